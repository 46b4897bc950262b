package com.garderia.mobileapp.bean.youhuiquan;

/**
 * Reply to a coupon claim; callers only check the envelope.
 */
public class YouHuiQuanSuccessBean {

}
