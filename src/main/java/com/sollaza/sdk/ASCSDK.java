/*
 * Holds the Application and its channel SDKParams, which init loads once, and relays the channel's
 * login results to the game's ISDKListener.
 */
package com.sollaza.sdk;

import android.app.Application;

import com.sollaza.sdk.log.Log;

/**
 * Holds the application and its SDKParams, and hands login results to the game.
 */
public class ASCSDK {
	
	private static ASCSDK instance;
	private Application application;
	private SDKParams params;
	private ISDKListener listener;
	
	public static ASCSDK getInstance() {
		if (null == instance) {
			instance = new ASCSDK();
		}
		return instance;
	}
	
	public void init(Application app) {
		application = app;
		// SDKParams is fresh and empty even if the load fails, so every lookup then gives null and
		// getAdInfoMsg falls back to its default.
		params = new SDKParams();
		try {
			params.load(app.getAssets().open("developer_config.properties"));
		} catch (Exception e) {
			Log.d("ASCSDK", "load developer_config.properties failed: " + e);
		}
	}
	
	public Application getApplication() {
		return application;
	}
	
	public SDKParams getSDKParams() {
		return params;
	}
	
	public void setSDKListener(ISDKListener listener) {
		this.listener = listener;
	}
	
	/**
	 * setSDKListener must be called first; MainActivity sets the listener in onCreate.
	 */
	public void onLoginSuccess(String userId, String token) {
		listener.onLoginSuccess(userId, token);
	}
	
	public void onLoginFailed(String message) {
		listener.onLoginFailed(message);
	}
}
