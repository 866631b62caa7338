/*
 * Adapts the IAd interface to the AdKuaiShouSDK singleton. Constructing it initializes that
 * singleton with the parameters held by ASCAdManager. Each show, hide and flag method then
 * forwards to the singleton method of the same name, and isSupportMethod answers from a fixed list
 * of names.
 */
package com.sollaza.sdk;

import android.app.Activity;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.IAd;
import com.sollaza.sdk.utils.Arrays;

public class AdKuaiShou implements IAd {
	
	/**
	 * Names answered true by isSupportMethod; each matches one forwarding method below, so a newly
	 * forwarded method needs its name added here too.
	 */
	private String[] supportedMethods = {
		"showBanner",
		"hideBanner",
		"showInters",
		"getIntersFlag",
		"showSplash",
		"getSplashFlag",
		"showVideo",
		"getVideoFlag"
	};
	
	/**
	 * Each construction calls initSDK again on the same singleton, which re-registers the ids,
	 * restarts ad loading and schedules another banner load.
	 */
	public AdKuaiShou(Activity activity) {
		AdKuaiShouSDK.getInstance().initSDK(ASCAdManager.getInstance().getSDKParams());
	}

	@Override
	public boolean getIntersFlag() {
		return AdKuaiShouSDK.getInstance().getIntersFlag();
	}

	@Override
	public boolean getSplashFlag() {
		return AdKuaiShouSDK.getInstance().getSplashFlag();
	}

	@Override
	public boolean getVideoFlag() {		
		return AdKuaiShouSDK.getInstance().getVideoFlag();
	}

	@Override
	public void hideBanner() {
		AdKuaiShouSDK.getInstance().hideBanner();
	}

	@Override
	public boolean isSupportMethod(String method) {
		return Arrays.contain(supportedMethods, method);
	}

	@Override
	public void showBanner() {
		AdKuaiShouSDK.getInstance().showBanner();
	}

	@Override
	public void showInters() {
		AdKuaiShouSDK.getInstance().showInters();
	}

	@Override
	public void showSplash() {
		AdKuaiShouSDK.getInstance().showSplash();
	}

	@Override
	public void showVideo() {
		AdKuaiShouSDK.getInstance().showVideo();
	}

}
