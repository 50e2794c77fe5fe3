// Stand-in for the StartApp SDK, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.startapp.android.publish;

import android.content.Context;

/**
 * A load tells the listener that no ad came; so there is never an ad to show.
 */
public class StartAppAd extends Ad {
	public StartAppAd(final Context context) {
	}

	public void loadAd(final AdEventListener listener) {
		listener.onFailedToReceiveAd(this);
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public static void showAd(final Context context) {
	}
}
