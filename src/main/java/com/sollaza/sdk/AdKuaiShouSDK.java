/*
 * Wraps the ADApi ad library in a lazily created singleton that loads and shows interstitial,
 * rewarded video and banner ads. initSDK must run first: it reads slot ids from SDKParams,
 * initializes ADApi, registers a Param, starts interstitial, splash and video loading, and
 * schedules the banner load. Load listeners set isLoadInters and isLoadVideo, which the flag and
 * show methods read. Close listeners clear those flags, report the close to ASCAdManager and start
 * a new load. Banner visibility is shared with AdControl, whose hide flag gates both loading and
 * showing.
 */
package com.sollaza.sdk;

import android.app.Activity;
import android.os.Handler;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.control.AdControl;
import com.sollaza.sdk.log.Log;
import com.kwai.allin.ad.ADApi;
import com.kwai.allin.ad.ADHandler;
import com.kwai.allin.ad.OnADSceneListener;
import com.kwai.allin.ad.Param;
import com.kwai.allin.ad.Position;
import com.kwai.allin.ad.base.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class AdKuaiShouSDK {
	
	private static AdKuaiShouSDK instance;
	/**
	 * Set in initSDK from ASCAdManager's context; every load and show call passes it to ADApi, so
	 * they depend on initSDK having run.
	 */
	private Activity mContext;
	
	private String APPID = "";				//应用ID
	
	private String FloatBannerId = "";		//浮动BannerID
	
	private String SpotId = "";	 			//插屏ID
	/**
	 * When longer than two characters it replaces SpotId for interstitials in both fetchInters and
	 * showInters, which then load type 2 and show through showVideoAd.
	 */
	private String SpotIdV = "";			//插屏视频ID 
	
	private String VideoID = "";			//激励视频ID
	
	/**
	 * Text of the form width*height; for example "600*90" splits in initSDK into width 600 and
	 * height 90.
	 */
	private String bannerSize;
	
	private boolean isLoadInters = false;	//是否加载插屏成功
	private boolean isLoadVideo = false;	//是否加载激励视频成功
	
	/**
	 * Reset to false in showVideoFlag after each close, so the next video starts out unrewarded.
	 */
	private boolean isVideoComplete = false;	//激励视频是否播放完成
	
	private boolean isInitInters = false;
	private boolean isInitSplash = false;
	
	/**
	 * Overwritten from OPEN_FLAG in parseSDKParams; it is passed to the ad_splash check and
	 * chooses between an immediate and a one-second-delayed showSplash.
	 */
	private boolean open_flag = true;		//开屏开关
	
	/**
	 * Set by an interstitial click, then reported and reset when that interstitial closes, so each
	 * close reports only clicks since the previous close.
	 */
	private boolean isClick = false;		//是否被点击了
	
	public static AdKuaiShouSDK getInstance() {
		//单例 
		if (null == instance) {
			instance = new AdKuaiShouSDK();
		}
		return instance;
	}
	
	/**
	 * 从SDKParams解析参数
	 */
	private void parseSDKParams(SDKParams param) {
		APPID = param.getString("KUAISHOU_AD_ADID");
		FloatBannerId = param.getString("KUAISHOU_AD_BANNER");
		SpotId = param.getString("KUAISHOU_AD_INTERS");
		SpotIdV = param.getString("KUAISHOU_AD_INTERSVIDEO");
		VideoID = param.getString("KUAISHOU_AD_VIDEO");
		open_flag = param.getBoolean("OPEN_FLAG");		
		bannerSize = param.getString("KUAISHOU_BANNER_SIZE");
	}
	
	/**
	 * 初始化SDK 
	 */
	public void initSDK(SDKParams param) {
		Log.d("ASCSDK","initSDK ================= kuaishou");
		parseSDKParams(param);
		
		mContext = ASCAdManager.getInstance().getContext();
		
		//初始化sdk
		ADApi.getApi().init(mContext);
		
		//解析banner尺寸，格式为 宽*高
		String[] bannerSizes = bannerSize.split("\\*");
		// A non-numeric part makes parseInt throw NumberFormatException, and text without '*'
		// makes bannerSizes[1] throw; either way initSDK stops before any ad load starts.
		int bannerWidth = Integer.parseInt(bannerSizes[0]);
		int bannerHeight = Integer.parseInt(bannerSizes[1]);				
		
		// Registers every slot id and the banner size with ADApi before initInters, initSplash and
		// initVideo start loading.
		Param adParam = new Param(APPID,"","bytedance");
		adParam.setBannerId(FloatBannerId);
		adParam.setInteractId(SpotId);	
		adParam.setVideoId(SpotIdV);		
		adParam.setRewardVideoId(VideoID);		
		adParam.setBannerHeight(bannerHeight);
		adParam.setBannerWidth(bannerWidth);		
		adParam.setInteractWidth(3); 
		adParam.setInteractHeight(3);		
		adParam.setBannerPosition(new Position(81));
		ADApi.getApi().addParams(adParam);
		
		initInters();
		initSplash();
		initVideo();
		
		// Banner loading starts three seconds after the other ad types. new Handler() binds to the
		// calling thread's Looper, so initSDK needs a thread that has one, such as the main
		// thread.
		new Handler().postDelayed(new Runnable() {			
			@Override
			public void run() {
				initBanner();	
			}
		}, 3000);
		
		ASCAdManager.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			@Override
			public void onDestroy() {
				onDestroyAD();
			}
		});
		
		Log.d("ASCSDK","init ad with param === " + SpotId + " ==== " + FloatBannerId + " ==== " + VideoID);
	}
	
	/**
	 * 获取ad_inters广告是否加载成功 
	 */
	public boolean getIntersFlag() {
		Log.d("ASCSDK","getIntersFlag ================= ");
		// The result is the flag as it stands now; a load started here finishes later, so false
		// turns into true only on a later call after onAdLoad.
		ASCAdManager.getInstance().runOnMainThread(new Runnable() {			
			@Override
			public void run() {
				if (!isLoadInters) {
					fetchInters();
				}
			}
		});
		return isLoadInters;
	}
	
	/**
	 * 加载插屏广告 
	 */
	public void initInters() {	
		// showInters checks this flag, so no interstitial is shown until initInters has run.
		isInitInters = true;
		Log.d("ASCSDK","initInter ================= ");
		fetchInters();
	}
	
	/**
	 * 获取插屏广告 
	 */
	public void fetchInters() {	
		//静默加载插屏
		if (!isLoadInters) {
			Log.d("ASCSDK","fetchInters ================= ");
			// Example: with SpotIdV empty the load uses SpotId and type 1; with a three-character
			// id such as "abc" it uses SpotIdV and type 2.
			String interSpotid = SpotId;
			int typeId = 1;
			//配置了插屏视频ID时改用插屏视频
			if (SpotIdV.length() > 2) {
				interSpotid = SpotIdV;
				typeId = 2;
			}
			ADApi.getApi().loadAdByType(interSpotid, typeId, null, new OnADSceneListener() {				
				@Override
				public void onAdShow(String event, String sn) {
					Log.d("ASCSDK","initInters ================= onAdShow");
					ASCAdManager.getInstance().setUserAdInfo(2, 1);
				}
				
				@Override
				public void onAdReward(String event, String sn, int type, String info) {
				}
				
				@Override
				public void onAdLoad(String event, String sn, int type, String info, ADHandler adHandler) {
					isLoadInters = true;
					Log.d("ASCSDK","initInters ================= onAdLoad");
				}
				
				@Override
				public void onAdCompletion(String event, int interact_type, String sn) {
				}
				
				@Override
				public void onAdClose(String event, String sn) {
					// The flag is cleared before fetchInters so that call actually starts a load.
					// The close is then reported with the click state, and isClick is reset for
					// the next ad.
					isLoadInters = false;
					Log.d("ASCSDK","initInters ================= onClose");
					fetchInters();
					ASCAdManager.getInstance().setCallbackForAdClose("ad_inters", isClick);
					isClick = false;
				}
				
				@Override
				public void onAdClick(String event, String sn) {
					Log.d("ASCSDK","initInters ================= onClick");
					ASCAdManager.getInstance().setUserAdInfo(2, 2);
					isClick = true;
				}
			});
		}
	}
   
	/**
     * 显示插屏广告 
     */
	public void showInters() {		
		// Needs both the ad_inters switch from ASCAdManager and a prior initInters. When nothing
		// is loaded yet it starts a load instead of showing, and the caller must try again later.
		if (ASCAdManager.getInstance().getAdInfoMsg("ad_inters") && isInitInters) {
			Log.d("ASCSDK","showInters ================= ");
			if (isLoadInters) {
				// Must match the choice made in fetchInters: a loaded interstitial video is shown
				// with showVideoAd, a plain interstitial with showInterstitialAd.
				if (SpotIdV.length() > 2 ) {
					ADApi.getApi().showVideoAd(mContext);	
				} else {
					ADApi.getApi().showInterstitialAd(mContext);		
				}
			} else {
				fetchInters();
			}
		}
	}
	
	/**
	 * 初始化开屏 
	 */
	public void initSplash() {		
		isInitSplash = true;
		fetchSplash();
	}
	
	public void fetchSplash() {
		Log.d("ASCSDK","fetchSplash ================= ");
		// With open_flag true showSplash runs at once; otherwise it runs after one second on this
		// thread's Looper.
		if (open_flag) {
			showSplash();
		} else {
			new Handler().postDelayed(new Runnable() {				
				@Override
				public void run() {
					showSplash();
				}
			}, 1000);
		}
	}
	
	/**
	 * 显示开屏广告 
	 */
	public void showSplash() {
		if (!ASCAdManager.getInstance().getAdInfoMsg("ad_splash", open_flag)) {
			return;
		}
		if(!isInitSplash){
			
		}  
	}
	/**
	 * 获取开屏广告是否加载成功 
	 */
	public boolean getSplashFlag() {
		return true;
	}
	
	/**
	 * 加载激励视频
	 */
	public void initVideo() {
		Log.d("ASCSDK","initVideo ================= ");
		fetchVideo();
	}
	
	public void fetchVideo() {
		Log.d("ASCSDK","fetchVideo ================= ");
		// Unlike fetchInters, this starts a load even when a video is already loaded.
		ADApi.getApi().loadAdByType(VideoID, 3, null, new OnADSceneListener() {			
			@Override
			public void onAdShow(String event, String sn) {
				Log.d("ASCSDK","Video ================= onAdShow");
				ASCAdManager.getInstance().setUserAdInfo(3, 1);
			}
			
			@Override
			public void onAdReward(String event, String sn, int type, String info) {
				Log.d("ASCSDK","Video ================= onAdReward");
			}
			
			@Override
			public void onAdLoad(String event, String sn, int type, String info, ADHandler adHandler) {
				isLoadVideo = true;
				Log.d("ASCSDK","Video ================= onAdLoad");
			}
			
			@Override
			public void onAdCompletion(String event, int interact_type, String sn) {				
				Log.d("ASCSDK","Video ================= onCompletedAd");
				// Decides the reward result reported on close.
				isVideoComplete = true;
			}
			
			@Override
			public void onAdClose(String event, String sn) {		
				Log.d("ASCSDK","Video ================= onCloseAd");
				// Cleared before reporting, so getVideoFlag reads false until the reload started
				// in showVideoFlag reaches onAdLoad.
				isLoadVideo = false;
				showVideoFlag(isVideoComplete);
			}
			
			@Override
			public void onAdClick(String event, String sn) {
				Log.d("ASCSDK","Video ================= onAdClick");
				ASCAdManager.getInstance().setUserAdInfo(3, 2);
			}
		});
	}
	
	public void showVideoFlag(boolean state) {
		Log.d("ASCSDK","showVideoFlag ================= ");
		// The reward result is reported first, and only then does a new load start and both flags
		// reset. Example: a video watched to the end reports true, one closed early reports false.
		ASCAdManager.getInstance().setCallbackForAdClose("ad_video", state);
		fetchVideo();	
		isVideoComplete = false;	
		isLoadVideo = false;
	}
	
	
	/**
	 * 获取激励视频是否加载成功 
	 */
	public boolean getVideoFlag() {
		Log.d("ASCSDK","getVideoFlag ================= ");
		// When the ad_video switch is off this returns false and loads nothing; otherwise it
		// returns the current flag and, if that is false, starts a load on the main thread.
		if (!ASCAdManager.getInstance().getAdInfoMsg("ad_video")) {
			return false;
		}
		ASCAdManager.getInstance().runOnMainThread(new Runnable() {			
			@Override
			public void run() {
				if (!isLoadVideo) {
					fetchVideo();
				}
			}
		});
		return isLoadVideo;
	}
	
	/**
     * 显示激励视频 
     */
	public void showVideo() {		
		if (!ASCAdManager.getInstance().getAdInfoMsg("ad_video")) {
			return;
		}
		Log.d("ASCSDK","showVideo ================= ");
		// When no video is loaded the call does nothing and, unlike showInters, starts no load.
		if (isLoadVideo) {
			ADApi.getApi().showRewardVideoAd(mContext);		
		}
	}
	
	/**
	 * 加载banner广告 
	 */
	public void initBanner() {
		//初始化banner
		//广告开关+是否显示
		if (AdControl.getInstance().getBannerEnable() && !AdControl.getInstance().isBannerHide()) {
			// Loads only while AdControl enables banners and the banner is not hidden; showBanner
			// clears the hide flag first so this check can pass.
			loadBanner();
		}	
	
	}
	
	public void loadBanner() {
		Log.d("ASCSDK","loadBanner ================= ");
		// Offsets are given in dp and converted to pixels for this context, so the banner keeps
		// the same physical spacing across screen densities.
		Position position =  new Position(81, ViewUtil.dip2px(mContext, 30));
		position.setMarginLeft(ViewUtil.dip2px(mContext, 40));
		position.setMarginRight(ViewUtil.dip2px(mContext, 20));
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("position", position);
		ADApi.getApi().loadAdByType(FloatBannerId, 0, params, new OnADSceneListener() {			
			@Override
			public void onAdShow(String event, String sn) {		
				Log.d("ASCSDK","loadBanner ================= onAdShow");
				ASCAdManager.getInstance().setUserAdInfo(1, 1);
				AdControl.getInstance().setBannerShow(true);
			}
			
			@Override
			public void onAdReward(String event, String sn, int type, String info) {
				
			}
			
			@Override
			public void onAdLoad(String event, String sn, int type, String info, ADHandler adHandler) {
				Log.d("ASCSDK","loadBanner ================= onAdLoad");
				// Hiding may have been requested while the load was pending; this check keeps a
				// late load from showing a hidden banner.
				if (!AdControl.getInstance().isBannerHide()) {
					ADApi.getApi().showBannerAd(mContext);
				}
				
			}
			
			@Override
			public void onAdCompletion(String event, int interact_type, String sn) {
			
			}
			
			@Override
			public void onAdClose(String event, String sn) {
				//广告关闭回调
				Log.d("ASCSDK","loadBanner ================= onAdClose");
				//刷新banner
					new Handler().postDelayed(new Runnable() {				
						@Override
						public void run() {							
							loadBanner();
						}
					}, AdControl.getInstance().getBannerCloseReloadTime());			
				
				// Marked not shown right away. The reload scheduled above runs after AdControl's
				// reload time and calls loadBanner without initBanner's enable and hide checks,
				// though onAdLoad still skips showing while hidden.
				AdControl.getInstance().setBannerShow(false);
			}
			
			@Override
			public void onAdClick(String event, String sn) {
				//广告点击回调
				Log.d("ASCSDK","loadBanner ================= onAdClick");
				ASCAdManager.getInstance().setUserAdInfo(1, 2);
			}
		});
	}
	
	/**
	 * 显示Banner广告
	 */
	public void showBanner() {
		// The hide flag must be cleared before initBanner, which refuses to load while the banner
		// is hidden.
		AdControl.getInstance().setBannerHide(false);
		initBanner();
	}
	
	/**
	 * 隐藏Banner广告
	 */
	public void hideBanner() {
		// Setting the hide flag also keeps a banner whose load is still pending from being shown
		// in onAdLoad.
		AdControl.getInstance().setBannerHide(true);
		ADApi.getApi().hideBannerAd();
	}
	
	/**
	 * 退出游戏时回调 
	 */
	public void onDestroyAD() {
	}
}
