/*
 * A touchable rocket sprite with a trailing fire particle system. On creation it rises to y 600
 * over 0.4 s. Auto, called directly or by a touch-down, launches it once: it lowers the shared
 * counter, plays the fly sound, wobbles the rocket and moves it to a random point. When that move
 * ends, explode swaps the rocket for a FwParticles burst, and an Explodes sprite is added at its
 * last position. FireworksResourceManager must have loaded its textures and sounds first.
 */
package com.quamemex.newfires.fireworks;

import com.quamemex.newfires.GameManager;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Fireworks extends Sprite {

	private VertexBufferObjectManager mVertexBufferObjectManager;
	private Engine mEngine;
	/**
	 * Set in fly and never cleared, so Auto launches a rocket at most once.
	 */
	private boolean mFlying;

	public Fireworks(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager, Engine pEngine) {
		// The 25x100 sprite uses texture index 0..2 from the three loaded rocket regions.
		super(pX, pY, 25,100, FireworksResourceManager.getInstance().mFireworksTextureRegion[new Random().nextInt(3)], pVertexBufferObjectManager);
		// The trail is a child, so its emitter at local (5, 100) moves with the rocket. It spawns
		// 25 to 30 particles a second, with at most 100 alive.
		SpriteParticleSystem particleSystem = new SpriteParticleSystem(new PointParticleEmitter(5, 100), 25, 30, 100, FireworksResourceManager.getInstance().mParticleFireTextureRegion, pVertexBufferObjectManager);
		// Trail particles get a small sideways acceleration (-10..10) and a vertical one of
		// 150..250.
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(-10, 10,150,250));
		// Each trail particle lives between 0.4 and 2 seconds.
		particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(0.4f, 2f));
		this.attachChild(particleSystem);
		initFireworks();
		this.mX = pX;
		this.mY = pY;
		this.mEngine = pEngine;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
	}

	private void fly() {
		mFlying = true;
		FireworksResourceManager.getInstance().mFlySound.play();
		IEntityModifier[] modifiers = new IEntityModifier[2];
		modifiers[0] = new RotationModifier(0.1f, -15f, 15f);
		modifiers[1] = new RotationModifier(0.1f, 15f, -15f);
		SequenceEntityModifier wobble = new SequenceEntityModifier(modifiers);
		LoopEntityModifier loop = new LoopEntityModifier(wobble);
		registerEntityModifier(loop);
		Random random = new Random();
		// flightTime falls between 0.3 and 0.7 s. The move and the scale share it, so both finish
		// together.
		float flightTime = 0.3f+(random.nextFloat()*0.4f);
		IEntityModifier[] flightModifiers = new IEntityModifier[2];
		// The x offset is nextInt(150)-75, a value from -75 to 74. The y runs from 600 to one of
		// 0, 40, ..., 360.
		flightModifiers[0] = new MoveModifier(flightTime, getX(), getX() + (random.nextInt(150) - 75), 600, (random.nextInt(10) * 40)) {
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						// explode detaches this sprite, so the work is posted to the update thread
						// instead of running inside the modifier callback. The -100 offsets are
						// half of the 200-pixel size of Explodes.
						mEngine.runOnUpdateThread(new Runnable() {
							@Override
							public void run() {
								explode();
								mEngine.getScene().attachChild(new Explodes(getX() - 100, getY() - 100, mEngine.getVertexBufferObjectManager(), mEngine));
							}
						});
					}
				};
		flightModifiers[1] = new ScaleModifier(flightTime, 1f, 0.8f);
		ParallelEntityModifier flight = new ParallelEntityModifier(flightModifiers);
		registerEntityModifier(flight);
	}

	private void initFireworks() {
		// Keeps x fixed and moves y from its current value to 600 over 0.4 s.
		MoveModifier rise = new MoveModifier(0.4f,getX(),getX(), getY(), 600);
		registerEntityModifier(rise);
	}

	public void explode() {
		// Unregistering the touch area means a detached rocket no longer receives touches.
		mEngine.getScene().attachChild(FwParticles.getParticleSystem(getX(),getY(), mVertexBufferObjectManager, mEngine));
		mEngine.getScene().unregisterTouchArea(this);
		detachSelf();
		// Plays one of the four pop sounds, index 0..3.
		FireworksResourceManager.getInstance().mPopSound[new Random().nextInt(4)].play();
	}

	/**
	 * Each launch, by call or by touch, lowers GameManager.fireworkCount by one; a rocket launches
	 * only once.
	 */
	public void Auto() {
		if (mFlying) {
			return;
		}
		// The counter is decremented with no lower bound before the flight starts.
		GameManager.fireworkCount--;
		fly();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Only the down action launches. The superclass result is still returned to the caller.
		if (pSceneTouchEvent.isActionDown()) {
			Auto();
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
