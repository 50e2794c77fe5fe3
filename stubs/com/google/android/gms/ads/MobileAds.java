// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
	private static RewardedVideoAd sRewardedVideoAd;

	public static void initialize(final Context context, final String applicationId) {
	}

	/**
	 * One rewarded video ad for the whole app.
	 */
	public static RewardedVideoAd getRewardedVideoAdInstance(final Context context) {
		if (sRewardedVideoAd == null) {
			sRewardedVideoAd = new RewardedVideoAd();
		}
		return sRewardedVideoAd;
	}
}
