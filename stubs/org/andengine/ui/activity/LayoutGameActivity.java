// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

/**
 * Shows getLayoutID(), makes the engine from onCreateEngineOptions() and, once the render view is
 * up, creates the game: resources, scene, population, each step going on when its callback is
 * called. The engine then ticks while the activity is resumed; a later resume calls onResumeGame.
 */
public abstract class LayoutGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreated;
	private boolean mResumed;

	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		this.setContentView(this.getLayoutID());
		final RenderSurfaceView renderSurfaceView = (RenderSurfaceView) this.findViewById(this.getRenderSurfaceViewID());
		renderSurfaceView.setOnTouchListener(this.mEngine);
		renderSurfaceView.post(new Runnable() {
			@Override
			public void run() {
				new GameCreation().onCreateGame();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mResumed = true;
		if (this.mGameCreated) {
			this.onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mResumed = false;
		this.mEngine.stop();
	}

	@Override
	protected void onDestroy() {
		this.mEngine.stop();
		super.onDestroy();
	}

	public synchronized void onResumeGame() {
		this.mEngine.start();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	private class GameCreation implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {
		void onCreateGame() {
			try {
				LayoutGameActivity.this.onCreateResources(this);
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onCreateResourcesFinished() {
			try {
				LayoutGameActivity.this.onCreateScene(this);
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onCreateSceneFinished(final Scene pScene) {
			LayoutGameActivity.this.mEngine.setScene(pScene);
			try {
				LayoutGameActivity.this.onPopulateScene(pScene, this);
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onPopulateSceneFinished() {
			LayoutGameActivity.this.mGameCreated = true;
			if (LayoutGameActivity.this.mResumed) {
				LayoutGameActivity.this.mEngine.start();
			}
		}
	}
}
