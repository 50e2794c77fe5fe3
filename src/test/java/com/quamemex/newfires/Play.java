package com.quamemex.newfires;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.util.Config;
import com.ppwdplib.atools.RunLib;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user would: start, wait, tap; and the ad settings they store. */
public class Play {
	public static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		idle(0.1);
		return activity;
	}

	public static void idle(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A touch, down then up, at x, y in scene units. */
	public static void tap(Activity game, float x, float y) {
		View view = game.findViewById(R.id.SurfaceViewId);
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480, y * view.getHeight() / 800, 0));
		}
	}

	public static void setting(String key, String value) {
		RuntimeEnvironment.getApplication().getSharedPreferences(RunLib.PREFS_NAME, 0).edit().putString(key, value).commit();
	}

	/** Static state outlives an activity: each test starts from the defaults. */
	public static void reset() {
		GameManager.clean();
		Config.sSign = "empty";
		Config.sIdAdmobReward = "empty";
	}
}
