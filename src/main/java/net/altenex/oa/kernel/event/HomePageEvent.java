/*
 * Mutable event that holds one slide flag, which is false until setSlide changes it.
 */
package net.altenex.oa.kernel.event;

public class HomePageEvent {
    private boolean isSlide;


    public boolean isSlide() {
        return isSlide;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }
}
