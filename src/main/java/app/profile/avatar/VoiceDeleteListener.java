/*
 * Confirm handler of the voice delete dialog. It closes the dialog and, when the fragment has a
 * user whose voice has a URL, asks the fragment's media view model to delete that voice.
 */
package app.profile.avatar;

import app.parser.AppUtils;

import android.content.DialogInterface;

import app.live.ui.me.UserMediaViewModel;
import app.user.UserExtensionsKt;

import com.brivotec.user.UserMedia;
import com.brivotec.user.domain.User;
import com.video.live.ui.me.about.PtWorkerVoiceFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceDeleteListener implements DialogInterface.OnClickListener {
    public final PtWorkerVoiceFragment fragment;

    public VoiceDeleteListener(PtWorkerVoiceFragment ptWorkerVoiceFragment) {
        this.fragment = ptWorkerVoiceFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PtWorkerVoiceFragment ptWorkerVoiceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(ptWorkerVoiceFragment, "this$0");
        // The dialog is dismissed first, so it closes even when nothing is deleted, for example
        // when the fragment's user is null.
        AppUtils.dismissDialog(dialogInterface);
        User user = ptWorkerVoiceFragment.user;
        if (user != null) {
            UserMediaViewModel userMediaViewModel = ptWorkerVoiceFragment.getViewModel();
            // getVoice must return a non-null media; the check below throws otherwise, before the
            // URL is read.
            UserMedia voice = UserExtensionsKt.getVoice(user);
            Objects.requireNonNull(userMediaViewModel);
            Intrinsics.checkNotNullParameter(voice, "voice");
            // An empty URL means no voice is stored, so no request is made; errorMessage (observed as the
            // fragment's onPhotoDeleted, which refetches the media) and
            // toast are passed with the voice.
            if (voice.url.length() > 0) {
                userMediaViewModel.deleteUserMedia(voice, userMediaViewModel.getErrorMessage(), userMediaViewModel.getToast());
            }
        }
    }
}
