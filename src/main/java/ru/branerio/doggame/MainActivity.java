/*
 * Wires the game to the SDK at launch: it registers itself with ASCAdManager, sets listeners that
 * log ad closes and login results under the ASCSDK tag, then builds the ad and user plug-ins. The
 * tests drive those plug-ins through the package-private ad and user fields and check the logged
 * lines.
 */
package ru.branerio.doggame;

import android.app.Activity;
import android.os.Bundle;

import com.sollaza.adsdk.ASCAdManager;
import com.sollaza.adsdk.IAd;
import com.sollaza.adsdk.IAdListener;
import com.sollaza.sdk.ASCSDK;
import com.sollaza.sdk.ASCUserAdapter;
import com.sollaza.sdk.AdKuaiShou;
import com.sollaza.sdk.ISDKListener;
import com.sollaza.sdk.KSUser;
import com.sollaza.sdk.log.Log;

/**
 * The game's launcher: starts the channel's ad and user plug-ins and listens to them.
 */
public class MainActivity extends Activity {
	
	IAd ad;
	ASCUserAdapter user;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ASCAdManager.getInstance().init(this);
		ASCAdManager.getInstance().setAdListener(new IAdListener() {
			@Override
			public void onAdClose(String adType, boolean state) {
				Log.d("ASCSDK", "game onAdClose " + adType + " " + state);
			}
		});
		ASCSDK.getInstance().setSDKListener(new ISDKListener() {
			@Override
			public void onLoginSuccess(String userId, String token) {
				Log.d("ASCSDK", "game onLoginSuccess " + userId + " " + token);
			}
			
			@Override
			public void onLoginFailed(String message) {
				Log.d("ASCSDK", "game onLoginFailed " + message);
			}
		});
		// Both listeners are already set when the plug-ins are built, so any callback the plug-ins
		// raise finds a receiver.
		ad = new AdKuaiShou(this);
		user = new KSUser(this);
	}
	
	@Override
	protected void onDestroy() {
		ASCAdManager.getInstance().onDestroy();
		super.onDestroy();
	}
}
