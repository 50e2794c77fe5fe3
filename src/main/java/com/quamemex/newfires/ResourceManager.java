/*
 * Loads the game music and the button textures and keeps them in one shared instance, which
 * getInstance creates on first use. Each texture loader sets the asset base path and builds its
 * own 128x64 bilinear atlas. It then cuts a region from a PNG under gfx/ and loads that atlas into
 * the engine's texture manager. The music loader reads music.mp3 under mfx/. Each public field
 * stays null until its load method has run, so callers load before they read.
 */
package com.quamemex.newfires;

import android.content.Context;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.util.debug.Debug;

/**
 * Shared holder for the game music and the button textures, created lazily on first getInstance.
 */
public class ResourceManager {

	public Music mMusic;
	/**
	 * Two tiles for MuteButton: tile 0 muted, tile 1 playing.
	 */
	public ITiledTextureRegion mButtonTextureRegion;
	public ITextureRegion mAdsFreeRegion;
	public ITextureRegion mAuto, mAuto5, mAuto10, mAuto15;
	/**
	 * Public and writable; getInstance fills it only while it is null.
	 */
	public static ResourceManager INSTANCE = null;

	public static ResourceManager getInstance(){
		if (INSTANCE==null)INSTANCE = new ResourceManager();
		return INSTANCE;
	}

	public void loadGameMusic(Engine mEngine, Context mContext) {
		// The factory's base path is static, so it is set again before each load.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), mContext, "music.mp3");
		} catch (final IOException e) {
			// On a missing or unreadable asset the error is only logged, and mMusic keeps its
			// earlier value, null on a first load.
			Debug.e(e);
		}
	}

	public void loadGameButtonTextures(Engine mEngine, Context mContext) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Each button gets its own 128x64 atlas, so its image has to fit in that size from the
		// origin.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(mEngine.getTextureManager(), 128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// mute.png holds both tiles side by side.
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlas, mContext, "mute.png", 0, 0, 2, 1);
		// Regions can be drawn only after their atlas has been loaded into the texture manager.
		mBitmapTextureAtlas.load();
	}

	public void loadBackTextures(Engine mEngine, Context mContext) {
		// The exit button's texture is stored in mAdsFreeRegion.
		mAdsFreeRegion = loadButtonTexture(mEngine, mContext, "exit.png");
	}

	public void loadAutoTextures(Engine mEngine, Context mContext) {
		mAuto = loadButtonTexture(mEngine, mContext, "auto.png");
	}

	public void loadAuto5Textures(Engine mEngine, Context mContext) {
		mAuto5 = loadButtonTexture(mEngine, mContext, "auto5.png");
	}

	public void loadAuto10Textures(Engine mEngine, Context mContext) {
		mAuto10 = loadButtonTexture(mEngine, mContext, "auto10.png");
	}

	public void loadAuto15Textures(Engine mEngine, Context mContext) {
		mAuto15 = loadButtonTexture(mEngine, mContext, "auto15.png");
	}

	private ITextureRegion loadButtonTexture(Engine mEngine, Context mContext, String name) {
		// Set again because the factory's base path is static and the other loaders set it too.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(mEngine.getTextureManager(), 128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas, mContext, name, 0, 0);
		mBitmapTextureAtlas.load();
		return region;
	}
}
