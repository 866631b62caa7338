/*
 * Lists what the game calls on an ad plug-in: show each ad kind, ask whether one is ready, and
 * check a method name.
 */
package com.sollaza.adsdk;

/**
 * An ad plug-in, as the game calls it.
 */
public interface IAd {
	
	boolean isSupportMethod(String method);
	
	void showBanner();
	
	void hideBanner();
	
	void showInters();
	
	boolean getIntersFlag();
	
	void showSplash();
	
	boolean getSplashFlag();
	
	void showVideo();
	
	boolean getVideoFlag();
}
