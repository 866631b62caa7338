/*
 * Holds what the ad plug-ins and the game share: the current Activity, the game's ad-close
 * listener, one activity callback, and show and click counters for each ad kind. Ad switches come
 * from ASCSDK's SDKParams. MainActivity calls init and setAdListener before the plug-ins can
 * report a close, and a callback must be set before onDestroy forwards here.
 */
package com.sollaza.adsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.ActivityCallbackAdapter;
import com.sollaza.sdk.SDKParams;

/**
 * Joins the game's activity and listener to the ad plug-in.
 */
public class ASCAdManager {
	
	/**
	 * MainActivityTest clears this field by reflection under the name instance, so renaming it
	 * breaks the tests.
	 */
	private static ASCAdManager instance;
	private Activity context;
	private IAdListener listener;
	private ActivityCallbackAdapter callback;
	private int[][] userAdInfo = new int[4][3];	//[1 banner, 2 插屏, 3 视频][1 展示, 2 点击]
	
	public static ASCAdManager getInstance() {
		if (null == instance) {
			instance = new ASCAdManager();
		}
		return instance;
	}
	
	public void init(Activity activity) {
		context = activity;
	}
	
	public Activity getContext() {
		return context;
	}
	
	public SDKParams getSDKParams() {
		return ASCSDK.getInstance().getSDKParams();
	}
	
	/**
	 * The ad switch of that name in SDKParams, or the default when absent.
	 */
	public boolean getAdInfoMsg(String adType, boolean def) {
		String value = getSDKParams().getString(adType);
		// Only "true", in any letter case, gives true, so "false" or "yes" both give false; a
		// missing key gives def.
		return value == null ? def : Boolean.parseBoolean(value);
	}
	
	public boolean getAdInfoMsg(String adType) {
		return getAdInfoMsg(adType, true);
	}
	
	public void runOnMainThread(Runnable runnable) {
		// The runnable is posted even when the caller is already on the main thread, so it runs on
		// a later loop turn.
		new Handler(Looper.getMainLooper()).post(runnable);
	}
	
	public void setUserAdInfo(int kind, int action) {
		userAdInfo[kind][action]++;
	}
	
	public int getUserAdInfo(int kind, int action) {
		return userAdInfo[kind][action];
	}
	
	public void setAdListener(IAdListener listener) {
		this.listener = listener;
	}
	
	public void setCallbackForAdClose(String adType, boolean state) {
		listener.onAdClose(adType, state);
	}
	
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		this.callback = callback;
	}
	
	public void onDestroy() {
		callback.onDestroy();
	}
}
