/*
 * Static helpers that cast an untyped result to List and pass it to the view's load-more or
 * refresh success callback.
 */
package app.wall.girl;

import com.video.live.ui.wall.GirlWallPresenter;

import java.util.List;

public final class GirlWallMvpViewDefaults {

    public static void defaultOnLoadMoreSuccess(GirlWallPresenter.GirlWallMvpView $this, Object data) {
        // The cast is unchecked, and a value that is not a List throws ClassCastException here.
        $this.onLoadMoreSuccess((List) data);
    }

    public static void defaultOnRefreshSuccess(GirlWallPresenter.GirlWallMvpView $this, Object data) {
        $this.onRefreshSuccess((List) data);
    }

}
