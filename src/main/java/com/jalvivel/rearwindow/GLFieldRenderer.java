/*
 * Draws the game's colored lines, circles and rectangles through one ShapeRenderer, and texture
 * regions and animation frames through a SpriteBatch supplied by the caller. Each call opens and
 * closes its own begin/end pair, so calls can come in any order without the caller managing
 * passes. The sprite batch takes the shape renderer's projection matrix on every draw, so
 * setProjectionMatrix or setProjectionMatrix2D sets the coordinates for both. Colors arrive as
 * 0–255 channels and are divided by 255, so 255 becomes 1.0 and 128 about 0.502.
 */
package com.jalvivel.rearwindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Matrix4;

public class GLFieldRenderer implements IFieldRenderer {
	static final int CIRCLE_VERTICES = 10;
	Matrix4 transform = new Matrix4();
    /**
     * 500 is the most vertices this renderer takes between one begin and end.
     */
    ShapeRenderer renderer = new ShapeRenderer(500);
    /**
     * The caller supplies this batch, and nothing in this class disposes it.
     */
    SpriteBatch batcher;
    
    public GLFieldRenderer(SpriteBatch batch) {
    	batcher = batch;
    }
    
    /**
     * Opens and closes an empty line pass, so it draws nothing and leaves no pass open.
     */
    public void begin() {
        renderer.begin(ShapeType.Line);
        renderer.end();
    }
    
    @Override
    public void drawLine(float x1, float y1, float x2, float y2, int r, int g, int b)  {
            renderer.begin(ShapeType.Line);
            renderer.setColor(r/255.0f, g/255.0f, b/255.0f, 1);            
    		renderer.line(x1, y1, x2, y2);
    		renderer.end();
    }

    @Override
    public void fillCircle(float cx, float cy, float radius, int r, int g, int b) {
            renderer.begin(ShapeType.Filled);
            renderer.setColor(r/255.0f, g/255.0f, b/255.0f, 1);
    		// 90 segments make the filled circle look smooth at large radii.
    		renderer.circle(cx, cy, radius, 90);
    		renderer.end();
    }

    @Override
    public void fillRectangle(float cx, float cy, float width, float height,
                    int r, int g, int b, float alpha) {
    		  // Blending is switched on with source-alpha weighting, so alpha 0.5 mixes the color
    		  // half and half with what is already drawn. Nothing here turns it off again.
    		  Gdx.gl10.glEnable(GL10.GL_BLEND);
    		    Gdx.gl10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
              renderer.begin(ShapeType.Filled);
              renderer.setColor(r/255.0f, g/255.0f, b/255.0f, alpha);
              // The rectangle is given by its centre, so it is moved to its lower-left corner: cx
              // 100 with width 40 starts at x 80.
              renderer.rect(cx-width/2, cy-height/2, width, height);
              renderer.end();
    }
    
    @Override
    public void fillRectangle(float cx, float cy, float width, float height,
                    int r, int g, int b) {
    	// Alpha 1 draws opaque, though it still goes through the blended path.
    	fillRectangle(cx, cy, width, height, r, g, b, 1);
    }

    @Override
    public void drawBatch(TextureRegion textureRegion, float cx, float cy) {
    	// Draws the region at its own pixel size.
    	drawBatch(textureRegion, cx, cy, textureRegion.getRegionWidth(), textureRegion.getRegionHeight());
    }
    
    @Override
    public void drawBatch(TextureRegion textureRegion, float cx, float cy, float width, float height) {
    	drawBatch(textureRegion, cx, cy, width, height, 0, 0);
    }
    
    @Override
    public void drawBatch(TextureRegion textureRegion, float cx, float cy,
    		float width, float height, float offsetX, float offsetY) {
    	// Sharing the shape renderer's matrix puts sprites and shapes in one coordinate space.
    	batcher.setProjectionMatrix(renderer.getProjectionMatrix());
    	batcher.enableBlending();
    	batcher.begin();
	 	// The region is centred on cx, cy and then shifted by the offset: cx 240, width 64 and
	 	// offsetX 0 put the left edge at 208. Scale 1 and rotation 0 leave the size unchanged.
	 	batcher.draw(textureRegion, cx-width/2+offsetX, cy-height/2+offsetY, cx-width/2, cy-height/2, width, height, 1, 1, 0);
	 	batcher.end();
    }
	@Override
	public void drawBatchAnim(long stateTime, Animation animation,
			float cx, float cy, float offsetX, float offsetY) {
    	batcher.setProjectionMatrix(renderer.getProjectionMatrix());
    	batcher.enableBlending();
    	batcher.begin();
    	// The frame loops, so a stateTime past the animation's length wraps back to the start.
    	TextureRegion keyFrame = animation.getKeyFrame(stateTime, true);
    	// The frame size is divided by Assets.scale before it is centred.
    	float width = keyFrame.getRegionWidth()/Assets.scale;
    	float height = keyFrame.getRegionHeight()/Assets.scale;
        batcher.draw(
        		keyFrame, cx-width/2+offsetX, cy-height/2+offsetY,
        		cx-width/2, cy-height/2,
        		width, height,
        		1, 1, 0);
        
     	batcher.end();
	}

    @Override
    public void frameCircle(float cx, float cy, float radius, int r, int g, int b) {
    		renderer.begin(ShapeType.Line);
            renderer.setColor(r/255.0f, g/255.0f, b/255.0f, 1);
            // The outline uses 20 segments.
            renderer.circle(cx, cy, radius, 20);	
            renderer.end();
    }
    
    public void setProjectionMatrix(Matrix4 matrix) {
        renderer.setProjectionMatrix(matrix);
    }
    
    public void setProjectionMatrix2D(float x, float y, float width, float height) {
    	// Changes the renderer's own matrix in place, and the next drawBatch copies it into the
    	// batch.
    	renderer.getProjectionMatrix().setToOrtho2D(x, y, width, height);
    }
    
    /**
     * Loads from the internal files, and the caller owns the returned texture and must dispose it.
     */
    public static Texture loadTexture(String file) {	
		return new Texture(Gdx.files.internal(file));
	}
}
