// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is heard.
package org.andengine.audio.music;

/**
 * Keeps the player's state: playing or not, looping or not.
 */
public class Music {
	private boolean mPlaying;
	private boolean mLooping;

	public void play() {
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
