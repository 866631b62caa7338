/*
 * Forwards application lifecycle events to AllInSDKClient, using the Application held by ASCSDK.
 * On attach it also reads KS_APP_ID from the SDK params and passes it as the kwai_app_id channel
 * parameter, so those params must already be available when the base context is attached.
 */
package com.sollaza.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.kwai.opensdk.allin.client.AllInSDKClient;

import java.util.HashMap;
import java.util.Map;

public class KSProxyApplication implements IApplicationListener {
	
	@Override
	public void onProxyAttachBaseContext(Context base) {
		AllInSDKClient.onAppAttachBaseContext(ASCSDK.getInstance().getApplication(), base);
		SDKParams param = ASCSDK.getInstance().getSDKParams();
		String app_id = param.getString("KS_APP_ID");
		Map<String, String> map = new HashMap<String, String>();
		map.put("kwai_app_id", app_id);
		AllInSDKClient.setChannelParams(map);
	}
	
	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {
		AllInSDKClient.onAppConfigurationChanged(newConfig);
	}
	
	@Override
	public void onProxyCreate() {
		AllInSDKClient.onAppCreate(ASCSDK.getInstance().getApplication());
	}

	@Override
	public void onProxyTerminate() {
		AllInSDKClient.onAppTerminate();
	}
}
