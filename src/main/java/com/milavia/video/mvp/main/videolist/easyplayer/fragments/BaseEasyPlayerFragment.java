/*
 * Shared base for the player's overlay fragments: onCreateView reads the "localVideoPath" argument
 * into videoPath and wraps the host EasyLocalPlayerActivity in a weak holder, both before the base
 * onCreateView runs. Subclasses then wire their buttons to the helpers here, and each helper
 * reaches the activity through activityRef.consume. Setting a wallpaper first moves the video into
 * the download directory if it lies elsewhere, then builds a VideoWallpaperInfo and shows a
 * chooser. When the chooser reports the action handled, the user is sent to the home screen.
 */
package com.milavia.video.mvp.main.videolist.easyplayer.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.config2.UiConfigStore;
import com.milavia.video.mvp.detail.FetchDetailActivity;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.milavia.video.mvp.main.videolist.easyplayer.EasyLocalPlayerActivity;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.StorageHelpers.FileUtils;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.utils.VideoDownloadDirs;
import com.syvano.utils.WeakRefHolder;
import com.syvano.wallpaper.ActionGate;
import com.syvano.wallpaper.VideoWallpaperInfo;
import com.syvano.wallpaper.VideoWallpaperService;
import com.syvano.wallpaper.WallpaperDialogActivity;

import java.io.File;
import java.lang.ref.WeakReference;

public abstract class BaseEasyPlayerFragment extends BaseFragment {

    /**
     * Full path of the local video; it stays null when the fragment has no arguments bundle.
     */
    protected String videoPath;
    protected WhatsAppShare shareHelper = new WhatsAppShare();
    /**
     * Set in bindActivityRef, so it is null until onCreateView has run.
     */
    protected WeakRefHolder<EasyLocalPlayerActivity> activityRef;

    protected void bindActivityRef() {
        Activity activity = getActivity();
        if (activity instanceof EasyLocalPlayerActivity) {
            activityRef = new WeakRefHolder<>(new WeakReference<>((EasyLocalPlayerActivity) activity));
        } else {
            activityRef = new WeakRefHolder<>(new WeakReference<>(null));
        }
    }

    protected void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            videoPath = args.getString("localVideoPath");
        }
    }

    protected void bindBackButton() {
        View back = findView(R.id.top_back);
        if (back != null) {
            // Finishing the host activity closes the whole player, not just this fragment.
            back.setOnClickListener(v -> this.activityRef.consume(Activity::finish));
        }
    }

    /**
     * The listener logs the click, then shares videoPath through WhatsApp, or shows a toast when
     * WhatsApp is not installed.
     */
    protected View.OnClickListener createShareListener() {
        return v -> activityRef.consume(activity -> {
            EventTracker.track("wallpaper_preview_share_click", activity.buildEventParams());

            if (shareHelper.isAppInstalled(activity)) {
                String shareText = getString(R.string.share_whats_app_text);
                // A non-empty share text from UiConfigStore replaces the bundled string resource.
                if (!TextUtils.isEmpty(UiConfigStore.getInstance().getFeedShareText())) {
                    shareText = UiConfigStore.getInstance().getFeedShareText();
                }

                shareHelper.shareTextWithTitle(activity, videoPath, shareText, "http://share.example/m/");
            } else {
                ToastUtils.show(activity, getString(R.string.no_whatsapp_installed));
            }
        });
    }

    public void setAsWallpaper() {
        activityRef.consume(activity -> {
            EventTracker.track("wallpaper_preview_click_set", "post_preview", activity.buildEventParams());

            File video = new File(videoPath);
            String path;
            // Compares the video's parent folder with the download directory: a video at <download
            // dir>/a.mp4 is used in place, while /other/a.mp4 is copied to <download dir>/a.mp4.
            if (!video.getParent().equals(VideoDownloadDirs.videoDownloadDir.getAbsolutePath())) {
                // put the video into the download folder when it lies elsewhere
                VideoDownloadDirs.videoDownloadDir.mkdirs();
                File target = new File(VideoDownloadDirs.videoDownloadDir, video.getName());
                // a failed copy keeps the original file as the wallpaper source
                path = FileUtils.copy(video, target) ? target.getAbsolutePath() : videoPath;
            } else {
                path = videoPath;
            }
            VideoWallpaperInfo info = VideoWallpaperInfo.create(
                    path, FetchDetailActivity.class.getName());
            // Width and height come from the gallery item only when one is set; otherwise the
            // values from create stay.
            if (activity.galleryItem != null) {
                info.width = activity.galleryItem.width;
                info.height = activity.galleryItem.height;
            }
            info.needDownloadTips = false;
            info.mediaType = activity.getMediaType();
            // The chooser also gets the source tag "post_preview" and the activity's lastPage.
            VideoWallpaperService.showChooser(activity, info, new ActionGate() {
                @Override
                public void markHandled() {
                    // The base markHandled runs first, then the gallery item is flagged, then the
                    // user is sent to the launcher.
                    super.markHandled();
                    activity.galleryItem.flagged = true;
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        activity.moveTaskToBack(true);
                    }
                    // The dialog activity starts after the user has been sent to the home screen.
                    WallpaperDialogActivity.start(activity);
                }
            }, "post_preview",activity.lastPage);
        });
    }

    /////////////////////// inherit methods begin  /////////////////////////
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments and the activity reference must be ready before the base class builds the
        // view.
        readArguments();
        bindActivityRef();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /////////////////////// inherit methods end  /////////////////////////////
}
