/*
 * Hosts ChooseStoryFragment in the container and listens on the default EventBus for
 * FeedGalleryItem events. It registers in onPreInit and unregisters in onDestroy.
 */
package com.syvano.choose.story;

import com.syvano.activity.BaseActivity;
import com.syvano.compose.R;
import com.syvano.gallery.model.FeedGalleryItem;

import de.greenrobot.event.EventBus;

public class ChooseStoryActivity extends BaseActivity {

    @Override
    protected void onPreInit() {
        super.onPreInit();
        EventBus.getDefault().register(this);
        addFragment(R.id.container, ChooseStoryFragment.newInstance("", "", getSupportLoaderManager()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_audio;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only an event whose position is 2 closes the screen, and null
     * events are ignored.
     */
    public void onEventMainThread(FeedGalleryItem event) {
        if(event == null) return;

        if(event.position == 2) finish();
    }
}
