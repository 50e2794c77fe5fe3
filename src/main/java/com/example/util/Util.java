package com.example.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Util {

	/**
	 * Shares the game's store page, in its web form, through Facebook's share page.
	 */
	public static void shareFacebook(Activity activity) {
		String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link))));
	}

	/**
	 * Opens the game's store page so the player can rate it.
	 */
	public static void rateGooglePlay(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
