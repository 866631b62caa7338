package com.kwai.allin.ad.base;

import android.content.Context;

/**
 * Stand-in for the ad SDK's view helper.
 */
public class ViewUtil {
	
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
