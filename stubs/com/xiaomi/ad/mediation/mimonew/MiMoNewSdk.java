/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * Starts the mediation: it fails without an app id.
 */
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
	public static final int ERROR_NO_APP_ID = -1;

	public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
			IMediationConfigInitListener listener) {
		if (appId == null || appId.isEmpty()) {
			listener.onFailed(ERROR_NO_APP_ID);
			return;
		}
		Log.d("MiMoNewSdk", "init " + appId + " for " + appName + ", debug " + config.debug);
		listener.onSuccess();
	}
}
