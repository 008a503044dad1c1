/*
 * Bottom bar for a local video, with share, download and set-as-wallpaper buttons; share and
 * wallpaper use the base class handlers. Download copies the video into the download directory
 * under the same file name. It then registers the copy with the media scanner and with
 * LocalVideoPresenter, and switches the icon to its downloaded state. If any step fails, a short
 * toast appears instead.
 */
package com.milavia.video.mvp.main.videolist.easyplayer.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.mvp.usercenter.tabs.LocalVideoPresenter;
import com.brivotec.utils.StorageHelpers.FileUtils;
import com.syvano.analytics.EventTracker;
import com.syvano.utils.MediaScanner;
import com.syvano.utils.VideoDownloadDirs;

import java.io.File;
import java.io.IOException;

public class EasyPlayerDownloadBottomFragment extends BaseEasyPlayerFragment {

    private View shareButton;
    private View downloadButton;
    private TextView wallpaperButton;
    private ImageView downloadIcon;
    /**
     * Keeps a record of each file downloaded from this screen.
     */
    private LocalVideoPresenter downloadRecorder = new LocalVideoPresenter();

    private void downloadVideo() {
        activityRef.consume(activity -> {
            EventTracker.track("wallpaper_preview_download_click", activity.buildEventParams());

            // Any exception here, including the IOException thrown below, ends in the toast; the
            // icon changes only when the copy and both registrations have succeeded.
            try {
                File video = new File(videoPath);
                VideoDownloadDirs.videoDownloadDir.mkdirs();
                File target = new File(VideoDownloadDirs.videoDownloadDir, video.getName());
                // copy reports a failure by returning false, not by throwing
                if (!FileUtils.copy(video, target)) {
                    throw new IOException("copy failed: " + target);
                }
                // Adds the copy to the device media store so other apps can list it.
                MediaScanner.insertVideo(activity, target.getAbsolutePath());
                downloadRecorder.addRecord(target);

                // downloadIcon is set in initViews, so this handler depends on initViews having
                // run.
                downloadIcon.setImageResource(R.drawable.video_icon_downloaded);
            } catch (Exception ex) {
                ex.printStackTrace();
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
            }
        });
    }

    ////////////////////////// inherit methods they begin ///////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_easy_player_bottom_download;
    }

    @Override
    protected void initViews() {
        downloadIcon = findView(R.id.video_download_start);

        shareButton = findView(R.id.bottom_share);
        shareButton.setOnClickListener(createShareListener());

        downloadButton = findView(R.id.bottom_download);
        downloadButton.setOnClickListener(v -> downloadVideo());

        wallpaperButton = findView(R.id.bottom_wallpaper);
        wallpaperButton.setOnClickListener(v -> setAsWallpaper());
    }
    ///////////////////////// inherit methods end ///////////////////////////////////
}
