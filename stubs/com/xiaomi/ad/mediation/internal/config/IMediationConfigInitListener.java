/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * Hears whether the mediation started.
 */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
	void onSuccess();

	void onFailed(int errorCode);
}
