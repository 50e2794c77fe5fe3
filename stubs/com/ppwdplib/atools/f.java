// Stand-in for the signature check of the ad-settings library com.ppwdplib.atools, which no
// registry here serves. It cannot verify a signature, so it always refuses: it closes the activity.
package com.ppwdplib.atools;

import android.app.Activity;

public class f {
	public static void a(final Activity activity, final String sign) {
		activity.finish();
	}
}
