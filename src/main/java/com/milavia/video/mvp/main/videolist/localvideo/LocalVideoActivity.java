/*
 * Opens a screen listing local video folders. start posts the folder list to EventBus as a sticky
 * LocalVideoData before launching the activity, and onPreInit reads that sticky event back, so
 * start must be the entry point; without that data the screen closes at once. The list itself is
 * shown by a LocalVideoFolderFragment, while forward and back navigation use mirrored slide
 * animations.
 */
package com.milavia.video.mvp.main.videolist.localvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.base.BaseActionBarActivity;
import com.syvano.utils.CollectionUtils;
import com.brivotec.utils.widgets.swipeback.SwipeBackHelper;
import com.syvano.localvideo.LocalVideoFolder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LocalVideoActivity extends BaseActionBarActivity {
    public static void start(final Context context, final List<LocalVideoFolder> videos) {
        EventBus.getDefault().postSticky(LocalVideoData.create(videos));
        context.startActivity(new Intent(context, LocalVideoActivity.class));
        // overridePendingTransition exists only on Activity, so a non-Activity context such as the
        // application one gets the default transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out);
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        final LocalVideoData data = EventBus.getDefault().getStickyEvent(LocalVideoData.class);
        // Missing or empty data leaves nothing to show, so the screen closes before attaching
        // swipe-back, the title or the fragment.
        if (data == null || CollectionUtils.isEmpty(data.getVideos())) {
            finish();
            return;
        }

        SwipeBackHelper.getInstance().attach(this);

        // front title for local videos.
        final TextView titleView = (TextView) findViewById(R.id.title_view);
        titleView.setText(R.string.local_video);

        addFragment(R.id.list_container, LocalVideoFolderFragment.newInstance(data.getVideos()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_title_container;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.base_slide_left_in, R.anim.base_slide_right_out);
    }
}
