/*
 * Stand-in for Xiaomi's ad mediation SDK, which no registry serves; it plays no video.
 * The reward that a watched video grants.
 */
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
	public int rewardCount;
	public String rewardName;
	public String errorMsg;
}
