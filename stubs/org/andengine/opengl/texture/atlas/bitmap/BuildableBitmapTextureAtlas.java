// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Its regions get their places when it is built; each build places only the regions added since
 * the last build, starting from an empty atlas.
 */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
	private final ArrayList<TextureRegion> mTextureRegions = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	@Override
	void addTextureRegion(final TextureRegion pTextureRegion) {
		this.mTextureRegions.add(pTextureRegion);
	}

	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<?, ?> pTextureAtlasBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		pTextureAtlasBuilder.build(this.getWidth(), this.getHeight(), this.mTextureRegions);
		this.mTextureRegions.clear();
		return this;
	}
}
