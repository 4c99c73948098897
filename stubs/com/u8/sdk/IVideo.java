/*
 * Stand-in for the host framework's IVideo: the video plug-in interface that MiVideoImpl implements.
 */
package com.u8.sdk;

import android.content.Context;

import java.util.Map;

public interface IVideo {
	void showRewardVideoAd(Context activity, String adData);

	void loadRewardVideoAd(Context activity, String adData);

	void onPurchaseReport(Map<String, String> purchaseParams);

	boolean isSupportMethod(String methodName);
}
