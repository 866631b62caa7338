package com.kwai.allin.ad;

/**
 * Stand-in for the ad SDK's parameters; the stand-in ADApi serves by the ids given to each load.
 */
public class Param {
	
	public Param(String appId, String appName, String channel) {
	}
	
	public void setBannerId(String id) {
	}
	
	public void setInteractId(String id) {
	}
	
	public void setVideoId(String id) {
	}
	
	public void setRewardVideoId(String id) {
	}
	
	public void setBannerHeight(int height) {
	}
	
	public void setBannerWidth(int width) {
	}
	
	public void setInteractWidth(int width) {
	}
	
	public void setInteractHeight(int height) {
	}
	
	public void setBannerPosition(Position position) {
	}
}
