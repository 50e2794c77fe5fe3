// Stand-in for AndEngine (GLES2 branch), which no registry here serves: only what this game calls; nothing is drawn.
package org.andengine.entity;

/**
 * What the entity modifiers change.
 */
public interface IEntity {
	void setPosition(float pX, float pY);

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	void setRotation(float pRotation);
}
