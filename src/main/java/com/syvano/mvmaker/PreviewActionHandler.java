/*
 * Wires the download and share buttons of MvPreviewActivity to startCompose, each with its own
 * EncodeHost delegate. The download host copies a successful result into the video download
 * directory, adds it to the media store, shows a toast and swaps the button icon. The share host
 * hands a successful file to the FileSavedListener. Both report -1 as the frame count to the
 * activity.
 */
package com.syvano.mvmaker;

import android.widget.ImageView;

import com.syvano.utils.ToastUtils;
import com.brivotec.utils.StorageHelpers.FileUtils;
import com.syvano.compose.R;
import com.syvano.analytics.EventTracker;
import com.syvano.utils.MediaScanner;
import com.syvano.utils.VideoDownloadDirs;
import com.syvano.utils.WeakRefHolder;

import java.io.File;
import java.lang.ref.WeakReference;

public class PreviewActionHandler {

    private EncodeHostDelegate downloadHost;

    /**
     * The download icon is held only weakly, so this handler does not keep the view alive.
     */
    private WeakRefHolder<ImageView> downloadView;

    protected EncodeHostDelegate shareHost;

    private FileSavedListener listener;

    public PreviewActionHandler(MvPreviewActivity activity) {
        // A null activity leaves every field null and wires no clicks.
        if (activity == null) {
            return;
        }

        ImageView ivDownload = (ImageView) activity.findViewById(R.id.video_download_start);
        WeakReference<ImageView> weakRef = new WeakReference<>(ivDownload);
        downloadView = new WeakRefHolder<>(weakRef);
        downloadHost = new DefaultEncodeHost(activity) {
            @Override
            public void onEncodeFinished(boolean success, int framesCount, File outFile) {
                // The real frame count is replaced by -1 before reaching the activity.
                super.onEncodeFinished(success, -1, outFile);
                if (!success) {
                    return;
                }
                try {
                    // The copy keeps the encoded file's name. Any failure in copying or scanning
                    // is caught and printed, so no toast or icon change appears then.
                    VideoDownloadDirs.videoDownloadDir.mkdirs();
                    File picFile = new File(VideoDownloadDirs.videoDownloadDir, outFile.getName());
                    FileUtils.copy(outFile, picFile);
                    MediaScanner.insertVideo(getActivity(), picFile.getAbsolutePath());

                    downloadView.consume(v -> {
                        ToastUtils.show(v.getContext(), R.string.save_media_to_gallery);

                        v.setImageResource(R.drawable.video_icon_downloaded);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        activity.findViewById(R.id.mv_preview_download).setOnClickListener(view -> {
            EventTracker.track("mv_quick_save_to_gallery_click");

            // resumed is lowered before startCompose only when the video was edited, and set true
            // afterwards in every case.
            if (activity.hasEditedVideo()) {
                activity.resumed = false;
            }

            activity.startCompose(downloadHost);

            activity.resumed = true;
        });

        shareHost = new EncodeHostDelegate(activity) {
            @Override
            public void onEncodeFinished(boolean success, int framesCount, File outFile) {
                super.onEncodeFinished(success, -1, outFile);

                // Without a listener a successful share encode reaches only the activity.
                if(success && listener != null) {
                    listener.onFileSaved(outFile);
                }
            }
        };

        activity.findViewById(R.id.mv_preview_share).setOnClickListener(view -> {
            EventTracker.track("mv_quick_share_click");

            activity.startCompose(shareHost);
        });
    }

    public PreviewActionHandler setFileSavedListener(FileSavedListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Concrete subclass with no overrides, needed because EncodeHostDelegate is abstract.
     */
    public static class DefaultEncodeHost extends EncodeHostDelegate {

        public DefaultEncodeHost(MvPreviewActivity host) {
            super(host);
        }


    }

    public interface FileSavedListener {
        void onFileSaved(File file);
    }

}
