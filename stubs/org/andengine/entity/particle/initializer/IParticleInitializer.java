// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
