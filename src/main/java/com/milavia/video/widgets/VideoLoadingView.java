/*
 * Inflates a layout holding a cover image, a progress spinner and a start icon into this
 * FrameLayout, then binds the three views. On Lollipop and later the spinner's indeterminate tint
 * is set to white. Callers reach the cover and start icons through getters; the spinner has no
 * accessor here.
 */
package com.milavia.video.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.milavia.video.R;
import com.milavia.video.utils.VersionUtil;

public class VideoLoadingView extends FrameLayout {

    private ImageView coverView;
    private ProgressBar loadingView;
    private ImageView startView;

    /**
     * Every constructor chains to the three-argument one, so inflation and binding happen exactly
     * once whichever constructor is used.
     */
    public VideoLoadingView(Context context) {
        this(context, null);
    }

    public VideoLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_video_loading_view, this);
        bindViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void bindViews() {
        coverView = (ImageView) findViewById(R.id.video_cover);
        loadingView = (ProgressBar) findViewById(R.id.video_loading);
        startView = (ImageView) findViewById(R.id.video_start);

        // setIndeterminateTintList exists only from API 21, which is why it sits behind this
        // version check and the TargetApi annotation.
        if (VersionUtil.isAtLeastLollipop()) {
            loadingView.setIndeterminateTintList(getResources().getColorStateList(android.R.color.white));
        }
    }

    public ImageView getVideoCover() {
        return coverView;
    }

    public ImageView getVideoStart() {
        return startView;
    }
}
