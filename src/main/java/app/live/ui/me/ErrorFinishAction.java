/*
 * Shows an API error toast and then closes the profile activity. It returns Unit so that it can
 * serve wherever a Kotlin no-argument function is expected.
 */
package app.live.ui.me;

import com.video.live.ui.me.AboutMeActivity;
import com.video.mini.R;

import app.util2.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorFinishAction implements Function0<Unit> {
    public final AboutMeActivity activity;

    public ErrorFinishAction(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final Unit invoke() {
        AboutMeActivity activity = this.activity;
        ToastUtils.show(activity, R.string.gift_error_api_response);
        activity.finish();
        return Unit.INSTANCE;
    }
}
