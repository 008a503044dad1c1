package app.video.mini.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.CircleImageView;

/**
 * Views of the layout activity_edit_profile_v2 (the edit-profile page): EditProfileOptimizeActivity
 * looks each one up under root_view and keeps here the ones it uses. The root is passed twice
 * (root slot and container slot), as a generated binding does.
 */
public final class ActivityEditProfileV2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView profileEditAboutMe;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final TextView titleSave;
    @NonNull
    public final CircleImageView userAvatar;
    @NonNull
    public final ImageView userAvatarArrow;
    @NonNull
    public final TextView userBirthday;
    @NonNull
    public final LinearLayout userBirthdayContainer;
    @NonNull
    public final TextView userGender;
    @NonNull
    public final TextView userHeight;
    @NonNull
    public final LinearLayout userHeightContainer;
    @NonNull
    public final TextView userLocation;
    @NonNull
    public final TextView userNick;
    @NonNull
    public final FrameLayout userNickContainer;
    @NonNull
    public final TextView userWeight;
    @NonNull
    public final LinearLayout userWeightContainer;
    /** The birthday text (userBirthday), under the name the date picker's binder uses. */
    public final TextView tvBirthday;
    /** The height text (userHeight), under the name the height dialog's binder uses. */
    public final TextView tvCity;
    /** The nick text (userNick), under the name the nick dialog's binder uses. */
    public final TextView tvMood;
    /** The about-me text (profileEditAboutMe), under the name the about-me dialog's binder uses. */
    public final TextView tvName;
    /** The weight text (userWeight), under the name the weight dialog's binder uses. */
    public final TextView tvTag;

    public ActivityEditProfileV2Binding(@NonNull LinearLayout rootView, @NonNull TextView profileEditAboutMe,
                                        @NonNull LinearLayout container, @NonNull ImageView titleBack,
                                        @NonNull TextView titleSave, @NonNull TextView titleText,
                                        @NonNull CircleImageView userAvatar, @NonNull ImageView userAvatarArrow,
                                        @NonNull TextView userBirthday, @NonNull LinearLayout userBirthdayContainer,
                                        @NonNull TextView userGender, @NonNull TextView userHeight,
                                        @NonNull LinearLayout userHeightContainer, @NonNull TextView userLocation,
                                        @NonNull TextView userNick, @NonNull FrameLayout userNickContainer,
                                        @NonNull TextView userWeight, @NonNull LinearLayout userWeightContainer) {
        this.rootView = rootView;
        this.profileEditAboutMe = profileEditAboutMe;
        this.titleBack = titleBack;
        this.titleSave = titleSave;
        this.userAvatar = userAvatar;
        this.userAvatarArrow = userAvatarArrow;
        this.userBirthday = userBirthday;
        this.userBirthdayContainer = userBirthdayContainer;
        this.userGender = userGender;
        this.userHeight = userHeight;
        this.userHeightContainer = userHeightContainer;
        this.userLocation = userLocation;
        this.userNick = userNick;
        this.userNickContainer = userNickContainer;
        this.userWeight = userWeight;
        this.userWeightContainer = userWeightContainer;
        this.tvBirthday = userBirthday;
        this.tvCity = userHeight;
        this.tvMood = userNick;
        this.tvName = profileEditAboutMe;
        this.tvTag = userWeight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
