// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is heard.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Opens each sound asset under the base path, so a missing one fails as on a device.
 */
public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
