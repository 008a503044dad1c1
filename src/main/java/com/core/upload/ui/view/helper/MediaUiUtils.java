package com.core.upload.ui.view.helper;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.video.AlaskaUploadFragment;

import app.parser.AppUtils;
import app.util2.ToastUtils;

/**
 * Screen helpers of the feed video upload: opens the upload dialog for a picked video and shows
 * short messages.
 */
public final class MediaUiUtils {

    private MediaUiUtils() {
    }

    /**
     * Opens the upload dialog for the picked video (its item and content uri); the host screen
     * hears the result through its UploadViewModel, as with AppUtils.showUploadFragment.
     */
    public static void showUploadFragment(FragmentManager fragmentManager, MediaItem mediaItem, Uri uri) {
        AlaskaUploadFragment fragment = new AlaskaUploadFragment();
        Bundle args = new Bundle();
        args.putParcelable(AlaskaUploadFragment.MEDIA_ITEM_KEY, mediaItem);
        args.putParcelable(AlaskaUploadFragment.MEDIA_URI_KEY, uri);
        fragment.setArguments(args);
        fragment.show(fragmentManager, AlaskaUploadFragment.TAG);
    }

    public static void showToast(@StringRes int message) {
        ToastUtils.showShort(AppUtils.getAppContext(), message);
    }
}
