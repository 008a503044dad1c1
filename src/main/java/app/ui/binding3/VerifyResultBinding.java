package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_become_pt_worker_verify_result (the pt-worker verify result page): the
 * activity looks each one up under root_view and keeps them here. The second constructor argument
 * is the root again (the view with id root_view), as a generated binding passes it.
 */
public final class VerifyResultBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView verifyBottomBtn;

    @NonNull
    public final ImageView verifyClose;

    @NonNull
    public final TextView verifyDetail;

    @NonNull
    public final TextView verifyHint;

    @NonNull
    public final ImageView verifyImage;

    @NonNull
    public final LinearLayout verifyInfoContainer;

    @NonNull
    public final TextView verifyMyId;

    @NonNull
    public final TextView verifyOfficialAccount;

    @NonNull
    public final TextView verifyTitle;

    public VerifyResultBinding(@NonNull FrameLayout rootView,
                               @NonNull FrameLayout frameRoot,
                               @NonNull TextView verifyBottomBtn,
                               @NonNull ImageView verifyClose,
                               @NonNull TextView verifyDetail,
                               @NonNull TextView verifyHint,
                               @NonNull ImageView verifyImage,
                               @NonNull LinearLayout verifyInfoContainer,
                               @NonNull TextView verifyMyId,
                               @NonNull TextView verifyOfficialAccount,
                               @NonNull TextView verifyTitle) {
        this.rootView = rootView;
        this.verifyBottomBtn = verifyBottomBtn;
        this.verifyClose = verifyClose;
        this.verifyDetail = verifyDetail;
        this.verifyHint = verifyHint;
        this.verifyImage = verifyImage;
        this.verifyInfoContainer = verifyInfoContainer;
        this.verifyMyId = verifyMyId;
        this.verifyOfficialAccount = verifyOfficialAccount;
        this.verifyTitle = verifyTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
