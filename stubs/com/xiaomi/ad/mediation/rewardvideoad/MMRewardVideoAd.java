/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * A loaded reward video: showing it runs its callbacks at once, watched to the end, and grants the
 * config's reward count, named after the ad slot, since the stand-in has no slot settings.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMRewardVideoAd {
	private final MMAdConfig config;
	private final String adId;
	private RewardVideoAdInteractionListener listener;

	public interface RewardVideoAdInteractionListener {
		void onAdShown(MMRewardVideoAd ad);

		void onAdClicked(MMRewardVideoAd ad);

		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdClosed(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

		void onAdVideoSkipped(MMRewardVideoAd ad);
	}

	MMRewardVideoAd(MMAdConfig config, String adId) {
		this.config = config;
		this.adId = adId;
	}

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		MMAdReward reward = new MMAdReward();
		reward.rewardCount = config.rewardCount;
		reward.rewardName = adId;
		listener.onAdShown(this);
		listener.onAdVideoComplete(this);
		listener.onAdReward(this, reward);
		listener.onAdClosed(this);
	}
}
