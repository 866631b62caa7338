/*
 * Receives ASCApplication's lifecycle events: attach comes first, after SDKParams are loaded, then
 * create, configuration changes and terminate.
 */
package com.sollaza.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the Application's lifecycle events from ASCApplication.
 */
public interface IApplicationListener {
	
	void onProxyAttachBaseContext(Context base);
	
	void onProxyConfigurationChanged(Configuration newConfig);
	
	void onProxyCreate();
	
	void onProxyTerminate();
}
