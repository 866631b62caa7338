/*
 * Adapts the user interface to the KSSDK singleton. Construction initializes it with ASCSDK's
 * params, login forwards directly, switchLogin logs out and then logs in again, and
 * isSupportMethod answers true only for those two names.
 */
package com.sollaza.sdk;

import android.app.Activity;

import com.sollaza.sdk.utils.Arrays;

public class KSUser extends ASCUserAdapter {
	
	private String[] supportedMethods = {
		"login",
		"switchLogin"
	};
	
	public KSUser(Activity activity) {
		KSSDK.getInstance().initSDK(ASCSDK.getInstance().getSDKParams());
	}
	
	@Override
	public boolean isSupportMethod(String methodName) {
		return Arrays.contain(supportedMethods, methodName);
	}
	
	@Override
	public void login() {
		KSSDK.getInstance().login();
	}
	
	@Override
	public void switchLogin() {
		KSSDK.getInstance().logout();
		KSSDK.getInstance().login();
	}
	
}
