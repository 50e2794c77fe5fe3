/*
 * Picks one interstitial ad network from a numeric setting, preloads its ad in the constructor and
 * shows it on demand. The constructor reads the full-screen or exit setting from RunLib and runs
 * the matching loader. status is not reassigned afterward, so showFullAds and checkLoaded branch
 * on the same choice. AdMob ads reload through admobListener when closed, and StartApp ads reload
 * right after each show. The host activity forwards onResume and onPause to the StartApp instance.
 */
package com.example.util;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ppwdplib.atools.RunLib;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class FullAdsClass {
	Activity activity;
	StartAppAd startApp;
	private boolean m_bLoadAd;
	/**
	 * Network codes compared with the parsed setting; only Admob, StartApp and ADFLEX have a
	 * branch of their own.
	 */
	public final int Clevernet = 1 , Admob = 2 , Sunnet = 3 , Adbuddiz = 4 , IDTV = 5, TapConText = 6,Vserv = 7
			,Smaato = 8 ,StartApp = 9, ADFLEX = 10;;
	int status;
	InterstitialAd interstitialAdmob;
	
	public AdListener admobListener;
	boolean isExitGame = false;
	
	public FullAdsClass(Activity activity, boolean isExitGame) {
		
		// Closing an AdMob ad calls load(), so the same InterstitialAd holds a fresh ad for the
		// next show.
		admobListener = new AdListener() {
			@Override
			public void onAdLoaded() {
				Log("Load thanh cong !!!!!!!!1");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log("Load bi loi errorCode : " + errorCode);
			}

			@Override
			public void onAdClosed() {
				load();
			}
		};	
		
		this.activity = activity;
		this.isExitGame = isExitGame;
		
		startApp = new StartAppAd(activity);
		m_bLoadAd = false;

		if (!isExitGame) {
			// A setting that is not a number becomes -1, which falls to default in every switch,
			// so nothing loads and showing does nothing.
			try {
				status = Integer.parseInt(RunLib.getAdFull());
			} catch (NumberFormatException e) {
				status = -1;
			}
		} else {
			try {
				status = Integer.parseInt(RunLib.getAdExit());
			} catch (NumberFormatException e) {
				status = -1;
			}
		}

		switch (status) {

		case Admob:
			loadFullAdmob();
			break;
		case StartApp:
			loadFullStartApp();
			break;
		case ADFLEX:
			loadFullAdflex();
			break;
		default:
			break;
		}
	}

	public void showFullAds() {
		switch (status) {
		case Admob:
			if (interstitialAdmob != null && interstitialAdmob.isLoaded()) {
				interstitialAdmob.show();
			}
			break;
		case StartApp:
			showStartAppNormal();
			break;
		case ADFLEX:
			break;
		// For codes without their own branch the constructor never created an AdMob ad, so the
		// null check makes this a no-op.
		default:
			if (interstitialAdmob != null && interstitialAdmob.isLoaded()) {
				interstitialAdmob.show();
			}
			break;
		}
	}

	public void onResume() {
		if (startApp != null) {
			startApp.onResume();
		}
	}
	
	public void onPause() {
		if (startApp != null) {
			startApp.onPause();
		}
	}


	public boolean checkLoaded() {
		boolean status = false;
		// The local status shadows the field; under Admob the interstitial is non-null because the
		// constructor created it for that same code.
		switch (this.status) {
		case Admob:
			status = interstitialAdmob.isLoaded();
			break;
		case StartApp:
			// m_bLoadAd is reset to false by each StartApp reload and becomes true only when an ad
			// arrives.
			status = m_bLoadAd;
			break;
		default:
			status = (interstitialAdmob == null) ? false : interstitialAdmob.isLoaded();
			break;
		}
		return status;
	}

	/************************************* load lai *********************************************************************/

	private void load() {
		if (interstitialAdmob != null) {
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
			interstitialAdmob.loadAd(adRequest);
		}
	}

	private void loadFullAdflex() {

	}

	private void loadFullAdmob() {
		interstitialAdmob = new InterstitialAd(activity);
		interstitialAdmob.setAdUnitId(Config.sIdAdmobFull.trim());
		interstitialAdmob.setAdListener(admobListener);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

		interstitialAdmob.loadAd(adRequest);

	}

	

	private void loadFullStartApp() {
		m_bLoadAd = false;
		startApp = new StartAppAd(activity);
		startApp.loadAd(new AdEventListener() {
			@Override
			public void onReceiveAd(Ad ad) {
				m_bLoadAd = true;
			}

			@Override
			public void onFailedToReceiveAd(Ad ad) {
			}
		});
	}

	public void showStartAppNormal() {
		if (startApp != null) {
			StartAppAd.showAd(activity);
			loadFullStartApp();
		}
	}

	public void Log(String msg) {
		System.out.println(msg);
	}
	
	
}
