// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

/**
 * Places the regions in rows, left to right, with the given spacing; fails when they do not fit.
 */
public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mTextureAtlasBorderSpacing;
	private final int mTextureAtlasSourceSpacing;
	private final int mTextureAtlasSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pTextureAtlasBorderSpacing, final int pTextureAtlasSourceSpacing,
			final int pTextureAtlasSourcePadding) {
		this.mTextureAtlasBorderSpacing = pTextureAtlasBorderSpacing;
		this.mTextureAtlasSourceSpacing = pTextureAtlasSourceSpacing;
		this.mTextureAtlasSourcePadding = pTextureAtlasSourcePadding;
	}

	/**
	 * Regions go in rows, in the order they were added. AndEngine's Black Pawn builder packs them
	 * into a tree of free space instead, so positions, and whether a set fits, can differ.
	 */
	@Override
	public void build(final int pAtlasWidth, final int pAtlasHeight, final List<TextureRegion> pTextureRegions)
			throws TextureAtlasBuilderException {
		int x = this.mTextureAtlasBorderSpacing;
		int y = this.mTextureAtlasBorderSpacing;
		int rowHeight = 0;
		for (final TextureRegion textureRegion : pTextureRegions) {
			final int width = (int) textureRegion.getWidth() + 2 * this.mTextureAtlasSourcePadding;
			final int height = (int) textureRegion.getHeight() + 2 * this.mTextureAtlasSourcePadding;
			if (x + width + this.mTextureAtlasBorderSpacing > pAtlasWidth) {
				x = this.mTextureAtlasBorderSpacing;
				y += rowHeight + this.mTextureAtlasSourceSpacing;
				rowHeight = 0;
			}
			if (x + width + this.mTextureAtlasBorderSpacing > pAtlasWidth
					|| y + height + this.mTextureAtlasBorderSpacing > pAtlasHeight) {
				throw new TextureAtlasBuilderException("Not all regions fit into this atlas of " + pAtlasWidth + "x" + pAtlasHeight + ".");
			}
			textureRegion.setTexturePosition(x + this.mTextureAtlasSourcePadding, y + this.mTextureAtlasSourcePadding);
			x += width + this.mTextureAtlasSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
