// Stand-in for the StartApp SDK, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	public static void init(final Activity activity, final String developerId, final String applicationId,
			final boolean returnAds) {
	}
}
