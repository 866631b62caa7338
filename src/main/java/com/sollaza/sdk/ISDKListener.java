/*
 * Receives on the game's side the login results that ASCSDK relays.
 */
package com.sollaza.sdk;

/**
 * The game's listener for login results.
 */
public interface ISDKListener {
	
	void onLoginSuccess(String userId, String token);
	
	void onLoginFailed(String message);
}
