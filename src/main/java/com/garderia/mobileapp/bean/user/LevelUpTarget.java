package com.garderia.mobileapp.bean.user;

/**
 * Type of UserDetailBean.level_up_target; no caller reads its members.
 */
public class LevelUpTarget {

}
