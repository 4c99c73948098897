/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * Loads a reward video for an ad slot: an empty slot id fails to load.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
	public static final int ERROR_NO_AD_ID = -300;
	private final String adId;

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}

	public MMAdRewardVideo(Context context, String adId) {
		this.adId = adId;
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		if (adId == null || adId.isEmpty()) {
			listener.onRewardVideoAdLoadError(new MMAdError(ERROR_NO_AD_ID, "empty ad id"));
			return;
		}
		listener.onRewardVideoAdLoaded(new MMRewardVideoAd(config, adId));
	}
}
