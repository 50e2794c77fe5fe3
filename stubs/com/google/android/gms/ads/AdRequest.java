// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

public class AdRequest {
	/** What a load reports when no ad is served. */
	public static final int ERROR_CODE_NO_FILL = 3;

	public static class Builder {
		public Builder addTestDevice(final String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
