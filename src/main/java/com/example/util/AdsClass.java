/*
 * Places one banner ad over an activity, picking the ad network from RunLib.getAdStatus() and the
 * screen corner from a position code 1 to 6. The constructor splits the code into vertical and
 * horizontal strings and calls an add method. That method builds the ad view and passes it to
 * createLayout, which wraps it in a RelativeLayout, applies any transparency and adds it over the
 * activity's content. lnAd keeps the container created last, and hideAdds, showAdds and remove act
 * on that one.
 */
package com.example.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.RunLib;
import com.startapp.android.publish.banner.Banner;

public class AdsClass {

	private AdView mAdView = null;
	/**
	 * CENTER and BOT share "0", so vertical is only compared with TOP and horizontal only with
	 * CENTER and LEFT; every other value means bottom or right.
	 */
	public static final String CENTER = "0";
	public static final String TOP = "1";
	public static final String BOT = "0";
	public static final String LEFT = "1";
	public static final String RIGHT = "2";
	private Activity activity = null;
	RelativeLayout lnAd;

	public AdsClass(Activity mActivity, String pos, String transparent) {
		activity = mActivity;
		try {
			// A non-numeric pos ends in the catch below, so no ad is added and lnAd and mAdView
			// stay null.
			int value = Integer.parseInt(pos);
			String vertical;
			String horizontal = "";
			// Codes under 4 are top and the rest bottom, and the remainder by 3 picks the side: 1
			// is top-left, 2 top-center, 3 top-right, 4 bottom-left, 5 bottom-center and 6
			// bottom-right.
			if (value < 4) {
				vertical = TOP;
			} else {
				vertical = BOT;
			}
			switch (value % 3) {
			case 0:
				horizontal = RIGHT;
				break;
			case 1:
				horizontal = LEFT;
				break;
			case 2:
				horizontal = CENTER;
				break;
			default:
				break;
			}

			switch (RunLib.getAdStatus()) {
			case 1:
				addClevernetAds(vertical, horizontal, transparent);
				break;
			case 2:
				addMobGoogle(vertical, horizontal, transparent);
				break;
			case 9:
				addStartApp(vertical, horizontal, transparent);
				addAdflex(vertical, horizontal, transparent);
				break;
			case 10:
				addAdflex(vertical, horizontal, transparent);
				break;
			default:
				addMobGoogle(vertical, horizontal, transparent);
				break;
			}
		} catch (NumberFormatException e) {
		}
	}

	/**
	 * Any exception yields null, and no caller checks the result, so a failure simply leaves no ad
	 * on screen; each success replaces lnAd with the new container.
	 */
	@SuppressLint("NewApi")
	private RelativeLayout createLayout(View ad, String vertical, String horizontal,
			String Transparent) {
		try {
			lnAd = new RelativeLayout(activity);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

			if (vertical.equals(TOP)) {
				params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			} else {
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			}
			if (horizontal.equals(CENTER)) {
				params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			} else if (horizontal.equals(LEFT)) {
				params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			} else {
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			}
			lnAd.addView(ad, params);
			float alpha = 1;
			try {
				alpha = Float.valueOf(Transparent);
			} catch (NumberFormatException e) {
			}
			if (alpha != 1) {
				// Below API 11 setAlpha isn't available, so a zero-length AlphaAnimation that is
				// kept after it ends fixes the opacity instead.
				if (Build.VERSION.SDK_INT < 11) {
					AlphaAnimation alpha1 = new AlphaAnimation(alpha, alpha);
					alpha1.setDuration(0); // Make animation instant
					alpha1.setFillAfter(true); // Tell it to persist after the
												// animation ends
					ad.startAnimation(alpha1);
				} else {
					ad.setAlpha(alpha);
				}
			}
			activity.addContentView(lnAd,
					new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
			return lnAd;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * The view is laid out before the request is made; "smart_true" in Config.sAdmobBannerType, in
	 * any letter case, picks a smart banner, and anything else a standard one.
	 */
	private void addMobGoogle(String vertical, String horizontal, String Transparent) {
		mAdView = new AdView(activity);
		mAdView.setAdUnitId(Config.sIdAdmobBanner.trim());
		if (Config.sAdmobBannerType.equalsIgnoreCase("smart_true")) {
			mAdView.setAdSize(AdSize.SMART_BANNER);
		} else {
			mAdView.setAdSize(AdSize.BANNER);
		}
		createLayout(mAdView, vertical, horizontal, Transparent);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	public void addAdflex(String gravity, String pos, String Transparent) {
	}

	private void addClevernetAds(String vertical, String horizontal, String Transparent) {
	}

	private void addStartApp(String vertical, String horizontal, String Transparent) {
		remove();
		Banner ad = new Banner(activity);
		createLayout(ad, vertical, horizontal, Transparent);
	}

	public void hideAdds() {
		if (lnAd != null) {
			lnAd.setVisibility(View.GONE);
		}
	}

	public void showAdds() {
		if (lnAd != null) {
			lnAd.setVisibility(View.VISIBLE);
		}
	}

	public void destroyAdmob() {
		if (mAdView != null)
			mAdView.destroy();
	}

	public void remove() {
		if (lnAd != null) {
			lnAd.removeAllViewsInLayout();
		}
	}
	/**
	 * BaseActivity checks this to decide whether to initialise StartAppSDK: true if the banner
	 * status is 9 or the exit or full setting is "9".
	 */
	public static boolean useStartApp(){
		return RunLib.getAdStatus() == 9
				|| RunLib.getAdExit().equals("9")
				|| RunLib.getAdFull().equals("9");
	}
	
	public static boolean useAdmob(){
		return RunLib.getAdStatus() == 2
				|| RunLib.getAdExit().equals("2")
				|| RunLib.getAdFull().equals("2");
	}
}
