// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is heard.
package org.andengine.audio.sound;

public class Sound {
	public void play() {
	}
}
