package com.kwai.allin.ad;

/**
 * Stand-in for the ad SDK's callbacks.
 */
public interface OnADSceneListener {
	
	void onAdShow(String event, String sn);
	
	void onAdReward(String event, String sn, int type, String info);
	
	void onAdLoad(String event, String sn, int type, String info, ADHandler adHandler);
	
	void onAdCompletion(String event, int interact_type, String sn);
	
	void onAdClose(String event, String sn);
	
	void onAdClick(String event, String sn);
}
