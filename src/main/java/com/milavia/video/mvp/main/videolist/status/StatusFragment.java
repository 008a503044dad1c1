/*
 * Hosts the "status" tab's nested fragments in R.id.status_container, and resets the shared
 * Mp4PlayerController when the tab pauses while visible to the user.
 */
package com.milavia.video.mvp.main.videolist.status;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.BaseNestFragment;
import com.belvalin.library.video.controller.Mp4PlayerController;

public class StatusFragment extends BaseNestFragment{

    @Override protected int getLayoutId() {
        return R.layout.status_fragment_layout;
    }

    @Override protected String getTagType() {
        return "status";
    }

    @Override
    public int getContainerId() {
        return R.id.status_container;
    }

    @Override public void onPause() {
        super.onPause();

        // A pause while the tab is hidden leaves the player as it is.
        if(getUserVisibleHint()) {
            Mp4PlayerController.getInstance().reset();
        }
    }
}
