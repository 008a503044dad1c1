/*
 * Shows the user's current profile video as a cover image under a fixed title. Back, preview and
 * change actions are handled by listeners bound to this fragment. The video and cover URLs come
 * from the arguments on first creation and from the saved state after recreation, in both cases
 * under "video_url" and "cover_url".
 */
package com.video.live.ui.me.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.video.upload.MyVideoCloseListener;
import app.video.upload.ProfileVideoChangeListener;
import app.video.upload.VideoPreviewClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.ui.fragments.BaseFragment;
import com.video.mini.R;

import com.bumptech.glide.Glide;
public class MyVideoFragment extends BaseFragment {
    public TextView titleView;
    public RoundedImageView coverView;

    public String coverUrl;
    public String videoUrl;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_my_video;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.coverView = (RoundedImageView) findViewById(R.id.video_preview_cover);

        this.titleView.setText(getString(R.string.my_video_title));
        findViewById(R.id.title_back).setOnClickListener(new MyVideoCloseListener(this));
        findViewById(R.id.video_cover_root).setOnClickListener(new VideoPreviewClickListener(this));
        findViewById(R.id.my_video_change).setOnClickListener(new ProfileVideoChangeListener(this));

        // Saved state wins over arguments, so after recreation the arguments are not read at all.
        this.loadFromBundle(savedInstanceState == null ? getArguments() : savedInstanceState);
    }

    public void loadFromBundle(Bundle savedInstanceState) {
        // A null bundle keeps the current field values.
        if (savedInstanceState != null) {
            this.videoUrl = savedInstanceState.getString("video_url");
            this.coverUrl = savedInstanceState.getString("cover_url");
        }

        // Without a cover URL the image view is left as it was laid out.
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(this)
                    .load(coverUrl)
                    .into(coverView);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The URLs are saved only when both are non-empty. Otherwise the recreated fragment gets a
        // saved bundle without these keys, and loadFromBundle sets both fields to null, because
        // Bundle.getString returns null for a missing key.
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(coverUrl)) {
            outState.putString("video_url", this.videoUrl);
            outState.putString("cover_url", this.coverUrl);
        }
        super.onSaveInstanceState(outState);
    }
}
