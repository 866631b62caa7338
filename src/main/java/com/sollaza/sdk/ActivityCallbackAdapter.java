/*
 * Activity events a plug-in overrides as needed; ASCAdManager.onDestroy calls onDestroy.
 */
package com.sollaza.sdk;

/**
 * Activity events handed to a plug-in; override the ones needed.
 */
public class ActivityCallbackAdapter {
	
	public void onDestroy() {
	}
}
