/*
 * Drawing operations for the game field. Shapes take a centre or end points and 0–255 color
 * channels. Texture draws centre a region or animation frame on cx, cy, with an optional size and
 * offset. GLFieldRenderer implements them over libGDX, and each call draws at once.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public interface IFieldRenderer {
    void drawLine(float x1, float y1, float x2, float y2, int r, int g, int b);
    void fillCircle(float cx, float cy, float radius, int r, int g, int b);
    void fillRectangle(float cx, float cy, float width, float height, int r, int g, int b);
    void fillRectangle(float cx, float cy, float width, float height, int r, int g, int b, float alpha);
	void drawBatch(TextureRegion textureRegion, float cx, float cy);
	void drawBatch(TextureRegion textureRegion, float cx, float cy, float width, float height);
	void drawBatch(TextureRegion textureRegion, float cx, float cy, float width, float height,
			float offsetX, float offsetY);
	/**
	 * stateTime chooses which frame of the animation is drawn.
	 */
	void drawBatchAnim(long stateTime, Animation animation, float cx, float cy, float offsetX, float offsetY);
    void frameCircle(float cx, float cy, float radius, int r, int g, int b);
}
