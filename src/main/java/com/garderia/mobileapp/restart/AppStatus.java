package com.garderia.mobileapp.restart;

/**
 *
 *
 *	存放所有的app状态
 */
public class AppStatus {
	
	//请在这个STATUS的区间活动
	public final static int STATUS_NORMAL=1;//正常状态
	
	/**
	 * Marks that the app process may have been recycled.
	 */
	public final static int STATUS_RECYCLE=-1;//将被回收状态
	
}
