/*
 * An AndEngine activity that sets up ad SDKs and exposes ad, share and rate actions. onCreate must
 * run first: it stores the instance used by showToast and configures RunLib. It initialises
 * StartApp and AdMob only when AdsClass reports them in use, builds the full-screen ad objects and
 * starts a rewarded-video load if a reward unit ID is set. A banner appears only after addAds, and
 * the public actions post their work with runOnUiThread, so calls from other threads reach the UI
 * thread. Rewarded callbacks just record state that callers poll through the getters.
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

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

public class BaseActivity extends LayoutGameActivity implements
		RewardedVideoAdListener {
	/**
	 * Set in onCreate to the latest created instance; showToast reads it, so toasts need an
	 * activity created first.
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
		// The sign is passed to f.a only when it is set and isn't the word "empty" in any case.
		if (Config.sSign != null && Config.sSign.length() > 0
				&& !Config.sSign.equalsIgnoreCase("empty")) {
			f.a(this, Config.sSign);
		}
		if (AdsClass.useStartApp()) {
			StartAppSDK.init(this, Config.sDevStartApp.trim(),
					Config.sAppStartApp.trim(), true);
		}
		if (AdsClass.useAdmob()) {
			if (Config.sIdAdmobAppId != null && Config.sIdAdmobAppId.length() > 0)
				MobileAds.initialize(this, Config.sIdAdmobAppId);
		}
		fullAdsNormal = new FullAdsClass(this, false);
		// When the full and exit settings are equal, one FullAdsClass serves both, so showing
		// either uses the same ad and both loaded checks report the same state.
		if (TextUtils.equals(RunLib.getAdFull(), RunLib.getAdExit())) {
			fullAdsExit = fullAdsNormal;
		} else {
			fullAdsExit = new FullAdsClass(this, true);
		}

		// Link ads Reward
		if (Config.sIdAdmobReward != null && Config.sIdAdmobReward.length() > 0
				&& !Config.sIdAdmobReward.equalsIgnoreCase("empty")) {
			mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
			mRewardedVideoAd.setRewardedVideoAdListener(this);
			loadRewardedVideoAd();
		}
	}

	@Override
	protected void onDestroy() {
		// ac exists only after addAds, so without that call there is no banner to destroy.
		if (ac != null) {
			ac.destroyAdmob();
		}
		super.onDestroy();
	}

	@Override
	protected int getLayoutID() {
		return 0;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return 0;
	}

	AdsClass ac;

	public void addAds(Activity mActivity) {
		// Any failure, such as a null or non-numeric setting, keeps 5, and values outside 1 to 6
		// become 5; e.g. "7" gives 5, which AdsClass places bottom-center.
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
				// The normal ad is shown only once loaded, while showFullAdsWhenExit calls
				// showFullAds without that check.
				if (fullAdsNormal.checkLoaded())
					fullAdsNormal.showFullAds();
			}
		});
	}

	public void showFullAdsWhenExit() {
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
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
				GameDialogExit dialog = new GameDialogExit(BaseActivity.this);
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
				Util.shareFacebook(BaseActivity.this);
			}
		});
	}

	public void rateInGooglePlay() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Util.rateGooglePlay(BaseActivity.this);
			}
		});
	}

	public void showQuangCao() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Unlike showDialogGame, the exit dialog appears here only when RunLib's exit
				// status is 1.
				if (RunLib.getExitStatus() == 1) {
					GameDialogExit showQC = new GameDialogExit(BaseActivity.this);
					showQC.show();
				}
			}
		});

	}

	/**
	 * Skips the request if an ad is already loaded; only reached once mRewardedVideoAd exists,
	 * since the listener is set only then.
	 */
	private void loadRewardedVideoAd() {
		if (!mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.loadAd(Config.sIdAdmobReward,
					new AdRequest.Builder().build());
		}
	}

	@Override
	public void onRewardedVideoAdClosed() {
		// Reloading on close readies the next video; status reads "closed" until the load callback
		// sets "loaded".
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
		// The flag stays true until resetRewardedVideo clears it; type and amount keep the last
		// reward's values.
		mRewardedVideo_rewarded = true;
		mRewardedVideo_type = reward.getType();
		mRewardedVideo_amount = reward.getAmount();
	}

	@Override
	public void onRewardedVideoStarted() {
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		return null;
	}

	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
	}

	public void showRewardedVideo() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// mRewardedVideoAd is null when no reward unit ID is configured, so this does
				// nothing then, nor while no video is loaded.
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
	 * Null until the first rewarded callback, then "loaded", "opened" or "closed"; a failed load
	 * leaves it unchanged.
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
