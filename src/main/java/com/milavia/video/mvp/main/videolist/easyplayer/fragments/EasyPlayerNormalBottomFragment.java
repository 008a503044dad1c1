/*
 * Bottom bar with only share and set-as-wallpaper buttons. Both buttons are wired to the handlers
 * in the base class, and this variant has no download button.
 */
package com.milavia.video.mvp.main.videolist.easyplayer.fragments;

import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;

public class EasyPlayerNormalBottomFragment extends BaseEasyPlayerFragment {

    private View shareButton;
    private TextView wallpaperButton;

    //////////// inherit begin ///////////////////////
    @Override
    protected int getLayoutId() {
        // The layout must contain bottom_share and bottom_wallpaper.
        return R.layout.fragment_easy_player_bottom_normal;
    }

    @Override
    protected void initViews() {
        shareButton = findView(R.id.bottom_share);
        shareButton.setOnClickListener(createShareListener());

        wallpaperButton = findView(R.id.bottom_wallpaper);
        wallpaperButton.setOnClickListener(v -> setAsWallpaper());
    }
    ///////////// inherit end ///////////////////////////
}
