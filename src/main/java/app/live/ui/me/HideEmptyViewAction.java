package app.live.ui.me;

import com.video.live.ui.me.AboutMeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hides the empty view as GONE, so it takes no layout space. Always returns null.
 */
public final class HideEmptyViewAction implements Function0<Unit> {
    public final AboutMeActivity activity;

    public HideEmptyViewAction(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.mEmptyView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
