package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout fragment_normal_setting (the settings list: feedback, Facebook page, phone
 * binding, my videos, silent mode, agency options, logout), looked up once under the fragment root.
 */
public final class FragmentNormalSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout mineFeedback;

    @NonNull
    public final LinearLayout mineFacebook;

    @NonNull
    public final LinearLayout mineBindPhone;

    @NonNull
    public final ImageView mineBindPhoneIcon;

    @NonNull
    public final TextView profilePhonePreview;

    @NonNull
    public final View phoneBindDivider;

    @NonNull
    public final LinearLayout mineVideos;

    @NonNull
    public final Switch mineOpenSilentSwitch;

    @NonNull
    public final LinearLayout dynamicOptionsWrapper;

    @NonNull
    public final LinearLayout llUserLogOut;

    /** The silent-mode switch (mineOpenSilentSwitch), under the name the silent observers use. */
    public final Switch silentSwitch;

    /** The silent row (here the switch itself), under the name the config observer uses. */
    public final View silentLayout;

    public FragmentNormalSettingBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout mineFeedback,
                                        @NonNull LinearLayout mineFacebook,
                                        @NonNull LinearLayout mineBindPhone,
                                        @NonNull ImageView mineBindPhoneIcon,
                                        @NonNull TextView profilePhonePreview,
                                        @NonNull View phoneBindDivider,
                                        @NonNull LinearLayout mineVideos,
                                        @NonNull Switch mineOpenSilentSwitch,
                                        @NonNull LinearLayout dynamicOptionsWrapper,
                                        @NonNull LinearLayout llUserLogOut) {
        this.rootView = rootView;
        this.mineFeedback = mineFeedback;
        this.mineFacebook = mineFacebook;
        this.mineBindPhone = mineBindPhone;
        this.mineBindPhoneIcon = mineBindPhoneIcon;
        this.profilePhonePreview = profilePhonePreview;
        this.phoneBindDivider = phoneBindDivider;
        this.mineVideos = mineVideos;
        this.mineOpenSilentSwitch = mineOpenSilentSwitch;
        this.dynamicOptionsWrapper = dynamicOptionsWrapper;
        this.llUserLogOut = llUserLogOut;
        this.silentSwitch = mineOpenSilentSwitch;
        this.silentLayout = mineOpenSilentSwitch;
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
    public static FragmentNormalSettingBinding bind(@NonNull View rootView) {
        return new FragmentNormalSettingBinding((LinearLayout) rootView,
                requireView(rootView, R.id.mine_feedback),
                requireView(rootView, R.id.mine_facebook),
                requireView(rootView, R.id.mine_bind_phone),
                requireView(rootView, R.id.mine_bind_phone_icon),
                requireView(rootView, R.id.profile_phone_preview),
                requireView(rootView, R.id.phone_bind_divider),
                requireView(rootView, R.id.mine_videos),
                requireView(rootView, R.id.mine_open_silent_switch),
                requireView(rootView, R.id.dynamic_options_wrapper),
                requireView(rootView, R.id.ll_user_log_out));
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
