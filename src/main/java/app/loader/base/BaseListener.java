package app.loader.base;


import com.opensource.svgaplayer.SVGACallback;
/** Empty callback methods so subclasses override only the ones they need. */
public abstract class BaseListener implements SVGACallback {

    @Override
    public void onFinished() {
    }

    /**
     * Ignores every progress report; override to react to type and p.
     */
    @Override
    public void onStep(int type, double p) {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onPause() {
    }
}
