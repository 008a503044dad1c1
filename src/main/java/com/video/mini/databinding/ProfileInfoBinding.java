package com.video.mini.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.widget.LiveStatusView;

/**
 * Views of the layout fragment_profile_info_v2 (the profile header with stats and labels):
 * ProfileInfoFragment looks each one up under root_view and keeps them here. The root is passed
 * twice (root slot and container slot), as a generated binding does.
 */
public final class ProfileInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView followers;

    @NonNull
    public final TextView following;

    @NonNull
    public final TextView friends;

    @NonNull
    public final TextView aboutMe;

    @NonNull
    public final TextView height;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView weight;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final LiveStatusView liveStatus;

    @NonNull
    public final LinearLayout labelContainer;

    @NonNull
    public final TextView userName;

    public ProfileInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView followers,
                              @NonNull TextView following, @NonNull TextView friends,
                              @NonNull TextView aboutMe, @NonNull TextView height,
                              @NonNull TextView userId, @NonNull TextView weight,
                              @NonNull ImageView vipImage, @NonNull LinearLayout container,
                              @NonNull LiveStatusView liveStatus, @NonNull LinearLayout labelContainer,
                              @NonNull TextView userName) {
        this.rootView = rootView;
        this.followers = followers;
        this.following = following;
        this.friends = friends;
        this.aboutMe = aboutMe;
        this.height = height;
        this.userId = userId;
        this.weight = weight;
        this.vipImage = vipImage;
        this.liveStatus = liveStatus;
        this.labelContainer = labelContainer;
        this.userName = userName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
