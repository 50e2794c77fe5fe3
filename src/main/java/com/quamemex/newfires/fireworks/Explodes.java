/*
 * Shows the burst image of one exploded rocket. It picks one of 13 explosion textures and a random
 * scale, and draws additively. A parallel modifier spins it while it fades in and then out. A
 * four-second timer then removes it from its parent on the update thread. Fireworks attaches one
 * to the scene each time a flight ends.
 */
package com.quamemex.newfires.fireworks;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Explodes extends Sprite {

	private VertexBufferObjectManager mVertexBufferObjectManager;
	private Engine mEngine;
	private float mX;
	private float mY;

	public Explodes(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager, Engine pEngine) {
		// The sprite is 200x200. nextInt(13) yields 0..12, so all 13 explosion regions must be
		// loaded before any instance is built.
		super(pX, pY, 200, 200, FireworksResourceManager.getInstance().mExplosionTextureRegion[new Random().nextInt(13)], pVertexBufferObjectManager);
		this.mX = pX;
		this.mY = pY;
		this.mEngine = pEngine;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		// nextInt(5)+1 gives 1..5, so the scale is one of 0.75, 1.0, 1.25, 1.5 or 1.75.
		this.setScale(0.5f + 0.25f * (new Random().nextInt(5)+1));
		initExplode();
	}

	private void initExplode() {
		// GL_ONE as the destination factor adds the sprite's color to whatever is behind it,
		// brightening the scene.
		setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		AlphaModifier fadeIn = new AlphaModifier(0.2f, 0, 1);
		AlphaModifier fadeOut = new AlphaModifier(3.8f, 1, 0);
		SequenceEntityModifier fade = new SequenceEntityModifier(fadeIn, fadeOut);
		// Turns 0 to 359 degrees every 10 seconds, repeating for as long as the sprite lives.
		LoopEntityModifier spin = new LoopEntityModifier(new RotationModifier(10, 0, 359));
		ParallelEntityModifier spinAndFade = new ParallelEntityModifier(spin, fade);
		registerEntityModifier(spinAndFade);

		// Four seconds equals the 0.2 s fade-in plus the 3.8 s fade-out, so the sprite is fully
		// transparent when it is removed.
		registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The detach is posted to the update thread rather than run inside the sprite's
				// own update handler.
				mEngine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						detachSelf();
					}
				});
			}
		}));
	}
}
