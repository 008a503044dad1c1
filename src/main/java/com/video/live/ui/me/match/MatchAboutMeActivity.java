/*
 * Shows the about-me page in match mode. Intent extras are bound into fields before the base
 * onCreate runs. The contact section stays hidden, and the like and dislike buttons end the screen
 * with RESULT_OK and an isLike flag for the caller.
 */
package com.video.live.ui.me.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotec.user.domain.User;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.live.ui.me.AboutMeActivity;
import com.video.mini.R;


@XPath
public class MatchAboutMeActivity extends AboutMeActivity {

    public static final String PAGE_TYPE_MATCH = "match";

    @Parcelable
    public User mUser;

    public View likeButton;
    public View dislikeButton;

    @Override
    public int getLayoutId() {
        return R.layout.ap;
    }

    @Override
    public void initView() {
        // Set before super.initView so that the base class sees the match page type while it
        // builds the view.
        mPageType = PAGE_TYPE_MATCH;
        super.initView();

        // Hidden here at first display and again after each profile load.
        contactSheWrapper.setVisibility(View.GONE);
    }

    @Override
    public boolean isMatchMode() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding runs before super.onCreate so that mUser and the other fields are filled before
        // the base class reads them.
        DataBinder.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Object.class != (Class<?>) MatchAboutMeActivity.class) {
            DataBinder.invokeReleaseDataMethod(this, MatchAboutMeActivity.class);
        }
    }

    @Override
    public void onFetchUserProfileSuccess(User user) {
        super.onFetchUserProfileSuccess(user);
        // Runs after the base handler, so the contact section stays hidden whatever that handler
        // did with it.
        contactSheWrapper.setVisibility(View.GONE);
        // The buttons are looked up and wired only after a successful profile load, so before that
        // they stay null and have no click handling.
        likeButton = findViewById(R.id.image_like);
        likeButton.setOnClickListener(v -> {
            MatchAboutMeActivity.finishWithResult(MatchAboutMeActivity.this, true);
        });

        dislikeButton = findViewById(R.id.image_dislike);
        dislikeButton.setOnClickListener(v -> {
            MatchAboutMeActivity.finishWithResult(MatchAboutMeActivity.this, false);
        });
    }

    /**
     * Both like and dislike return RESULT_OK, so the caller tells them apart only by the boolean
     * isLike extra.
     */
    public static void finishWithResult(MatchAboutMeActivity matchAboutMeActivity, boolean isLike) {
        Intent like = new Intent();
        like.putExtra("isLike", isLike);
        matchAboutMeActivity.setResult(RESULT_OK, like);
        matchAboutMeActivity.finish();
    }
}
