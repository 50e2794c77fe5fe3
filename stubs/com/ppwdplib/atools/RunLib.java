// Stand-in for the ad-settings library com.ppwdplib.atools, which no registry here serves. Its
// server is not here: the settings it would send are read from the app's SharedPreferences named
// "atools" (all values as text), where a user, a run or a test stores them.
package com.ppwdplib.atools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class RunLib {
	public static final String PREFS_NAME = "atools";

	private static Context sContext;
	private static String sAppId, sAppKey, sStore, sChannel;

	public static void setup(final Activity activity, final String appId, final String appKey,
			final String store, final String channel) {
		sContext = activity.getApplicationContext();
		sAppId = appId;
		sAppKey = appKey;
		sStore = store;
		sChannel = channel;
	}

	public static int getAdStatus() {
		return getInt("adStatus");
	}

	public static int getExitStatus() {
		return getInt("exitStatus");
	}

	public static String getAdFull() {
		return getString("adFull");
	}

	public static String getAdExit() {
		return getString("adExit");
	}

	public static String getAdPos1() {
		return getString("adPos1");
	}

	public static String getExitMsg() {
		return getString("exitMsg");
	}

	public static String getExitLink() {
		return getString("exitLink");
	}

	private static String getString(final String key) {
		if (sContext == null) {
			return "";
		}
		final SharedPreferences settings = sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getString(key, "");
	}

	private static int getInt(final String key) {
		try {
			return Integer.parseInt(getString(key).trim());
		} catch (final NumberFormatException e) {
			return 0;
		}
	}
}
