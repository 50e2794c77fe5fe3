/*
 * Builds a one-shot burst at a scene point for Fireworks.explode. Particles fly out in random
 * directions, shrink, pass through a randomly chosen pair of colors and fade. Spawning stops after
 * 0.3 s, and after 4 s the system detaches itself from the engine's current scene. The Engine
 * passed in is kept in a static field that the removal timer reads.
 */
package com.quamemex.newfires.fireworks;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ColorParticleModifier;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class FwParticles {

	/**
	 * Overwritten by every call, so a pending removal uses the engine from the latest call.
	 */
	static Engine mEngine;

	public static SpriteParticleSystem getParticleSystem(float mX, float mY, VertexBufferObjectManager pVertexBufferObjectManager, Engine pEngine) {
		mEngine = pEngine;
		Random r = new Random();
		// Spawns 150 to 200 particles a second, with at most 1000 alive at once.
		final SpriteParticleSystem particleSystem = new SpriteParticleSystem(new PointParticleEmitter(mX, mY), 150, 200, 1000, FireworksResourceManager.getInstance().mParticleFireTextureRegion, pVertexBufferObjectManager);

		particleSystem.addParticleInitializer(new AlphaParticleInitializer<Sprite>(1));
		particleSystem.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(GL10.GL_SRC_ALPHA, GL10.GL_ONE));
		// Random acceleration from -500 to 500 on both axes spreads the burst in all directions.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-500f, 500f, -500f, 500f));
		// Each particle lives between 0.5 and 1 second.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.5f, 1f));
		particleSystem.addParticleModifier(new ScaleParticleModifier<Sprite>(0, 1.3f, 1f, 0.3f));
		// The colors switch at 1.3/1.1, about 1.18 s. Arguments are from/to pairs for red, green
		// and blue. Here red goes 0 to 1, green 1 to a random value, and blue a random value to
		// 0.5. Each random value is drawn once per system, so every particle in one burst shares
		// the palette.
		particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(0, 1.3f / 1.1f, 0, 1, 1, r.nextFloat(), r.nextFloat(), 0.5f));
		// From about 1.18 s to 1.3 s, red goes from 0 to a random value, green from a random value
		// to 0, and blue from 0 to a random value.
		particleSystem.addParticleModifier(new ColorParticleModifier<Sprite>(1.3f / 1.1f, 1.3f, 0, r.nextFloat(), r.nextFloat(), 0, 0, r.nextFloat()));
		// Alpha rises from 0 to 1 over the first 0.1 s, then falls back to 0 by 1.3 s.
		particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 0.1f, 0, 1));
		particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0.1f, 1.3f, 1, 0));

		// The 0.3 s spawn window at 150 to 200 particles a second yields about 45 to 60 particles.
		particleSystem.registerUpdateHandler(new TimerHandler(0.3f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				particleSystem.setParticlesSpawnEnabled(false);
			}
		}));

		particleSystem.registerUpdateHandler(new TimerHandler(4.0f, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// The detach is posted to the update thread so the scene's children are not
				// changed from inside this system's own update.
				mEngine.runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						mEngine.getScene().detachChild(particleSystem);
					}
				});
			}
		}));
		return particleSystem;
	}
}
