/*
 * Robolectric tests of the fireworks game as the player meets it: the ten-second loading count,
 * the scene of stars and waiting rockets, tapping rockets, the mute, auto and exit buttons, the
 * exit dialog, the goodbye screen and double back. Play.start, idle and tap drive the activities
 * and advance the main looper's clock. The assertions read the AndEngine scene tree, the game's
 * rocket list and the static GameManager.fireworkCount. Taps are in 480x800 scene units, and the
 * button constants assume the order in which the game attaches its scene children.
 */
package com.quamemex.newfires;

import static com.quamemex.newfires.Play.idle;
import static com.quamemex.newfires.Play.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.util.GameDialogExit;
import com.quamemex.newfires.fireworks.Explodes;
import com.quamemex.newfires.fireworks.Fireworks;
import com.quamemex.newfires.stars.Stars;
import com.quamemex.newfires.stars.StarsResourceManager;

import java.util.HashSet;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	/**
	 * Scene child indexes of the buttons, in the order the game attaches them.
	 */
	private static final int MUTE = 2, EXIT = 3, AUTO = 4, AUTO5 = 5, AUTO10 = 6, AUTO15 = 7;

	@Before
	public void setUp() {
		// Each test starts from the same GameManager and Config values, whatever earlier tests
		// left behind.
		Play.reset();
	}

	private static Entity child(MainGame game, int index) {
		return game.getEngine().getScene().getChildByIndex(index);
	}

	private static int count(Entity parent, Class<?> type) {
		int n = 0;
		for (int i = 0; i < parent.getChildCount(); i++) {
			// Only direct children are counted, and subclasses of the type count too.
			n += type.isInstance(parent.getChildByIndex(i)) ? 1 : 0;
		}
		return n;
	}

	private static void back(Activity activity) {
		// Down and up are both sent, as a real key press delivers them.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void loadingCountsTenSecondsIgnoringBackThenOpensTheGame() {
		Loading loading = Play.start(Loading.class);
		assertTrue((loading.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// After 5 of the 10 seconds the label should read about 50%; the 45 to 55 band allows for
		// tick timing.
		idle(5);
		int percent = Integer.parseInt(((TextView) loading.findViewById(R.id.prog)).getText().toString().replace("%", ""));
		assertTrue(percent >= 45 && percent <= 55);
		assertEquals(percent, loading.load_time.getProgress());
		// Back during loading must be ignored: the activity keeps running and still opens MainGame
		// when the count ends.
		back(loading);
		assertFalse(loading.isFinishing());
		// Another 5.1 seconds passes the ten-second mark with a little slack.
		idle(5.1);
		assertTrue(loading.isFinishing());
		assertEquals(MainGame.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void showHasOneHundredStarsAndTenRisenRockets() {
		MainGame game = Play.start(MainGame.class);
		idle(4);
		assertEquals(100, count(game.backEntity, Stars.class));
		HashSet<String> places = new HashSet<String>();
		// Ten distinct atlas positions show that the star regions are ten separate cuts, not one
		// repeated.
		for (ITextureRegion star : StarsResourceManager.getInstance().mStarsTextureRegion) {
			places.add(((TextureRegion) star).getTextureX() + "," + ((TextureRegion) star).getTextureY());
		}
		assertEquals(10, places.size());
		assertEquals(10, count(game.backEntity, Fireworks.class));
		for (Fireworks rocket : game.fireworkes) {
			// Waiting rockets sit at y 600, with x anywhere from 0 to 460 in scene units.
			assertEquals(600, rocket.getY(), 0.01);
			assertTrue(rocket.getX() >= 0 && rocket.getX() <= 460);
		}
	}

	@Test
	public void spawnerStopsAtTenAndSkipsTheTickThatResetsANegativeCount() {
		MainGame game = Play.start(MainGame.class);
		idle(5);
		assertEquals(10, game.fireworkes.size());
		// A negative count must be reset to 0 on the next spawner tick, with no rocket spawned on
		// that tick.
		GameManager.fireworkCount = -2;
		// Steps of 0.02 s, at most 30 of them, find the tick that resets the count.
		for (int i = 0; i < 30 && GameManager.fireworkCount == -2; i++) {
			idle(0.02);
		}
		assertEquals(0, GameManager.fireworkCount);
		assertEquals(10, game.fireworkes.size());
		// Within the next 0.31 s the count rises to 1 and an eleventh rocket is added.
		idle(0.31);
		assertEquals(1, GameManager.fireworkCount);
		assertEquals(11, game.fireworkes.size());
	}

	@Test
	public void tappedRocketWobblesFliesAndBurstsForFourSeconds() {
		MainGame game = Play.start(MainGame.class);
		idle(4);
		Fireworks rocket = game.fireworkes.get(0);
		int hit = 0;
		for (Fireworks other : game.fireworkes) {
			// Rockets can overlap, so every rocket whose bounds hold the tap point in its own
			// coordinates is counted; for example, a rocket at x 100 tapped at x 112 gives local x
			// 12, and a neighbour at x 95 gives local x 17 for the same tap.
			hit += other.contains(rocket.getX() + 12 - other.getX(), 50) ? 1 : 0;
		}
		tap(game, rocket.getX() + 12, rocket.getY() + 50);
		// Each rocket under the tap leaves the waiting count, which leaves 10 minus hit.
		assertEquals(10 - hit, GameManager.fireworkCount);
		float wobble = 0;
		for (int i = 0; i < 10; i++) {
			idle(0.02);
			// The largest rotation seen over 0.2 s is kept, so the wobble is caught at any phase.
			wobble = Math.max(wobble, Math.abs(rocket.getRotation()));
		}
		assertTrue(wobble > 5);
		// After a second tap and one second, the rocket must be detached, and each rocket hit
		// leaves one Explodes and one particle system, all gone four seconds later.
		tap(game, rocket.getX() + 12, rocket.getY() + 10);
		idle(1);
		assertEquals(null, rocket.getParent());
		Entity scene = game.getEngine().getScene();
		assertEquals(hit, count(scene, Explodes.class));
		assertEquals(hit, count(scene, SpriteParticleSystem.class));
		idle(4);
		assertEquals(0, count(scene, Explodes.class) + count(scene, SpriteParticleSystem.class));
	}

	@Test
	public void muteButtonTogglesMusicAndAPauseResumesItUnlessMuted() {
		ActivityController<MainGame> controller = Robolectric.buildActivity(MainGame.class).setup();
		MainGame game = controller.get();
		idle(0.1);
		TiledSprite mute = (TiledSprite) child(game, MUTE);
		assertTrue(ResourceManager.getInstance().mMusic.isPlaying());
		assertTrue(ResourceManager.getInstance().mMusic.isLooping());
		// Pause stops the music and resume starts it again, but only while the mute button shows
		// tile 1.
		controller.pause();
		assertFalse(ResourceManager.getInstance().mMusic.isPlaying());
		controller.resume();
		assertTrue(ResourceManager.getInstance().mMusic.isPlaying());
		// The point (450, 20) is the mute button; tile 0 means muted, and a muted game stays
		// silent through pause and resume.
		tap(game, 450, 20);
		assertEquals(0, mute.getCurrentTileIndex());
		assertFalse(ResourceManager.getInstance().mMusic.isPlaying());
		controller.pause().resume();
		assertFalse(ResourceManager.getInstance().mMusic.isPlaying());
		tap(game, 450, 20);
		assertEquals(1, mute.getCurrentTileIndex());
		assertTrue(ResourceManager.getInstance().mMusic.isPlaying());
	}

	@Test
	public void autoLaunchesTheWaitingRocketsUntilTappedAgain() {
		MainGame game = Play.start(MainGame.class);
		idle(4);
		// Only the visibility of the AUTO sprites is read here; taps at (170, 20) and (60, 20)
		// switch which of them are shown.
		tap(game, 170, 20);
		assertTrue(child(game, AUTO).isVisible());
		assertFalse(child(game, AUTO5).isVisible());
		tap(game, 60, 20);
		assertTrue(child(game, AUTO5).isVisible() && child(game, AUTO10).isVisible() && child(game, AUTO15).isVisible());
		tap(game, 170, 20);
		assertFalse(child(game, AUTO).isVisible() || child(game, AUTO10).isVisible() || child(game, AUTO15).isVisible());
		tap(game, 60, 20);
		assertTrue(child(game, AUTO5).isVisible());
		// While auto runs, waiting rockets are launched, so bursts appear within 2 s.
		idle(2);
		assertTrue(count(game.getEngine().getScene(), Explodes.class) > 0);
		tap(game, 170, 20);
		assertTrue(child(game, AUTO).isVisible());
		assertFalse(child(game, AUTO5).isVisible());
		// Once auto is off, the bursts already started are gone within 5 s.
		idle(5);
		assertEquals(0, count(game.getEngine().getScene(), Explodes.class));
	}

	@Test
	public void autoEndsByItselfWhenItsTimeIsUp() {
		MainGame game = Play.start(MainGame.class);
		tap(game, 60, 20);
		// Tapping (270, 20) after (60, 20) picks the AUTO10 choice, expected to run 600 s: still
		// on at 599 s and off by 601 s.
		tap(game, 270, 20);
		idle(599);
		assertFalse(child(game, AUTO).isVisible());
		idle(2);
		assertTrue(child(game, AUTO).isVisible());
		assertFalse(child(game, AUTO10).isVisible());
		idle(5);
		assertEquals(0, count(game.getEngine().getScene(), Explodes.class));
	}

	@Test
	public void exitButtonOpensTheDialogWhoseYesOpensGoodbye() {
		MainGame game = Play.start(MainGame.class);
		idle(1);
		// The point (20, 20) is the exit button; No closes the dialog and leaves the game running.
		tap(game, 20, 20);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Exit game", shadowOf(dialog).getTitle());
		assertEquals("Do you really want to exit game?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle(0.1);
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());
		tap(game, 20, 20);
		// Yes must finish the game, zero fireworkCount and open GoodBye.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		assertTrue(game.isFinishing());
		assertEquals(0, GameManager.fireworkCount);
		assertEquals(GoodBye.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void exitDialogWithExitStatusOneOffersTheDownloadAndOpensItsLink() {
		// exitStatus 1 makes the exit dialog offer another game, with exitMsg as its text and
		// exitLink opened on Yes.
		Play.setting("exitStatus", "1");
		Play.setting("exitMsg", "Try our new game");
		Play.setting("exitLink", "market://details?id=other.game");
		Loading loading = Play.start(Loading.class);
		new GameDialogExit(loading).show();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Download game", shadowOf(dialog).getTitle());
		assertEquals("Try our new game", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0.1);
		// getNextStartedActivity removes each intent it returns, so GoodBye is expected first and
		// the link second.
		assertEquals(GoodBye.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
		assertEquals("market://details?id=other.game", shadowOf(loading).getNextStartedActivity().getDataString());
	}

	@Test
	public void goodbyeShowsItsPictureAndBackClosesIt() {
		GoodBye goodBye = Play.start(GoodBye.class);
		ViewGroup content = goodBye.findViewById(android.R.id.content);
		// The layout's first child is expected to be an ImageView with a drawable.
		assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());
		back(goodBye);
		assertTrue(goodBye.isFinishing());
	}

	@Test
	public void backTwiceWithinThreeSecondsClosesTheGame() {
		MainGame game = Play.start(MainGame.class);
		idle(3);
		back(game);
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// A second back 3.5 s after the first is outside the 3 s window, so it only shows a second
		// toast and starts the window again; a third back 2 s later falls inside it and closes the
		// game.
		idle(3.5);
		back(game);
		assertFalse(game.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());
		idle(2);
		back(game);
		assertTrue(game.isFinishing());
		assertEquals(0, GameManager.fireworkCount);
	}
}
