/*
 * Completes the setup screen once the attempt to open silent mode reports back. TRUE posts an
 * EventMessage on the default EventBus and shows the success toast; anything else shows the
 * hang-up failure message. The setup dialog is then dismissed, and the activity finishes 200 ms
 * later through its handler.
 */
package silent;

import androidx.lifecycle.Observer;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import com.video.live.ui.silent.SetupSilentActivity;
import com.video.mini.R;

import org.greenrobot.eventbus.EventBus;

public final class SetupSilentObserver implements Observer {
    public final SetupDialog dialog;
    public final SetupSilentActivity activity;

    public SetupSilentObserver(SetupSilentActivity setupSilentActivity, SetupDialog setupDialog) {
        this.activity = setupSilentActivity;
        this.dialog = setupDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        SetupSilentActivity activity = this.activity;
        SetupDialog dialog = this.dialog;
        Boolean result = (Boolean) obj;
        int messageId;
        // A null result counts as failure, so no event is posted.
        if (result != null && result) {
            EventBus.getDefault().post(new EventMessage());
            messageId = R.string.open_silent_success;
        } else {
            messageId = R.string.silent_open_failure_while_hang_up;
        }
        ToastUtils.show(activity, messageId);
        AppUtils.dismissDialog(dialog);
        activity.handler.postDelayed(() -> activity.finish(), 200L);
    }
}
