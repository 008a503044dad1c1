/*
 * Handles the delete icon on an upload grid cell by showing a confirmation dialog. "Yes" runs
 * DeleteConfirmListener for the holder's feed, and "Cancel" uses the shared CancelClickListener.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.parser.AppUtils;
import com.brivotec.network.domain.AlaskaFeed;
import com.video.mini.R;

public final class DeleteFeedClickListener implements View.OnClickListener {
    public final FeedUploadAdapter adapter;
    public final FeedUploadViewHolder holder;
    public final int position;

    public DeleteFeedClickListener(FeedUploadAdapter adapter, FeedUploadViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FeedUploadAdapter feedUploadAdapter = this.adapter;
        FeedUploadViewHolder feedUploadViewHolder = this.holder;
        FeedUploadAdapter.FeedAdapterCallback feedAdapterCallback = feedUploadAdapter.callback;
        // If the adapter has no callback, the click does nothing.
        if (feedAdapterCallback != null) {
            // The feed is read from the holder when the click happens, so it is the feed most
            // recently bound to this holder.
            AlaskaFeed alaskaFeed = feedUploadViewHolder.feed;
            // The callback must be a FeedActionHandler, because the dialog needs its activity. Any
            // other implementation throws ClassCastException here.
            FeedUploadActivity activity = ((FeedActionHandler) feedAdapterCallback).activity;
            AppUtils.showDialog(new AlertDialog.Builder(activity).setMessage(R.string.private_video_delete_dialog_msg).setPositiveButton(R.string.yes, new DeleteConfirmListener(activity, alaskaFeed)).setNegativeButton(R.string.cancel, CancelClickListener.instance).create());
        }
    }
}
