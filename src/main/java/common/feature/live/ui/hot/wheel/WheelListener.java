package common.feature.live.ui.hot.wheel;

import common.feature.live.ui.hot.wheel.adapter.model.WheelResult;

import java.util.List;

/**
 * Start and end of one spin of the hot recommend wheel (HotWheelView).
 */
public interface WheelListener {
    void onWheelStart();

    /**
     * One result per column, in column order, once every column has stopped.
     */
    void onWheelEnd(List<WheelResult> results);
}
