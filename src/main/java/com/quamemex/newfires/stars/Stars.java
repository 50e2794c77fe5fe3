/*
 * Builds a 10 by 10 star sprite at the given position with one of ten textures from the shared
 * resource manager, picked at random, and starts an endless shine loop right away. The textures
 * must already be loaded before any star is created.
 */
package com.quamemex.newfires.stars;

import java.util.Random;

import android.opengl.GLES20;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;

public class Stars extends Sprite {

	public Stars(final float pX, final float pY, final Engine engine) {
		// nextInt(10) yields 0 to 9, which matches the ten slots of the region array.
		super(pX, pY, 10, 10, StarsResourceManager.getInstance().mStarsTextureRegion[new Random().nextInt(10)], engine.getVertexBufferObjectManager());
		shine();
	}
	
	private void shine() {
		Random rnd = new Random();
		this.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE);
		// Random duration from 3 to under 5 seconds (nextFloat 0.5 gives 4 s), so the stars pulse
		// out of step.
		final ScaleModifier increaseModifier = new ScaleModifier((rnd.nextFloat() * 2) + 3, 1, 1.1f);
				
		final AlphaModifier fadeOut = new AlphaModifier(0.2f, 1, 0);
		final AlphaModifier fadeIn = new AlphaModifier(0.2f, 0, 1);
		// Each cycle grows the star, then blinks it out and back in over 0.4 s.
		registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(increaseModifier, fadeOut, fadeIn)));
	}
}
