// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(final int errorCode) {
	}

	public void onAdClosed() {
	}
}
