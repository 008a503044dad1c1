/*
 * Shows a recommended user's profile card, with avatar, name, age, gender, like count, location
 * and online status, plus a call button and a close button. The user arrives through the
 * @Parcelable mRecUser field, which is filled from the intent extra of the same name. initView
 * needs that field and closes the screen without it. UserViewBinder fills the small labels, Glide
 * loads the avatar, and both buttons pass this activity to their click listeners.
 */
package com.brivotec.video.chat.ui.dial.activity.rec;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.user.domain.User;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;

import app.core.videochat.main.Drawables;
import app.core.videochat.main.Layouts;
import app.chat2.ViewIds;
import app.call.signal.UserViewBinder;
import app.core.videochat.main.ui.dial.activity.rec.RecCallClickListener;
import app.core.videochat.main.ui.dial.activity.rec.RecCloseClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
@XPath
public class RecDialActivity extends AlaskaRouterActivity {
    public ImageView avatarView;
    public TextView nameView;
    public ImageView genderView;
    public TextView ageView;
    public TextView locationView;
    @Parcelable
    public User mRecUser;
    public TextView likeCountView;
    public TextView onlineView;
    public ViewGroup genderWrapper;

    @Override
    public int getLayoutId() {
        return Layouts.activity_rec_dial;
    }

    @Override
    public void initView() {
        // With no user there is nothing to show, so the activity closes before any view lookup or
        // binding that would dereference the field.
        if (this.mRecUser == null) {
            finish();
            return;
        }
        this.avatarView = (ImageView) findViewById(ViewIds.iv_user_avatar);
        this.nameView = (TextView) findViewById(ViewIds.about_me_user_name);
        this.genderView = (ImageView) findViewById(ViewIds.about_me_user_gender);
        this.genderWrapper = (ViewGroup) findViewById(ViewIds.about_me_gender_wrapper);
        this.ageView = (TextView) findViewById(ViewIds.about_me_age);
        this.locationView = (TextView) findViewById(ViewIds.about_me_location);
        this.likeCountView = (TextView) findViewById(ViewIds.about_me_like_count);
        this.onlineView = (TextView) findViewById(ViewIds.tv_online);
        UserViewBinder.bindAge(this.mRecUser, this.ageView);
        UserViewBinder.bindGender(this.mRecUser, this.genderView, this.genderWrapper);
        UserViewBinder.bindLikeCount(this.mRecUser, this.likeCountView);
        UserViewBinder.bindLocation(this.mRecUser, this.locationView);
        UserViewBinder.bindOnlineStatus(this.mRecUser, this.onlineView);
        // The avatar load follows this activity's lifecycle. The default square avatar is shown
        // while it loads and again if the load fails.
        BaseRequestOptions request = Glide.with(this).load(this.mRecUser.avatar);
        int defaultAvatar = Drawables.alaska_icon_avatar_default_square;
        ((RequestBuilder) ((RequestBuilder) request.placeholder(defaultAvatar)).error(defaultAvatar)).into(this.avatarView);
        this.nameView.setText(this.mRecUser.name);
        findViewById(ViewIds.hot_recommend_call).setOnClickListener(new RecCallClickListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new RecCloseClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Portrait (orientation 1) is requested on every API level except 26, and before
        // super.onCreate runs.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        super.onCreate(bundle);
    }
}
