/*
 * Holds a field's size, target time ratio and elements. The numbers have no setters and start at
 * 0; getFieldElements returns the live list, so a caller's changes alter the layout itself.
 */
package com.jalvivel.rearwindow;

import com.jalvivel.rearwindow.elements.FieldElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Size, elements and target time ratio of a field.
 */
public class FieldLayout {
	float width;
	float height;
	float targetTimeRatio;
	List<FieldElement> fieldElements = new ArrayList<FieldElement>();

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public List<FieldElement> getFieldElements() {
		return fieldElements;
	}

	public float getTargetTimeRatio() {
		return targetTimeRatio;
	}
}
