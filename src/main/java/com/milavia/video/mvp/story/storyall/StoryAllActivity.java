/*
 * Opens the full list of stories: start() launches this screen from any context, and onPreInit
 * puts a new StoryAllFragment into the container view of the shared fragment-container layout.
 */
package com.milavia.video.mvp.story.storyall;

import android.content.Context;
import android.content.Intent;

import com.milavia.video.R;
import com.syvano.activity.BaseActivity;

public class StoryAllActivity extends BaseActivity {
    /**
     * No task flags are added, so the context passed in should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StoryAllActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        addFragment(R.id.container, StoryAllFragment.newInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }
}
