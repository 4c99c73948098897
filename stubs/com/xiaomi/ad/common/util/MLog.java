/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * The SDK's log, through android.util.Log.
 */
package com.xiaomi.ad.common.util;

import android.util.Log;

public class MLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
