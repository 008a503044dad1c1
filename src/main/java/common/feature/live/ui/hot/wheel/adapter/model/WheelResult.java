package common.feature.live.ui.hot.wheel.adapter.model;

import com.brivotec.user.domain.User;

/**
 * Where one wheel column stopped: the column index, the adapter position shown in the window and
 * the (placeholder) user of that row.
 */
public class WheelResult {
    public final int wheelIndex;
    public final int position;
    public final User user;

    public WheelResult(int wheelIndex, int position, User user) {
        this.wheelIndex = wheelIndex;
        this.position = position;
        this.user = user;
    }
}
