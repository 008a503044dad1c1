package common.feature.live.ui.hot.wheel.anim;

import common.feature.live.ui.hot.wheel.WheelListener;
import common.feature.live.ui.hot.wheel.adapter.model.WheelResult;

import java.util.List;

/**
 * The spin controller's listener: passes start and end of a spin on to the wheel view.
 */
public class WheelCallback implements WheelListener {
    public final WheelListener wheelView;

    public WheelCallback(WheelListener wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onWheelStart() {
        wheelView.onWheelStart();
    }

    @Override
    public void onWheelEnd(List<WheelResult> results) {
        wheelView.onWheelEnd(results);
    }
}
