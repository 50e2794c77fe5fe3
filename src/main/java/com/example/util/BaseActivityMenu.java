/*
 * Mirrors BaseActivity on a plain Activity, without the AndEngine layout and scene callbacks. It
 * has the same ad SDK setup in onCreate, banner placement through addAds, UI-thread ad, share and
 * rate actions, and rewarded-video state kept for polling. As there, onCreate has to run before
 * showToast or any full-screen ad method, because it sets instance and creates fullAdsNormal and
 * fullAdsExit.
 */
package com.example.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.ppwdplib.atools.RunLib;
import com.ppwdplib.atools.f;
import com.startapp.android.publish.StartAppSDK;

public class BaseActivityMenu extends Activity implements
		RewardedVideoAdListener {
	/**
	 * Holds the last activity whose onCreate ran; showToast uses it as the context.
	 */
	static Activity instance;
	FullAdsClass fullAdsNormal;
	FullAdsClass fullAdsExit;
	public static String email;
	// Admob Rewarded Video Ads
	private RewardedVideoAd mRewardedVideoAd;
	private String mRewardedVideo_status;
	private boolean mRewardedVideo_rewarded;
	private String mRewardedVideo_type;
	private int mRewardedVideo_amount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		RunLib.setup(this, Config.sIdApp.trim(), Config.sApp.trim(),
				"GooglePlay", "pu");
		if (Config.sSign != null && Config.sSign.length() > 0
				&& !Config.sSign.equalsIgnoreCase("empty")) {
			f.a(this, Config.sSign);
		}
		// Each SDK is initialised only when RunLib's settings select it, per AdsClass.useStartApp
		// and useAdmob; AdMob also needs a non-empty app ID.
		if (AdsClass.useStartApp()) {
			StartAppSDK.init(this, Config.sDevStartApp.trim(),
					Config.sAppStartApp.trim(), true);
		}
		if (AdsClass.useAdmob()) {
			if (Config.sIdAdmobAppId != null && Config.sIdAdmobAppId.length() > 0)
				MobileAds.initialize(this, Config.sIdAdmobAppId);
		}
		fullAdsNormal = new FullAdsClass(this, false);
		// Matching full and exit values share one FullAdsClass, so checkAdFullStartLoaded and
		// checkAdFullExitLoaded then report the same ad.
		if (TextUtils.equals(RunLib.getAdFull(), RunLib.getAdExit())) {
			fullAdsExit = fullAdsNormal;
		} else {
			fullAdsExit = new FullAdsClass(this, true);
		}
		// Link ads Reward
		if (Config.sIdAdmobReward != null && Config.sIdAdmobReward.length() > 0
				&& !Config.sIdAdmobReward.equalsIgnoreCase("empty")) {
			// Reached only for a reward ID that is set and isn't "empty", which is Config's value,
			// so otherwise mRewardedVideoAd stays null.
			mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
			mRewardedVideoAd.setRewardedVideoAdListener(this);
			loadRewardedVideoAd();
		}

	}

	@Override
	protected void onDestroy() {
		// Only the AdMob banner created by addAds is destroyed here.
		if (ac != null) {
			ac.destroyAdmob();
		}
		super.onDestroy();
	};

	AdsClass ac;

	public void addAds(Activity mActivity) {
		// Falls back to position 5 when the setting is missing, not a number or outside 1 to 6;
		// e.g. "0" gives 5, the bottom-center slot.
		int pos1 = 5;
		String adsPos1 = "";
		try {
			adsPos1 = RunLib.getAdPos1().trim();
			pos1 = Integer.parseInt(adsPos1);
			if (pos1 < 1 || pos1 > 6) {
				pos1 = 5;
			}
		} catch (Exception e) {
		}

		ac = new AdsClass(mActivity, String.valueOf(pos1),
				Config.sBannerTransparent);
	}

	public static void showToast(String noticeMessage) {
		Toast.makeText(instance, noticeMessage, Toast.LENGTH_LONG).show();
	}

	public void showFullAdsNormal() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if (fullAdsNormal.checkLoaded())
					fullAdsNormal.showFullAds();
			}
		});
	}

	public void showFullAdsWhenExit() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Unlike showFullAdsNormal, this calls showFullAds without first checking
				// checkLoaded.
				fullAdsExit.showFullAds();
			}
		});
	}

	public boolean isAd() {
		return Tools.isNetworkAvailable(this)
				&& RunLib.getExitStatus() == 1;
	}

	public void showDialogGame() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				GameDialogExit dialog = new GameDialogExit(BaseActivityMenu.this);
				dialog.show();
			}
		});
	}

	public void Show() {
		if (ac != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ac.showAdds();
				}
			});
		}
	}

	public void Hidde() {
		if (ac != null) {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					ac.hideAdds();
				}
			});
		}
	}

	public void shareFaceBook() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Util.shareFacebook(BaseActivityMenu.this);
			}
		});
	}

	public void rateInGooglePlay() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Util.rateGooglePlay(BaseActivityMenu.this);
			}
		});
	}

	public void showQuangCao() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The dialog shows only while RunLib's exit status is 1.
				if (RunLib.getExitStatus() == 1) {
					GameDialogExit showQC = new GameDialogExit(
							BaseActivityMenu.this);
					showQC.show();
				}
			}
		});

	}

	private void loadRewardedVideoAd() {
		if (!mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.loadAd(Config.sIdAdmobReward,
					new AdRequest.Builder().build());
		}
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Requesting the next video on close keeps one ready for showRewardedVideo;
		// loadRewardedVideoAd skips the request if one is already loaded.
		loadRewardedVideoAd();
		mRewardedVideo_status = "closed";
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		mRewardedVideo_status = "loaded";
	}

	@Override
	public void onRewardedVideoAdOpened() {
		mRewardedVideo_status = "opened";
	}

	@Override
	public void onRewarded(RewardItem reward) {
		// Records the reward for polling; the flag is cleared only by resetRewardedVideo.
		mRewardedVideo_rewarded = true;
		mRewardedVideo_type = reward.getType();
		mRewardedVideo_amount = reward.getAmount();
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	public void showRewardedVideo() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Does nothing when rewarded video was never set up or no video has loaded yet.
				if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
					mRewardedVideoAd.show();
				}
			}
		});

	}

	public void resetRewardedVideo() {
		mRewardedVideo_rewarded = false;
	}

	/**
	 * Returns null before any callback, otherwise the last of "loaded", "opened" or "closed".
	 */
	public String getRewardedVideo_Status() {
		return mRewardedVideo_status;
	}

	public boolean getRewardedVideo_Rewarded() {
		return mRewardedVideo_rewarded;
	}

	public String getRewardedVideo_Type() {
		return mRewardedVideo_type;
	}

	public int getRewardedVideo_Amount() {
		return mRewardedVideo_amount;
	}

	public boolean checkAdFullStartLoaded() {
		return fullAdsNormal.checkLoaded();
	}

	public boolean checkAdFullExitLoaded() {
		return fullAdsExit.checkLoaded();
	}
}
