package app.live.ui.me;

import com.video.live.ui.me.AboutMeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the empty view again; this reverses HideEmptyViewAction.
 */
public final class ShowEmptyViewAction implements Function0<Unit> {
    public final AboutMeActivity activity;

    public ShowEmptyViewAction(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.mEmptyView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
