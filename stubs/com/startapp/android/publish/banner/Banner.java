// Stand-in for the StartApp SDK, which no registry here serves: there is no ad network here, so nothing ever loads.
package com.startapp.android.publish.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * The banner's place on screen; it gets no ad, so it stays empty.
 */
public class Banner extends FrameLayout {
	public Banner(final Activity activity) {
		super(activity);
	}
}
