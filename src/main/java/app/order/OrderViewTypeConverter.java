package app.order;

import app.model2.LiveRoomInfo;
import app.ui.count.CountProvider;

public final class OrderViewTypeConverter implements CountProvider<LiveRoomInfo> {
    /**
     * Holds no state, so one shared instance covers every caller.
     */
    public static final OrderViewTypeConverter INSTANCE = new OrderViewTypeConverter();

    // Every order item uses the same view type.
    @Override
    public final int resolveCount(LiveRoomInfo liveRoomInfo) {
        return 0;
    }
}
