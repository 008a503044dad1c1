package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the room battle settings dialog (layout dialog_setting_room_battle): the title bar, the four
 * battle duration options and the "show invites" switch.
 */
public final class DialogSettingRoomBattleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout settingTitleContainer;

    @NonNull
    public final TextView time5mTv;

    @NonNull
    public final TextView time15mTv;

    @NonNull
    public final TextView time20mTv;

    @NonNull
    public final TextView time60mTv;

    @NonNull
    public final ImageView showInviteSwitchIv;

    public DialogSettingRoomBattleBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout settingTitleContainer,
                                          @NonNull TextView time5mTv,
                                          @NonNull TextView time15mTv,
                                          @NonNull TextView time20mTv,
                                          @NonNull TextView time60mTv,
                                          @NonNull ImageView showInviteSwitchIv) {
        this.rootView = rootView;
        this.settingTitleContainer = settingTitleContainer;
        this.time5mTv = time5mTv;
        this.time15mTv = time15mTv;
        this.time20mTv = time20mTv;
        this.time60mTv = time60mTv;
        this.showInviteSwitchIv = showInviteSwitchIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static DialogSettingRoomBattleBinding bind(@NonNull View rootView) {
        return new DialogSettingRoomBattleBinding((LinearLayout) rootView,
                requireView(rootView, R.id.setting_title_container),
                requireView(rootView, R.id.time_5m_tv),
                requireView(rootView, R.id.time_15m_tv),
                requireView(rootView, R.id.time_20m_tv),
                requireView(rootView, R.id.time_60m_tv),
                requireView(rootView, R.id.show_invite_switch_iv));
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
