// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.opengl.texture.region;

/**
 * Its width and height are those of one tile.
 */
public interface ITiledTextureRegion extends ITextureRegion {
}
