/*
 * Banner state as a singleton: the ad_banner switch (on when absent), the shown and hidden flags
 * that plug-ins set, and a fixed reload delay.
 */
package com.sollaza.adsdk.control;

import com.sollaza.adsdk.ASCAdManager;

/**
 * The banner's switch and state.
 */
public class AdControl {
	
	private static AdControl instance;
	private boolean bannerHide = false;
	private boolean bannerShow = false;
	
	public static AdControl getInstance() {
		if (null == instance) {
			instance = new AdControl();
		}
		return instance;
	}
	
	public boolean getBannerEnable() {
		return ASCAdManager.getInstance().getAdInfoMsg("ad_banner");
	}
	
	public boolean isBannerHide() {
		return bannerHide;
	}
	
	public void setBannerHide(boolean hide) {
		bannerHide = hide;
	}
	
	public boolean isBannerShow() {
		return bannerShow;
	}
	
	public void setBannerShow(boolean show) {
		bannerShow = show;
	}
	
	/**
	 * Delay in ms before a closed banner loads again.
	 */
	public long getBannerCloseReloadTime() {
		// 30000 ms is 30 s; MainActivityTest idles for this value divided by 1000.
		return 30000;
	}
}
