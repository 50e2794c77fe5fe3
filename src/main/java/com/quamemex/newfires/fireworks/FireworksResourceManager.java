/*
 * A lazily created shared holder for the fireworks textures and sounds. The load methods fill it,
 * and Fireworks, Explodes and FwParticles read it. Each atlas loader sets the fireworks/gfx/ base
 * path and creates regions from numbered PNGs in a 1024x1024 buildable atlas. It packs them with a
 * BlackPawn builder, then loads the atlas. The particle texture uses a fixed 16x16 atlas, and the
 * sounds come from fireworks/sfx/. The loaders must run before any sprite is built, or the regions
 * and sounds read are null.
 */
package com.quamemex.newfires.fireworks;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.debug.Debug;

public class FireworksResourceManager {

	/**
	 * Holds 13 slots, filled from f1.png to f13.png and indexed 0..12 by Explodes.
	 */
	public ITextureRegion[] mExplosionTextureRegion = new ITextureRegion[13];
	/**
	 * loadTextImage and loadFireworksTextures both fill this from 1.png to 3.png, and whichever
	 * runs last supplies the regions.
	 */
	public ITextureRegion[] mFireworksTextureRegion = new ITextureRegion[3];
	public ITextureRegion mParticleFireTextureRegion;
	public Sound mFlySound;
	public Sound[] mPopSound = new Sound[4];
	/**
	 * Created on the first getInstance call. Assigning this public field replaces the holder for
	 * every reader.
	 */
	public static FireworksResourceManager INSTANCE = null;

	public static FireworksResourceManager getInstance(){
		if (INSTANCE==null)INSTANCE = new FireworksResourceManager();
		return INSTANCE;
	}

	public void loadTextImage(Engine mEngine, Context mContext) {
		// The asset base path is global state of the factory, so each loader sets it again before
		// creating regions.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("fireworks/gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		try {
			for (int i = 0;i<3;i++)mFireworksTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mContext, (i+1)+".png");
			// The builder arguments give one pixel each of border spacing, source spacing and
			// padding. build must run before load. If the sources cannot be packed, the exception
			// is printed and load is skipped.
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
			mBitmapTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	public void loadExplosionTextures(Engine mEngine, Context mContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("fireworks/gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		try {
			// File names run from f1.png to f13.png, matching array indexes 0 to 12.
			for (int i = 0;i<13;i++)mExplosionTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mContext, "f"+(i+1)+".png");
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
			mBitmapTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	public void loadFireworksTextures(Engine mEngine, Context mContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("fireworks/gfx/");
		BuildableBitmapTextureAtlas mBitmapTextureAtlas = new BuildableBitmapTextureAtlas(mEngine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		try {
			for (int i = 0;i<3;i++)mFireworksTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mContext, (i+1)+".png");
			mBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
			mBitmapTextureAtlas.load();
		} catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
	}

	public void loadParticleTextures(Engine mEngine, Context mContext){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("fireworks/gfx/");
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(mEngine.getTextureManager(), 16, 16, TextureOptions.DEFAULT);
		// The plain atlas is not built, so the region is placed at (0, 0) by hand and the image
		// must fit in 16x16.
		mParticleFireTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mContext, "particle_point.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mBitmapTextureAtlas);
	}

	public void loadFireworksSounds(Engine mEngine, Context mContext) {
		SoundFactory.setAssetBasePath("fireworks/sfx/");
		// Assignments stop at the first IOException, which is logged through Debug.e. That sound
		// and all later ones are then left null.
		try {
			mFlySound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "fly.mp3");
			mPopSound[0] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "pop1.mp3");
			mPopSound[1] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "pop2.mp3");
			mPopSound[2] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "pop3.mp3");
			mPopSound[3] = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), mContext, "pop4.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
	}
}
