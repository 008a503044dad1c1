/*
 * Base profile screen that, during pre-initialisation, reads the user passed in the launching
 * intent under "key_user" and looks up the shared header views; subclasses read the protected
 * fields afterwards and can override initUserViews to look up more views.
 */
package com.milavia.video.mvp.usercenter;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.base.BaseToolBarActivity;
import com.syvano.User;

public class BaseProfileActivity extends BaseToolBarActivity {
    protected User user;
    private AppBarLayout appBarLayout;
    protected TextView navigationNameView;
    protected TextView fansView;
    protected ImageView avatarView;
    protected TextView userDescView;
    protected TextView userNameView;

    @Override
    protected void onPreInit() {
        super.onPreInit();
        user = getIntent().getParcelableExtra("key_user");
        appBarLayout = findViewById(R.id.app_bar);
        fansView = findViewById(R.id.tv_profile_fans);
        initUserViews();

    }

    /**
     * An override that skips super leaves the name, description, avatar and navigation-name fields
     * null.
     */
    protected void initUserViews() {
        userNameView = findViewById(R.id.tv_profile_user_name);
        userDescView = findViewById(R.id.tv_profile_user_desc);
        avatarView = findViewById(R.id.iv_user_avatar);

        navigationNameView = findViewById(R.id.navigation_user_name_tv);

    }
}
