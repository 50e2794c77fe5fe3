// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	/** Full width; -1 and -2 as the SDK marks them. */
	public static final AdSize SMART_BANNER = new AdSize(-1, -2);

	private final int width;
	private final int height;

	public AdSize(final int width, final int height) {
		this.width = width;
		this.height = height;
	}
}
