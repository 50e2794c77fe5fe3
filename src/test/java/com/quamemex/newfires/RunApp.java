/*
 * Launches the app from its launcher intent under Robolectric, replays a semicolon-separated
 * script of user steps and prints the screen after each step. run reads the steps, step carries
 * out one, and follow turns each intent the app started into a live activity controller and tears
 * down finished ones. show prints the current activity, its scene tree, banner, dialog and latest
 * toast. The activities list acts as the back stack every step works on, and the run stops early
 * once it is empty.
 */
package com.quamemex.newfires;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ppwdplib.atools.RunLib;
import com.quamemex.newfires.fireworks.Fireworks;
import com.quamemex.newfires.stars.Stars;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.ui.activity.LayoutGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android does, from the manifest's launcher activity, and takes the user's
 * steps from -Dsteps (separated by ';'): "wait SECONDS", "tap X Y" (scene units), "back", "yes",
 * "no", "set KEY VALUE" (an ad setting, see README). After each step it prints what the screen
 * shows. Not part of the plain test run: mvn -q test -Dtest=RunApp -Dsteps="wait 11; tap 60 20"
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	/**
	 * The application that receives the launch intent and queues every activity the app starts.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	/** The started activities, the current one last. */
	private final ArrayList<ActivityController<? extends Activity>> activities = new ArrayList<ActivityController<? extends Activity>>();

	@Test
	public void run() throws Exception {
		// Starting only queues the launch intent; follow builds its activity.
		app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		follow();
		show("start");
		// Without -Dsteps the run waits 11 s, past the ten-second loading count.
		for (String step : System.getProperty("steps", "wait 11").split(";")) {
			// Once the app has closed its last activity, later steps have nothing to act on.
			if (activities.isEmpty()) {
				break;
			}
			step(step.trim().split("\\s+"));
			follow();
			show(step.trim());
		}
	}

	private void step(String[] words) throws Exception {
		Activity current = current();
		switch (words[0]) {
		case "wait":
			// Waits in 100 ms slices and follows after each one, so activities started or finished
			// mid-wait are picked up and the wait ends if the app does; for example, wait 11 runs
			// 110 slices.
			for (long ms = 0; ms < Double.parseDouble(words[1]) * 1000 && !activities.isEmpty(); ms += 100) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				follow();
			}
			break;
		case "tap":
			View view = current.findViewById(R.id.SurfaceViewId);
			// Scene units map onto the view's pixels as 480 by 800; for example, on a
			// 960-pixel-wide view x 60 becomes 120.
			float x = Float.parseFloat(words[1]) * view.getWidth() / 480;
			float y = Float.parseFloat(words[2]) * view.getHeight() / 800;
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
			break;
		case "back":
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
				KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
				// An open dialog gets the key rather than the activity behind it.
				if (dialog != null && dialog.isShowing()) {
					dialog.dispatchKeyEvent(key);
				} else {
					current.dispatchKeyEvent(key);
				}
			}
			break;
		case "yes":
		case "no":
			ShadowAlertDialog.getLatestAlertDialog().getButton(words[0].equals("yes")
					? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			break;
		case "set":
			// Every word after the key is joined with single spaces, so "set exitMsg Try our game"
			// stores "Try our game".
			app.getSharedPreferences(RunLib.PREFS_NAME, 0).edit().putString(words[1], String.join(" ", Arrays.copyOfRange(words, 2, words.length))).commit();
			break;
		default:
			throw new IllegalArgumentException("Unknown step: " + words[0]);
		}
		// Runs the tasks the step posted, so that follow and show see their result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts each activity the app asked for and closes each one that finished. */
	private void follow() throws Exception {
		Intent next;
		// Drains the start queue; each intent is returned once.
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			ComponentName component = next.getComponent();
			// Intents without a component or for another package, such as store or share links,
			// are only printed.
			if (component == null || !component.getPackageName().equals(app.getPackageName())) {
				System.out.println("-> the app opens " + next.toUri(0));
				continue;
			}
			if (!activities.isEmpty()) {
				// The covered activity is paused and stopped before the new one is set up, as
				// Android does when one activity covers another.
				activities.get(activities.size() - 1).pause().stop();
			}
			activities.add(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), next).setup());
		}
		// Walks from the top down, so removing an entry does not shift the indexes still to visit.
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = activities.get(i);
			if (controller.get().isFinishing()) {
				boolean wasCurrent = i == activities.size() - 1;
				// Only the top activity is resumed, so only it needs pausing and stopping before
				// it is destroyed.
				if (wasCurrent) {
					controller.pause().stop();
				}
				controller.destroy();
				activities.remove(i);
				if (wasCurrent && !activities.isEmpty()) {
					// The activity now on top is restarted and resumed, as if it had been
					// uncovered.
					activities.get(activities.size() - 1).restart().resume();
				}
			}
		}
	}

	private Activity current() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
	}

	private void show(String step) {
		System.out.println("== " + step);
		Activity current = current();
		if (current == null) {
			System.out.println("no activity left: the app has ended");
			return;
		}
		System.out.println("activity: " + current.getClass().getSimpleName());
		if (current instanceof Loading) {
			System.out.println("progress: " + ((TextView) current.findViewById(R.id.prog)).getText());
		}
		if (current instanceof MainGame) {
			showScene(((LayoutGameActivity) current).getEngine().getScene());
			showBanner((ViewGroup) current.findViewById(android.R.id.content));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage() + " ["
					+ dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] ["
					+ dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]");
		}
		if (ShadowToast.getLatestToast() != null) {
			System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private void showScene(Scene scene) {
		if (scene == null) {
			System.out.println("scene: not created yet");
			return;
		}
		int stars = 0;
		String rockets = "";
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity entity = scene.getChildByIndex(i);
			// An anonymous class has an empty simple name, so its superclass gives the name.
			Class<?> type = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
			String line = "  " + type.getSimpleName() + " at (" + entity.getX() + ", " + entity.getY() + ")";
			if (entity instanceof Sprite) {
				line += " " + ((Sprite) entity).getWidth() + "x" + ((Sprite) entity).getHeight();
			}
			line += entity.isVisible() ? " visible" : " hidden";
			if (entity instanceof TiledSprite) {
				line += ", tile " + ((TiledSprite) entity).getCurrentTileIndex();
			}
			if (entity.getChildCount() > 0) {
				line += ", " + entity.getChildCount() + " children";
			}
			System.out.println(line);
			for (int j = 0; j < entity.getChildCount(); j++) {
				// Stars and rockets are counted one level down, among the children of each
				// top-level entity.
				stars += entity.getChildByIndex(j) instanceof Stars ? 1 : 0;
				if (entity.getChildByIndex(j) instanceof Fireworks) {
					rockets += " (" + Math.round(entity.getChildByIndex(j).getX()) + ", " + Math.round(entity.getChildByIndex(j).getY()) + ")";
				}
			}
		}
		System.out.println("stars: " + stars + ", music playing: " + ResourceManager.getInstance().mMusic.isPlaying());
		System.out.println("rockets at:" + rockets);
	}

	private void showBanner(ViewGroup content) {
		for (int i = 0; i < content.getChildCount(); i++) {
			// The banner is taken to be the first child of any non-empty RelativeLayout in the
			// content view.
			if (content.getChildAt(i) instanceof RelativeLayout && ((ViewGroup) content.getChildAt(i)).getChildCount() > 0) {
				View ad = ((ViewGroup) content.getChildAt(i)).getChildAt(0);
				int[] rules = ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules();
				// A banner with neither a centre rule nor a left rule prints as right, and one
				// without a top rule prints as bottom.
				System.out.println("banner: " + ad.getClass().getSimpleName()
						+ (rules[RelativeLayout.ALIGN_PARENT_TOP] != 0 ? " top" : " bottom")
						+ (rules[RelativeLayout.CENTER_HORIZONTAL] != 0 ? " centre" : rules[RelativeLayout.ALIGN_PARENT_LEFT] != 0 ? " left" : " right")
						+ (content.getChildAt(i).getVisibility() == View.VISIBLE ? "" : " (hidden)"));
			}
		}
	}
}
