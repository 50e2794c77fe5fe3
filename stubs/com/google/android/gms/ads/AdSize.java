// Stand-in for Google Mobile Ads, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize SMART_BANNER = new AdSize();
}
