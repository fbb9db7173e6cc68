/*
 * Single-method callback interface; implementers react to a slide through handleSlide().
 */
package ixlatec.theclock;

public interface SlideButtonListener {
    void handleSlide();
}
