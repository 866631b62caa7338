package com.kwai.allin.ad;

/**
 * Stand-in for the ad SDK's placement (a Gravity value, an offset and margins in px); the
 * stand-in ADApi draws nothing, so it keeps none of them.
 */
public class Position {
	
	public Position(int gravity) {
	}
	
	public Position(int gravity, int offset) {
	}
	
	public void setMarginLeft(int margin) {
	}
	
	public void setMarginRight(int margin) {
	}
}
