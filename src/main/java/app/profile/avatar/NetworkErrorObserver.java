/*
 * Observer on the avatar screen that reacts to every emitted message but ignores its text: it
 * closes the picker dialog and shows the generic network error toast.
 */
package app.profile.avatar;

import androidx.lifecycle.Observer;

import app.util3.AppUtils;

import com.video.live.ui.me.about.PickAvatarActivity;
import com.video.mini.R;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorObserver implements Observer {
    public final PickAvatarActivity activity;

    public NetworkErrorObserver(PickAvatarActivity pickAvatarActivity) {
        this.activity = pickAvatarActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        PickAvatarActivity pickAvatarActivity = this.activity;
        PickAvatarActivity.Companion companion = PickAvatarActivity.Companion;
        Intrinsics.checkNotNullParameter(pickAvatarActivity, "this$0");
        // The dialog is closed before the toast, so a failure does not leave the picker showing
        // behind the message.
        pickAvatarActivity.dismissPickerDialog();
        AppUtils.showToast(R.string.res_network_err);
    }
}
