// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.engine.options.resolutionpolicy;

/**
 * Stretches the camera over the whole render view; the engine scales touches by it.
 */
public class FillResolutionPolicy {
}
