/*
 * Receives each ad close that ASCAdManager.setCallbackForAdClose hands to the game.
 */
package com.sollaza.adsdk;

/**
 * The game's listener for closed ads; state is whether it was clicked or, for video, finished.
 */
public interface IAdListener {
	
	void onAdClose(String adType, boolean state);
}
