// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlas {
	private final TextureManager mTextureManager;
	private final int mWidth;
	private final int mHeight;

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
			final TextureOptions pTextureOptions) {
		this.mTextureManager = pTextureManager;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	/**
	 * A region placed by hand must lie inside the atlas.
	 */
	void addTextureRegion(final TextureRegion pTextureRegion) {
		if (pTextureRegion.getTextureX() < 0 || pTextureRegion.getTextureY() < 0
				|| pTextureRegion.getTextureX() + pTextureRegion.getWidth() > this.mWidth
				|| pTextureRegion.getTextureY() + pTextureRegion.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("The region exceeds this atlas of " + this.mWidth + "x" + this.mHeight + ".");
		}
	}

	public void load() {
		this.mTextureManager.loadTexture(this);
	}
}
