package app.modules.chatroom.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.video.live.ui.widgets.LevelLabelView;

import core.app.chatroom.R;

/**
 * Views of the layout fragment_user_info_bottom (the room user card) that
 * ChatRoomUserInfoFragment uses. bind looks each one up under the root and fails with the resource
 * name of the first one missing.
 */
public final class FragmentUserInfoBottomBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userAge;
    @NonNull
    public final LevelLabelView userLevel;
    @NonNull
    public final TextView aboutMeLocation;
    @NonNull
    public final ImageView userGender;
    @NonNull
    public final ViewGroup genderWrapper;
    @NonNull
    public final ImageView userReport;
    @NonNull
    public final View atSomeoneContainer;
    @NonNull
    public final View imageMoreAction;
    @NonNull
    public final View inviteHerContainer;

    private FragmentUserInfoBottomBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.userAvatar = requireView(rootView, R.id.user_avatar);
        this.userName = requireView(rootView, R.id.user_name);
        this.userAge = requireView(rootView, R.id.user_age);
        this.userLevel = requireView(rootView, R.id.user_level);
        this.aboutMeLocation = requireView(rootView, R.id.about_me_location);
        this.userGender = requireView(rootView, R.id.user_gender);
        this.genderWrapper = requireView(rootView, R.id.gender_wrapper);
        this.userReport = requireView(rootView, R.id.user_report);
        this.atSomeoneContainer = requireView(rootView, R.id.at_someone_container);
        this.imageMoreAction = requireView(rootView, R.id.image_more_action);
        this.inviteHerContainer = requireView(rootView, R.id.invite_her_container);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserInfoBottomBinding bind(@NonNull View rootView) {
        return new FragmentUserInfoBottomBinding(rootView);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View rootView, int id) {
        View view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
