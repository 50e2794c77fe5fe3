// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is heard.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

/**
 * Opens each music asset under the base path, so a missing one fails as on a device.
 */
public class MusicFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
