// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
