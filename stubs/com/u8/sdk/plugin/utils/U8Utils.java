/*
 * Stand-in for the host framework's U8Utils: the application's label, which the ad mediation is given.
 */
package com.u8.sdk.plugin.utils;

import android.content.Context;

public class U8Utils {
	public static String getAppName(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}
}
