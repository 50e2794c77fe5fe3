/*
 * Static settings read by AdsClass and the base activities: app and ad unit IDs, banner type and
 * opacity, and "empty" values that turn off rewarded video and the sign call.
 */
package com.example.util;

public class Config {

	public static boolean IsCheck = false;
	public static String sAdmobBannerType = "smart_true";
	/**
	 * Parsed as the banner's alpha; 1 leaves it opaque.
	 */
	public static String sBannerTransparent = "1";
	// App identifiers passed to RunLib.setup
	public static String sIdApp = "YOUR_APP_ID";
	public static String sApp = "YOUR_APP_KEY";

	// Admob
	public static String sIdAdmobAppId = "YOUR_ADMOB_APP_ID";
	public static String sIdAdmobBanner = "YOUR_ADMOB_BANNER_ID";
	public static String sIdAdmobFull = "YOUR_ADMOB_INTERSTITIAL_ID";
	public static String sIdAdmobReward = "empty";
	public static String sDevStartApp = "YOUR_STARTAPP_DEV_ID";
	public static String sAppStartApp = "YOUR_STARTAPP_APP_ID";

	// get your key sign and replace to sSign
	public static String sSign = "empty";

}
