/*
 * Gives empty bodies for SVGA playback callbacks and for clearState, so subclasses override only
 * the events they handle.
 */
package app.gift.event;


import com.opensource.svgaplayer.SVGACallback;
public abstract class GiftEventAdapter implements SVGACallback {
    public void clearState() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }
}
