// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is heard.
package org.andengine.audio.music;

public class MusicManager {
}
