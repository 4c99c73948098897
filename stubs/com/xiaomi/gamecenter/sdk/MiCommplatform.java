/*
 * Stand-in for Xiaomi's game-centre SDK (sign-in, payment, exit), which no registry serves.
 * Each call answers at once on the caller's thread with the code in its field. Payment answers
 * unpaid (-18004, the buyer left) unless test code sets payCode to 0.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static MiCommplatform instance;
	public int loginCode = 0;
	public int payCode = -18004;
	public int exitCode = 10001;
	public MiAccountInfo lastAccount;
	public MiBuyInfo lastBuyInfo;

	public static MiCommplatform getInstance() {
		if (instance == null) {
			instance = new MiCommplatform();
		}
		return instance;
	}

	public void onUserAgreed(Activity activity) {
		Log.d(TAG, "user agreed: " + activity);
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		lastAccount = null;
		if (loginCode == 0) {
			lastAccount = new MiAccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
		}
		listener.finishLoginProcess(loginCode, lastAccount);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		lastBuyInfo = buyInfo;
		listener.finishPayProcess(payCode);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(exitCode);
	}
}
