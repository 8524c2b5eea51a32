package com.jalvivel.rearwindow.elements;

/**
 * An element placed on a field.
 */
public abstract class FieldElement {
}
