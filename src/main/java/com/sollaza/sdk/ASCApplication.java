/*
 * Loads SDKParams through ASCSDK.init as soon as a base context exists, then passes each
 * Application lifecycle event on to a KSProxyApplication.
 */
package com.sollaza.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * The game's Application: loads the SDKParams and forwards lifecycle events to the channel.
 */
public class ASCApplication extends Application {
	
	private IApplicationListener listener = new KSProxyApplication();
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// This runs before the proxy gets the context and before any Activity is created, so the
		// params are loaded for everything that follows.
		ASCSDK.getInstance().init(this);
		listener.onProxyAttachBaseContext(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		listener.onProxyCreate();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		listener.onProxyConfigurationChanged(newConfig);
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
		// Android does not call onTerminate on production devices; the test calls it directly.
		listener.onProxyTerminate();
	}
}
