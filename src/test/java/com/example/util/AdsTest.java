/*
 * Robolectric tests of the ad, share, rating, dialog and toast helpers that MainGame and Loading
 * inherit, driven by values that Play.setting writes to shared preferences. Each test resets
 * static state and launches an activity through Play.start. It then checks the banner view and its
 * layout rules, the full-screen ad objects picked from their codes, the rewarded-video state,
 * started intents, dialogs and toasts. No ad ever loads here, so the full-screen checks only see
 * unloaded ads.
 */
package com.example.util;

import static com.quamemex.newfires.Play.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.quamemex.newfires.Loading;
import com.quamemex.newfires.MainGame;
import com.quamemex.newfires.Play;
import com.startapp.android.publish.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Before
	public void setUp() {
		// Config and GameManager statics live on between tests in the same JVM, so they are set
		// back before each one.
		Play.reset();
	}

	private static int[] bannerRules(BaseActivity game) {
		// The banner is the first child of the ad layout, and its RelativeLayout rules give its
		// place on screen.
		return ((RelativeLayout.LayoutParams) game.ac.lnAd.getChildAt(0).getLayoutParams()).getRules();
	}

	@Test
	public void gameBannerSitsAtBottomCentreAndShowsAndHides() {
		BaseActivity game = Play.start(MainGame.class);
		assertTrue(game.ac.lnAd.getChildAt(0) instanceof AdView);
		int[] rules = bannerRules(game);
		assertTrue(rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 && rules[RelativeLayout.CENTER_HORIZONTAL] != 0);
		game.Hidde();
		assertEquals(View.GONE, game.ac.lnAd.getVisibility());
		game.Show();
		assertEquals(View.VISIBLE, game.ac.lnAd.getVisibility());
	}

	@Test
	public void bannerPositionComesFromTheSettingsAndFallsBackToBottomCentre() {
		BaseActivity game = Play.start(MainGame.class);
		// Each row is an adPos1 value, then its expected vertical and horizontal place; 9, 0 and a
		// non-numeric value all expect bottom centre.
		String[][] cases = { { "1", "top", "left" }, { "2", "top", "centre" }, { "3", "top", "right" },
				{ "4", "bottom", "left" }, { "6", "bottom", "right" }, { "9", "bottom", "centre" },
				{ "0", "bottom", "centre" }, { "top", "bottom", "centre" } };
		for (String[] expected : cases) {
			setting("adPos1", expected[0]);
			// addAds runs again after each setting so that the rules read next reflect the new
			// value.
			game.addAds(game);
			int[] rules = bannerRules(game);
			String vertical = rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? "top" : rules[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0 ? "bottom" : "?";
			String horizontal = rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? "centre" : rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? "left"
					: rules[RelativeLayout.ALIGN_PARENT_RIGHT] != 0 ? "right" : "?";
			// The adPos1 value is the failure message, so a failure names the case.
			assertEquals(expected[0], expected[1] + " " + expected[2], vertical + " " + horizontal);
		}
	}

	@Test
	public void bannerNetworkComesFromTheAdStatus() {
		setting("adStatus", "9");
		// adStatus 9 expects the Banner class in place of an AdView, and adStatus 1 expects no ad
		// layout at all.
		assertTrue(((BaseActivity) Play.start(MainGame.class)).ac.lnAd.getChildAt(0) instanceof Banner);
		setting("adStatus", "1");
		assertNull(((BaseActivity) Play.start(MainGame.class)).ac.lnAd);
	}

	@Test
	public void fullScreenAdsAreChosenByTheirCodesAndNeverLoadedHere() {
		setting("adFull", "2");
		setting("adExit", "9");
		BaseActivityMenu loading = Play.start(Loading.class);
		// Codes 2 and 9 differ, so the normal and exit ads are separate objects: code 2 expects an
		// interstitial, and code 9 keeps 9 as its status.
		assertNotSame(loading.fullAdsNormal, loading.fullAdsExit);
		assertNotNull(loading.fullAdsNormal.interstitialAdmob);
		assertEquals(9, loading.fullAdsExit.status);
		assertFalse(loading.checkAdFullStartLoaded());
		assertFalse(loading.checkAdFullExitLoaded());
		// Showing ads that never loaded must not throw.
		loading.showFullAdsNormal();
		loading.showFullAdsWhenExit();
		setting("adFull", "ads");
		FullAdsClass unknown = new FullAdsClass(loading, false);
		// A code that does not parse gives status -1 and no interstitial, so checkLoaded is false.
		assertEquals(-1, unknown.status);
		assertNull(unknown.interstitialAdmob);
		assertFalse(unknown.checkLoaded());
		setting("adExit", "ads");
		loading = Play.start(Loading.class);
		// When both codes are the same, one object is expected to serve both the normal and the
		// exit case.
		assertSame(loading.fullAdsNormal, loading.fullAdsExit);
	}

	@Test
	public void rewardedVideoLoadsWhenItsIdIsSetAndKeepsTheReward() {
		Config.sIdAdmobReward = "reward-unit";
		BaseActivity game = Play.start(MainGame.class);
		assertNull(game.getRewardedVideo_Status());
		// Before any callback the status is null; the load callback is called directly because no
		// video loads here.
		game.showRewardedVideo();
		game.onRewardedVideoAdLoaded();
		assertEquals("loaded", game.getRewardedVideo_Status());
		game.onRewarded(new RewardItem() {
			public String getType() {
				return "coins";
			}

			public int getAmount() {
				return 5;
			}
		});
		assertTrue(game.getRewardedVideo_Rewarded());
		assertEquals("coins", game.getRewardedVideo_Type());
		assertEquals(5, game.getRewardedVideo_Amount());
		// resetRewardedVideo clears only the rewarded flag; the status changes only through the
		// callbacks.
		game.resetRewardedVideo();
		assertFalse(game.getRewardedVideo_Rewarded());
		game.onRewardedVideoAdClosed();
		assertEquals("closed", game.getRewardedVideo_Status());
	}

	@Test
	public void helpersShareRateAndShowDialogsAndToasts() {
		BaseActivityMenu loading = Play.start(Loading.class);
		loading.shareFaceBook();
		// The store link is URL-encoded inside the share link, and the package name comes from the
		// running app.
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https%3A%2F%2Fplay.google.com%2Fstore%2Fapps%2Fdetails%3Fid%3Dcom.quamemex.newfires",
				shadowOf(loading).getNextStartedActivity().getDataString());
		loading.rateInGooglePlay();
		assertEquals("market://details?id=com.quamemex.newfires", shadowOf(loading).getNextStartedActivity().getDataString());
		// With exitStatus unset, isAd is false and showQuangCao opens no dialog; exitStatus 1 then
		// makes isAd true.
		assertFalse(loading.isAd());
		loading.showQuangCao();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		loading.showDialogGame();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		BaseActivityMenu.showToast("Well done");
		assertEquals("Well done", ShadowToast.getTextOfLatestToast());
		setting("exitStatus", "1");
		assertTrue(loading.isAd());
	}

	@Test
	public void signatureCheckClosesBothBaseActivitiesWhenASignIsSet() {
		assertFalse(Play.start(Loading.class).isFinishing());
		// With this sSign set, both Loading and MainGame are expected to be finishing right after
		// start.
		Config.sSign = "3082-the-app-signature";
		assertTrue(Play.start(Loading.class).isFinishing());
		assertTrue(Play.start(MainGame.class).isFinishing());
	}
}
