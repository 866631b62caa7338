/*
 * Bridges to the all-in client: initSDK registers a login listener that passes each success or
 * failure on to ASCSDK, and login and logout delegate to the client.
 */
package com.sollaza.sdk;

import com.kwai.opensdk.allin.client.AllInSDKClient;
import com.sollaza.sdk.log.Log;

/**
 * The channel's login through the all-in client; results go to ASCSDK.
 */
public class KSSDK {
	
	private static KSSDK instance;
	
	public static KSSDK getInstance() {
		if (null == instance) {
			instance = new KSSDK();
		}
		return instance;
	}
	
	public void initSDK(SDKParams param) {
		Log.d("ASCSDK","initSDK ================= kuaishou user");
		// This is the only login listener set here, so initSDK must run before login or no result
		// reaches ASCSDK.
		AllInSDKClient.setLoginListener(new AllInSDKClient.LoginListener() {
			@Override
			public void onSuccess(String userId, String token) {
				ASCSDK.getInstance().onLoginSuccess(userId, token);
			}
			
			@Override
			public void onFailure(String message) {
				ASCSDK.getInstance().onLoginFailed(message);
			}
		});
	}
	
	public void login() {
		AllInSDKClient.login();
	}
	
	public void logout() {
		AllInSDKClient.logout();
	}
}
