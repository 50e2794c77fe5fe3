/*
 * Runs a full-screen fireworks display on AndEngine with a 480x800 portrait camera. Resource
 * singletons load every texture, sound and the music before the scene is built. onPopulateScene
 * fills a back layer with randomly placed stars and starts a repeating timer that spawns fireworks
 * up to a cap and queues each one. A row of sprite buttons arms a timed auto mode that launches
 * the queued fireworks in order. Music state is shared through MyMusic and
 * GameManager.buttonState, and the back key must be pressed twice within 3 seconds to leave.
 */
package com.quamemex.newfires;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.example.util.BaseActivity;
import com.example.util.GameDialogExit;
import com.quamemex.newfires.fireworks.Fireworks;
import com.quamemex.newfires.fireworks.FireworksResourceManager;
import com.quamemex.newfires.stars.Stars;
import com.quamemex.newfires.stars.StarsResourceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class MainGame extends BaseActivity {

	/**
	 * Logical camera size; it also bounds the random spawn positions of stars and fireworks.
	 */
	private static final int WIDTH = 480;
	private static final int HEIGHT = 800;

	private Camera mCamera;
	private Scene mScene;
	/**
	 * mAutofire only shows or hides the three timed buttons; while a timed mode runs, only that
	 * mode's button stays visible.
	 */
	private Sprite mAuto5fire, mAuto10fire, mAuto15fire, mAutofire;
	/**
	 * All three timed modes register the same fireHandler; fireHandler5, fireHandler10 and
	 * fireHandler15 are one-shot timers that end their mode.
	 */
	TimerHandler fireHandler, fireHandler5, fireHandler10, fireHandler15;
	Entity backEntity = new Entity(), frontEntity = new Entity();
	private Sprite mAdsFreeSprite;
	/**
	 * Number of stars created when the scene is populated; being public static, it can be changed
	 * before onPopulateScene runs.
	 */
	public static int MANY_STARS = 100;
	private boolean first = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addAds(this);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches this 480x800 view to the whole screen, whatever the
		// screen's aspect ratio.
		mCamera = new Camera(0, 0, WIDTH, HEIGHT);

		EngineOptions engineOptions = new EngineOptions(true,ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getAudioOptions().setNeedsSound(true);
		// Multitouch lets the buttons and several fireworks be touched at the same moment.
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);

		return engineOptions;
	}

	@Override
	public void onCreateResources(
			org.andengine.ui.IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {

		// 1.Load fireworks textures, particle textures, explosion textures,
		// sounds.
		FireworksResourceManager.getInstance().loadFireworksTextures(mEngine,
				this);
		// Every load in this method must finish before onCreateResourcesFinished, because
		// onPopulateScene builds sprites from these regions.
		FireworksResourceManager.getInstance().loadParticleTextures(mEngine,
				this);
		FireworksResourceManager.getInstance().loadExplosionTextures(mEngine,
				this);
		FireworksResourceManager.getInstance().loadFireworksSounds(mEngine,this);		
		// 2.Load stars textures.
		StarsResourceManager.getInstance().loadStarsTextures(mEngine, this);

		// 3.Load music and button textures.
		ResourceManager.getInstance().loadGameMusic(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManager.getInstance().loadBackTextures(mEngine, this);
		ResourceManager.getInstance().loadAutoTextures(mEngine, this);
		ResourceManager.getInstance().loadAuto5Textures(mEngine, this);
		ResourceManager.getInstance().loadAuto10Textures(mEngine, this);
		ResourceManager.getInstance().loadAuto15Textures(mEngine, this);
		// Starting through MyMusic sets GameManager.buttonState to 1, so onResumeGame resumes the
		// music later.
		ResourceManager.getInstance().mMusic.setLooping(true);
		if (ResourceManager.getInstance().mMusic != null) {
			first = true;
			MyMusic.play();
		}

		// Signals the engine to go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(
			org.andengine.ui.IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		// 1.Init the main scene
		mScene = new Scene();

		// The engine later passes this same scene to onPopulateScene as pScene, which is why the
		// code there can use mScene.
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
	}

	@Override
	public void onPopulateScene(Scene pScene,
			org.andengine.ui.IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws Exception {


		// stars
		Stars[] stars = new Stars[MANY_STARS];
		// Each star gets a uniform position with x in [0, 480) and y in [0, 800).
		Random r = new Random();
		for (int i = 0; i < MANY_STARS; i++) {
			stars[i] = new Stars(r.nextFloat() * WIDTH, r.nextFloat() * HEIGHT,
					mEngine);
			backEntity.attachChild(stars[i]); // stars to be displayed as bottom
			// layer
		}

		// fireworks
		mScene.registerUpdateHandler(new TimerHandler(0.31f, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				// The count is read before it is clamped, so a negative count is reset to 0
				// without a spawn on that tick. For example, -1 becomes 0 and nothing spawns; the
				// next tick, 0.31 s later, spawns one firework and the count becomes 1.
				int number = GameManager.fireworkCount;				
				if(GameManager.fireworkCount < 0){
					GameManager.fireworkCount = 0;
				}
				if(number < MAX_FIREWORKS_COUNT && number >= 0)
				{
					// x falls in [0, 460), leaving a 20 px margin on the right; y = 750 places the
					// firework near the bottom of the 800 px view.
					Fireworks fireworks = new Fireworks(new Random().nextFloat() * (WIDTH-20), 750,mEngine.getVertexBufferObjectManager(), mEngine);
					backEntity.attachChild(fireworks);
					// Registering it as a touch area lets the player touch each firework as well
					// as having auto mode launch it.
					mScene.registerTouchArea(fireworks);

					// Once the count reaches MAX_FIREWORKS_COUNT, spawning stops until other code
					// lowers GameManager.fireworkCount.
					GameManager.fireworkCount++;

					// Queued in spawn order for the auto-mode timer below.
					fireworkes.add(fireworks);

				}
			}}));

		// Auto mode: launch the oldest waiting firework on each tick.
		fireHandler = new TimerHandler(0.31f, true,new ITimerCallback(){
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if(fireworkes.size()>0)
				{
					fireworkes.get(0).Auto();
					// Removing it right after Auto() keeps the same firework from being launched
					// again on the next tick.
					fireworkes.remove(0);
				}
			}
		});


		// The buttons sit in a row at y = 10, at x = 50, 150, 250 and 350.
		mAutofire = new Sprite(50, 10, ResourceManager.getInstance().mAuto,mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched( TouchEvent event,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Hidden buttons stay registered as touch areas, so isVisible() makes them ignore
				// touches. Returning false lets other touch areas under the same point still
				// receive the event.
				if(event.getAction() == TouchEvent.ACTION_DOWN && isVisible())
				{
					// Toggling this flag only reveals or hides the timed choices; it registers no
					// firing handler.
					autoFire = !autoFire;
					if (autoFire) {
						mAuto5fire.setVisible(true);
						mAuto10fire.setVisible(true);
						mAuto15fire.setVisible(true);
					} else {
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(false);
					}	
				}				
				return false;
			}
		};
		mAuto5fire = new Sprite(150, 10, ResourceManager.getInstance().mAuto5,mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent event,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.getAction() == TouchEvent.ACTION_DOWN && isVisible())
				{
					// Arming hides every other button, mAutofire included, so only one timed mode
					// can be toggled at a time.
					autoFire5 = !autoFire5;
					if (autoFire5) {
						mAutofire.setVisible(false);
						mAuto5fire.setVisible(true);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(false);
						// Fires once after 300 s (5 minutes). It restores the start state: all
						// flags false, only mAutofire visible, and fireHandler unregistered, which
						// stops launches.
						fireHandler5 = new TimerHandler(300f, false, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								mAutofire.setVisible(true);
								mAuto5fire.setVisible(false);
								mAuto10fire.setVisible(false);
								mAuto15fire.setVisible(false);
								autoFire = false;
								autoFire5 = false;
								autoFire10 = false;
								autoFire15 = false;
								mScene.unregisterUpdateHandler(fireHandler);
							}
						});
						mScene.registerUpdateHandler(fireHandler);
						mScene.registerUpdateHandler(fireHandler5);
					}else {
						// A second press before the timer expires cancels both handlers and
						// restores the same start state that the timer would.
						mScene.unregisterUpdateHandler(fireHandler);
						mScene.unregisterUpdateHandler(fireHandler5);
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(false);		
						mAutofire.setVisible(true);
						autoFire = false;
						autoFire5 = false;
						autoFire10 = false;
						autoFire15 = false;
					}	
				}
				return false;
			}
		};
		mAuto10fire = new Sprite(250, 10, ResourceManager.getInstance().mAuto10,mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent event,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.getAction() == TouchEvent.ACTION_DOWN && isVisible())
				{
					autoFire10 = !autoFire10;
					if (autoFire10) {
						mAutofire.setVisible(false);
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(true);
						mAuto15fire.setVisible(false);
						// Same pattern as the 5 button, with a one-shot of 600 s (10 minutes).
						fireHandler10 = new TimerHandler(600, false, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								mAutofire.setVisible(true);
								mAuto5fire.setVisible(false);
								mAuto10fire.setVisible(false);
								mAuto15fire.setVisible(false);
								autoFire = false;
								autoFire5 = false;
								autoFire10 = false;
								autoFire15 = false;
								mScene.unregisterUpdateHandler(fireHandler);
							}
						});
						mScene.registerUpdateHandler(fireHandler);
						mScene.registerUpdateHandler(fireHandler10);
					}else {
						mScene.unregisterUpdateHandler(fireHandler);
						mScene.unregisterUpdateHandler(fireHandler10);
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(false);	
						mAutofire.setVisible(true);
						autoFire = false;
						autoFire5 = false;
						autoFire10 = false;
						autoFire15 = false;
					}
				}
				return false;
			}
		};
		mAuto15fire = new Sprite(350, 10, ResourceManager.getInstance().mAuto15,mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent event,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.getAction() == TouchEvent.ACTION_DOWN && isVisible())
				{
					autoFire15 = !autoFire15;
					if (autoFire15) {
						mAutofire.setVisible(false);
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(true);
						// Same pattern again, with a one-shot of 900 s (15 minutes).
						fireHandler15 = new TimerHandler(900, false, new ITimerCallback() {
							public void onTimePassed(TimerHandler pTimerHandler) {
								mAutofire.setVisible(true);
								mAuto5fire.setVisible(false);
								mAuto10fire.setVisible(false);
								mAuto15fire.setVisible(false);
								autoFire = false;
								autoFire5 = false;
								autoFire10 = false;
								autoFire15 = false;
								mScene.unregisterUpdateHandler(fireHandler);
							}
						});
						mScene.registerUpdateHandler(fireHandler);
						mScene.registerUpdateHandler(fireHandler15);
					}else {
						mScene.unregisterUpdateHandler(fireHandler);
						mScene.unregisterUpdateHandler(fireHandler15);
						mAuto5fire.setVisible(false);
						mAuto10fire.setVisible(false);
						mAuto15fire.setVisible(false);		
						mAutofire.setVisible(true);
						autoFire = false;
						autoFire5 = false;
						autoFire10 = false;
						autoFire15 = false;
					}
				}
				return false;
			}
		};
		mAdsFreeSprite = new Sprite(0, 0, ResourceManager.getInstance().mAdsFreeRegion,mEngine.getVertexBufferObjectManager()) {
			public boolean onAreaTouched( TouchEvent event,float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(event.getAction() == TouchEvent.ACTION_DOWN)
				{
					// Touch callbacks run on the engine's thread, while an Android dialog must be
					// created on the UI thread.
					runOnUiThread(new Runnable() {				

						@Override
						public void run() {
							GameDialogExit dlg = new GameDialogExit(MainGame.this);
							dlg.show();				
						}
					});
				}

				return false;
			}
		};		

		// Here to add the child into scene. 
		//1. layers
		mScene.attachChild(backEntity);
		mScene.attachChild(frontEntity);

		//2. Add music button.
		final MuteButton muteButton = new MuteButton(WIDTH - 50, 0,
				ResourceManager.getInstance().mButtonTextureRegion,
				this.getVertexBufferObjectManager());
		mScene.attachChild(muteButton);
		mScene.registerTouchArea(muteButton);
		mScene.attachChild(mAdsFreeSprite);
		mScene.registerTouchArea(mAdsFreeSprite);
		//3. Add auto button
		mScene.attachChild(mAutofire);
		mScene.registerTouchArea(mAutofire);
		mScene.attachChild(mAuto5fire);
		mScene.registerTouchArea(mAuto5fire);
		mScene.attachChild(mAuto10fire);
		mScene.registerTouchArea(mAuto10fire);
		mScene.attachChild(mAuto15fire);
		mScene.registerTouchArea(mAuto15fire);
		// The timed buttons start hidden until mAutofire is pressed.
		mAuto5fire.setVisible(false);
		mAuto10fire.setVisible(false);
		mAuto15fire.setVisible(false);

		// Called last, so the engine gets a fully built scene.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through the double-press check in onBackPressed; every key returns
		// false.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			onBackPressed();
		}
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// The engine calls this only once the game exists, so the music is loaded.
		MyMusic.resumeState();
	}

	@Override
	protected void onPause() {
		// Pauses without touching GameManager.buttonState, so onResumeGame restores whatever the
		// player last chose.
		MyMusic.screenDownOrLockState();
		super.onPause();
	}


	@Override
	protected int getLayoutID() {	
		// This layout supplies the surface view found by getRenderSurfaceViewID.
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}

	/**
	 * Cap on the fireworks tracked by GameManager.fireworkCount.
	 */
	private final int MAX_FIREWORKS_COUNT = 10;
	private boolean autoFire  = false;
	private boolean autoFire5 = false;
	private boolean autoFire10 =false;
	private boolean autoFire15 =false;
	/**
	 * FIFO of spawned fireworks not yet launched by auto mode; the spawn timer adds to it and
	 * fireHandler takes from it, both on the engine's update thread.
	 */
	ArrayList<Fireworks> fireworkes =new ArrayList<Fireworks>();
	
	/**
	 * Starts at 0, so the first back press always shows the toast.
	 */
	private long lastPress;
	@Override
	public void onBackPressed(){
		long currentTime =System.currentTimeMillis();
		// For example, a press at t shows the toast. A press at t+2000 ms exits, while a press at
		// t+3500 ms shows the toast again and restarts the 3 s window.
		if(currentTime-lastPress >= 3000){
			Toast.makeText(getBaseContext(),"Press back again to exit",Toast.LENGTH_LONG).show();
			lastPress=currentTime;
		}else
		{
			GameManager.clean();
			super.onBackPressed();
		}
	}
	
}
