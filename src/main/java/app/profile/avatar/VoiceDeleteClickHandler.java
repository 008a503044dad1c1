/*
 * Handles a click on the voice delete control by asking for confirmation, but only on the current
 * user's own profile. Confirming hands off to a VoiceDeleteListener for the same fragment.
 */
package app.profile.avatar;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.video.live.ui.me.about.PtWorkerVoiceFragment;
import com.video.mini.R;

import app.common.ui.AlertDialogProvider;
import app.user.UserSession;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoiceDeleteClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PtWorkerVoiceFragment fragment;

    public VoiceDeleteClickHandler(PtWorkerVoiceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        // On another user's profile the click is ignored.
        if (UserSession.INSTANCE.isCurrentUser(this.fragment.getUserId())) {
            AlertDialogProvider alertDialogProvider = new AlertDialogProvider(this.fragment.getLayoutInflater());
            FragmentActivity activity = this.fragment.getActivity();
            String appStringOrThrow = AppUtils.getAppStringOrThrow(R.string.voice_delete_text);
            alertDialogProvider.showConfirm(activity, appStringOrThrow, new VoiceDeleteListener(this.fragment));
        }
        return Unit.INSTANCE;
    }
}
