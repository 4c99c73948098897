/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * What the game asks of an ad.
 */
package com.xiaomi.ad.mediation;

import android.app.Activity;

public class MMAdConfig {
	public boolean supportDeeplink;
	public int imageHeight;
	public int imageWidth;
	public int viewWidth;
	public int viewHeight;
	public int rewardCount;
	public Activity rewardVideoActivity;

	public void setRewardVideoActivity(Activity activity) {
		rewardVideoActivity = activity;
	}
}
