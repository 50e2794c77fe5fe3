/*
 * Keeps one shared instance, created on first use, whose ten star texture regions are filled by
 * loadStarsTextures and then read by every Stars sprite. Loading reads y1.png to y10.png from
 * stars/gfx/, packs them into one 1024 by 1024 atlas and uploads it through the engine's texture
 * manager, so it must run before any star is built.
 */
package com.quamemex.newfires.stars;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class StarsResourceManager {

	public static StarsResourceManager INSTANCE = null;
	/**
	 * Slot i holds the region from y(i+1).png; all slots stay null until loadStarsTextures runs.
	 */
	public ITextureRegion[] mStarsTextureRegion = new ITextureRegion[10];
	
	public static StarsResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new StarsResourceManager();
		}
		
		return INSTANCE;
	}
	
	public void loadStarsTextures(final Engine engine, final Context ctx) {
		// The base path is static factory state, so it also applies to any later createFromAsset
		// call until it is changed.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("stars/gfx/");
		final BuildableBitmapTextureAtlas textureAtlas = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		try {
			for (int i = 0; i < 10; i++) {	
				mStarsTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, ctx, "y" + (i+1) + ".png");
			}
			// Built once, after all ten are added, so each region gets its own place.
			textureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			// Upload happens only after a successful build; if packing throws, load is skipped.
			textureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// The failure is only printed and the method returns normally, so callers cannot tell
			// that loading failed.
			e.printStackTrace();
		}
	}
}
