/*
 * Shows one local video folder. start() posts the folder as an EventBus sticky event and opens the
 * activity; onPreInit takes that event, removes it, and finishes at once if none was waiting.
 * Given a folder, it styles the status bar, enables swipe-back, sets the title to the folder name
 * and adds a VideoFolderFragment for that folder into the container.
 */
package com.milavia.video.mvp.main.videolist.localvideo.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.gyf.barlibrary.ImmersionBar;
import com.syvano.activity.BaseActivity;
import com.syvano.localvideo.LocalVideoFolder;

import de.greenrobot.event.EventBus;

public class VideoFolderActivity extends BaseActivity {
    private LocalVideoFolder folder;
    private View fragmentContainer;
    private TextView titleView;

    public static void start(Context context, LocalVideoFolder folder) {
        EventBus.getDefault().postSticky(folder);
        Intent intent = new Intent(context, VideoFolderActivity.class);
        context.startActivity(intent);
    }

    /**
     * White status bar with a dark font where that is supported, otherwise white with 0.3 alpha.
     */
    private void applyStatusBar() {
        (ImmersionBar.isSupportStatusBarDarkFont() ? ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarDarkFont(true) : ImmersionBar.with(this).statusBarColor(R.color.color_ffffff).fitsSystemWindows(true).statusBarAlpha(0.3f)).init();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();

        applyStatusBar();
        folder = EventBus.getDefault().getStickyEvent(LocalVideoFolder.class);
        // Removing the sticky event keeps a later start from reusing this folder.
        EventBus.getDefault().removeStickyEvent(LocalVideoFolder.class);
        if (folder == null) {
            finish();
            return;
        }

        fragmentContainer = findViewById(R.id.fragment_container_id);
        initSwipeBack();

        View backView = findViewById(R.id.btn_back);
        // The back button may be absent from the layout; when it is present, it behaves like the
        // system back.
        if (backView != null) {
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        titleView = (TextView) findViewById(R.id.title_view);
        titleView.setText(folder.folderName);

        VideoFolderFragment fragment = VideoFolderFragment.newInstance(folder);
        addFragment(R.id.fragment_container_id, fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_container;
    }
}
