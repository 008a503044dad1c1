/*
 * Holds the views of a user's story avatar and sets their state from a User. findViews must run
 * first: until then every field is null and each method does nothing, because every view is
 * null-checked before use. bind draws the state from the user; markClicked and showLoading later
 * change only the story image.
 */
package com.milavia.video.mvp.main.videolist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milavia.video.R;
import com.milavia.video.widgets.StoryLoadingImageView;
import com.syvano.User;

public class StoryStatusHolder {

    public ImageView bgImage;
    public ImageView readStatusIcon;
    public ProgressBar loadingProgress;
    public StoryLoadingImageView storyImage;
    public View photoContainer;

    /**
     * A null user changes nothing. An unverified user hides the background, read icon and progress
     * bar and sets the story image to NONE. For a verified user, the read icon shows only when
     * isFollowed is false, and the story image is CLICKED when followed and UNCLICKED when not;
     * the background and progress bar keep their current visibility.
     */
    private void updateStatus(User user) {
        if (user == null) {
            return;
        }

        if (!user.isVerified) {
            if (bgImage != null) {
                bgImage.setVisibility(View.GONE);
            }

            if (readStatusIcon != null) {
                readStatusIcon.setVisibility(View.GONE);
            }

            if (loadingProgress != null) {
                loadingProgress.setVisibility(View.GONE);
            }

            if (storyImage != null) {
                storyImage.setStatus(StoryLoadingImageView.Status.NONE);
            }

            return;
        }

        if (readStatusIcon != null) {
            readStatusIcon.setVisibility(user.isFollowed ? View.GONE : View.VISIBLE);
        }

        if (storyImage != null) {
            storyImage.setStatus(user.isFollowed ? StoryLoadingImageView.Status.CLICKED : StoryLoadingImageView.Status.UNCLICKED);
        }
    }

    public void markClicked() {
        if (storyImage != null) {
            storyImage.setStatus(StoryLoadingImageView.Status.CLICKED);
        }
    }

    /**
     * The container takes only a non-null listener, but the story image takes whatever is passed,
     * so a null clears its listener.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        if (photoContainer != null && clickListener != null) {
            photoContainer.setOnClickListener(clickListener);
        }

        if (storyImage != null) {
            storyImage.setOnClickListener(clickListener);
        }
    }

    /**
     * A null root keeps the old references.
     */
    public void findViews(View rootView) {
        if (rootView == null) {
            return;
        }
        bgImage = (ImageView) rootView.findViewById(R.id.feed_user_info_bg_iv);
        readStatusIcon = (ImageView) rootView.findViewById(R.id.story_read_status);
        loadingProgress = (ProgressBar) rootView.findViewById(R.id.story_loading_progressbar);
        photoContainer = rootView.findViewById(R.id.feed_user_info_photo_fl);
        storyImage = (StoryLoadingImageView) rootView.findViewById(R.id.story_loading_iv);
    }

    public void bind(User user) {
        updateStatus(user);
    }

    public void showLoading() {
        if (storyImage != null) {
            storyImage.setStatus(StoryLoadingImageView.Status.LOADING);
        }
    }
}
