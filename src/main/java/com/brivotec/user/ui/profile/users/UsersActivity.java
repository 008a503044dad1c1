/*
 * Opens one of three user lists for the "user_id" extra, chosen by "page_type": 1 for followers, 2
 * for following, 3 for visitors. It sets the matching title and adds the fragment to the container
 * once. Any other page type closes the activity.
 */
package com.brivotec.user.ui.profile.users;

import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.user.Ids;
import app.user.Layouts;
import app.user.StringResources;

public class UsersActivity extends BaseAppCompatActivity {

    /**
     * No case matches 0, so an intent without "page_type" closes the screen.
     */
    public static final int defaultPageType = 0;
    public TextView titleView = null ;

    @Override public int getLayoutId() {
        return Layouts.user_core_fragment_container;
    }

    @Override public void initView() {
        View v = findViewById(Ids.back_button);
        // The back button is optional in the layout and is wired only when present.
        if (v != null) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    finish();
                }
            });
        }

        titleView = findViewById(Ids.title_textview);

        String userId = getIntent().getStringExtra("user_id");
        int pageType = getIntent().getIntExtra("page_type", defaultPageType);

        FollowersFragment defaultFragment = null;
        switch(pageType){
            case 1:
                defaultFragment = FollowersFragment.newInstance(userId);
                titleView.setText(StringResources.followers);
                break;
            case 2:
                defaultFragment = FollowingFragment.newInstance(userId);
                titleView.setText(StringResources.following_tab_text);
                break;
            case 3:
                defaultFragment = VisitorsFragment.newInstance(userId);
                titleView.setText(StringResources.visitors);
                break;
            default:
        }

        // An unknown page type has no fragment, so the activity finishes instead of showing an
        // empty container.
        if (defaultFragment == null) {
            finish();
            return;
        }

        // After recreation the restored fragment is kept and no new one is added. The title has
        // still been set above.
        if (getSupportFragmentManager().findFragmentById(Ids.fragment_container_id) != null) {
            return;
        }
        getSupportFragmentManager().beginTransaction().add(Ids.fragment_container_id, defaultFragment).commitAllowingStateLoss();
    }

}
