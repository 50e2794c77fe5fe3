/*
 * Tiled-sprite mute toggle: tile 1 means the music is playing, tile 0 means it is muted. On touch
 * down it checks whether the music is playing, switches the tile and calls MyMusic, which records
 * the choice in GameManager.buttonState.
 */
package com.quamemex.newfires;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MuteButton extends TiledSprite {
	private static final int MUTE = 0;
	private static final int PLAYING = 1;

	public MuteButton(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.setCurrentTileIndex(PLAYING);

	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		boolean result = true;
		// A down event is consumed by returning true; every other action is passed to the default
		// handler, and its result is returned.
		if (pSceneTouchEvent.isActionDown()) {

			if (ResourceManager.getInstance().mMusic.isPlaying()) {
				this.setCurrentTileIndex(MUTE);
				MyMusic.pause();
			} else {
				this.setCurrentTileIndex(PLAYING);
				MyMusic.play();
			}
		} 
		else {
			result = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
					pTouchAreaLocalY);
		}

		return result;
	}
}
