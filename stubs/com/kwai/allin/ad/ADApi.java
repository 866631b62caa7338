package com.kwai.allin.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Kuaishou's ad SDK, an ad service: it serves no ads, it only plays the callbacks.
 * Types: 0 banner, 1 interstitial, 2 interstitial video, 3 rewarded video.
 */
public class ADApi {
	
	private static ADApi instance;
	private Map<Integer, OnADSceneListener> loaded = new HashMap<Integer, OnADSceneListener>();
	private OnADSceneListener banner;
	
	public static ADApi getApi() {
		if (null == instance) {
			instance = new ADApi();
		}
		return instance;
	}
	
	public void init(Context context) {
	}
	
	public void addParams(Param param) {
	}
	
	public void loadAdByType(final String id, final int type, Map<String, Object> params, final OnADSceneListener listener) {
		if (id.isEmpty()) {
			return;
		}
		loaded.put(type, listener);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoad("load", id, type, "", new ADHandler());
			}
		});
	}
	
	public void showBannerAd(Activity activity) {
		banner = loaded.remove(0);
		if (banner != null) {
			banner.onAdShow("show", "");
		}
	}
	
	public void hideBannerAd() {
		OnADSceneListener closed = banner;
		banner = null;
		if (closed != null) {
			closed.onAdClose("close", "");
		}
	}
	
	public void showInterstitialAd(Activity activity) {
		play(1);
	}
	
	public void showVideoAd(Activity activity) {
		play(2);
	}
	
	public void showRewardVideoAd(Activity activity) {
		play(3);
	}
	
	private void play(int type) {
		OnADSceneListener listener = loaded.remove(type);
		if (listener == null) {
			return;
		}
		listener.onAdShow("show", "");
		if (type == 3) {
			listener.onAdReward("reward", "", type, "");
			listener.onAdCompletion("completion", type, "");
		}
		listener.onAdClose("close", "");
	}
}
