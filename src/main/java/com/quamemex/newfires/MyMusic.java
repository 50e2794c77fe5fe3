/*
 * Static music controls. Only play and pause record the player's choice in
 * GameManager.buttonState, so resumeState restarts music only if it was left playing.
 */
package com.quamemex.newfires;

public class MyMusic {
	public static void pause() {
		ResourceManager.getInstance().mMusic.pause();
		GameManager.buttonState = 0;	
	}

	public static void play() {
		ResourceManager.getInstance().mMusic.play();
		GameManager.buttonState = 1;
	}
	
	public static void screenDownOrLockState() {
			ResourceManager.getInstance().mMusic.pause();
	}
	
	public static void resumeState() {
		if (GameManager.buttonState == 1) {
			ResourceManager.getInstance().mMusic.resume();
		}
	}
}
