/*
 * Click handler for the change-profile-video button. When the fragment sits in a
 * UserVideoActivity, it opens the media picker dialog and logs an analytics event; in any other
 * host, or when detached, nothing happens.
 */
package app.video.upload;

import android.view.View;

import com.video.live.ui.me.video.MyVideoFragment;
import com.video.live.ui.me.video.UserVideoActivity;

import app.analytics.events.RoomEvents;

public final class ProfileVideoChangeListener implements View.OnClickListener {

    public final MyVideoFragment fragment;

    public ProfileVideoChangeListener(MyVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() instanceof UserVideoActivity) {
            ((UserVideoActivity) fragment.getActivity()).showMediaPickerDialog();
            RoomEvents.track("click_change_profile_video_btn", null);
        }
    }
}
