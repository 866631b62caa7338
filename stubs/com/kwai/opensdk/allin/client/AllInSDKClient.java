package com.kwai.opensdk.allin.client;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Kuaishou's all-in client, a sign-in service: a login succeeds once the app is
 * created with a kwai_app_id in its channel params, and a session keeps its token until logout.
 */
public class AllInSDKClient {
	
	public interface LoginListener {
		void onSuccess(String userId, String token);
		
		void onFailure(String message);
	}
	
	private static final String USER_ID = UUID.randomUUID().toString();
	private static Map<String, String> channelParams;
	private static boolean created;
	private static LoginListener loginListener;
	private static String token;
	
	public static void onAppAttachBaseContext(Application app, Context base) {
	}
	
	public static void setChannelParams(Map<String, String> params) {
		channelParams = params;
	}
	
	public static void onAppConfigurationChanged(Configuration newConfig) {
	}
	
	public static void onAppCreate(Application app) {
		created = true;
	}
	
	public static void onAppTerminate() {
		created = false;
		token = null;
	}
	
	public static void setLoginListener(LoginListener listener) {
		loginListener = listener;
	}
	
	public static void login() {
		String appId = channelParams == null ? null : channelParams.get("kwai_app_id");
		if (!created || appId == null || appId.isEmpty()) {
			loginListener.onFailure("client not ready: app not created or no kwai_app_id");
			return;
		}
		if (token == null) {
			token = UUID.randomUUID().toString();
		}
		loginListener.onSuccess(USER_ID, token);
	}
	
	public static void logout() {
		token = null;
	}
}
