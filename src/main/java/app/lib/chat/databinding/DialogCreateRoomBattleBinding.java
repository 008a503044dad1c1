package app.lib.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout dialog_create_room_battle, found by id the way a generated view binding
 * finds them: inflate or bind looks each view up once, and the fields keep them for the screen
 * that uses the layout.
 */
public final class DialogCreateRoomBattleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Group createGroup;

    @NonNull
    public final ImageView failedIconIv;

    @NonNull
    public final TextView inviteAgainTv;

    @NonNull
    public final TextView inviteModeTv;

    @NonNull
    public final View inviteModeView;

    @NonNull
    public final TextView matchAgainTv;

    @NonNull
    public final TextView matchModeTv;

    @NonNull
    public final View matchModeView;

    @NonNull
    public final TextView selectModeTv;

    @NonNull
    public final ImageView settingTv;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Group tryAgainGroup;

    public DialogCreateRoomBattleBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull Group createGroup,
                                         @NonNull ImageView failedIconIv,
                                         @NonNull TextView inviteAgainTv,
                                         @NonNull TextView inviteModeTv,
                                         @NonNull View inviteModeView,
                                         @NonNull TextView matchAgainTv,
                                         @NonNull TextView matchModeTv,
                                         @NonNull View matchModeView,
                                         @NonNull ConstraintLayout p9,
                                         @NonNull TextView selectModeTv,
                                         @NonNull ImageView settingTv,
                                         @NonNull TextView subTitle,
                                         @NonNull TextView titleTv,
                                         @NonNull Group tryAgainGroup) {
        this.rootView = rootView;
        this.createGroup = createGroup;
        this.failedIconIv = failedIconIv;
        this.inviteAgainTv = inviteAgainTv;
        this.inviteModeTv = inviteModeTv;
        this.inviteModeView = inviteModeView;
        this.matchAgainTv = matchAgainTv;
        this.matchModeTv = matchModeTv;
        this.matchModeView = matchModeView;
        this.selectModeTv = selectModeTv;
        this.settingTv = settingTv;
        this.subTitle = subTitle;
        this.titleTv = titleTv;
        this.tryAgainGroup = tryAgainGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateRoomBattleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateRoomBattleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_create_room_battle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogCreateRoomBattleBinding bind(@NonNull View rootView) {
        return new DialogCreateRoomBattleBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.create_group),
                requireView(rootView, R.id.failed_icon_iv),
                requireView(rootView, R.id.invite_again_tv),
                requireView(rootView, R.id.invite_mode_tv),
                requireView(rootView, R.id.invite_mode_view),
                requireView(rootView, R.id.match_again_tv),
                requireView(rootView, R.id.match_mode_tv),
                requireView(rootView, R.id.match_mode_view),
                (ConstraintLayout) rootView,
                requireView(rootView, R.id.select_mode_tv),
                requireView(rootView, R.id.setting_tv),
                requireView(rootView, R.id.sub_title),
                requireView(rootView, R.id.title_tv),
                requireView(rootView, R.id.try_again_group));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
