/*
 * Opens a yes/cancel confirmation dialog when a private video's delete icon is tapped, on top of
 * the activity held by the adapter. The adapter creates one listener for each bound row, passing
 * itself and that row's view holder. The item is read from the holder at tap time, so a recycled
 * holder that has been rebound acts on its new item. The yes button passes the activity and item
 * to a submit listener, and cancel uses a shared dismiss listener.
 */
package d.y.a.h.p.m1.adapter;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;
import com.video.mini.R;

import app.model2.MediaItem2;
import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import privatevideo.upload.ActivityHolder;
import privatevideo.upload.DismissDialogListener;
import privatevideo.upload.SubmitMediaClickListener;
import d.y.a.h.p.m1.holder.PrivateVideoViewHolder;

import java.util.Objects;

public class DeleteClickListener extends DebouncedClickListener
{
    public final PrivateVideoAdapter adapter;
    public final PrivateVideoViewHolder viewHolder;

    @Override
    public void onSafeClick(View v) {
        final ActivityHolder activityHolder = this.adapter.activityHolder;
        // Nothing happens when no activity holder has been set on the adapter.
        if (activityHolder != null) {
            final PrivateVideoViewHolder viewHolder = this.viewHolder;
            final MediaItem2 privateVideo = viewHolder.item;
            viewHolder.getAdapterPosition();
            final UploadPrivateVideoActivity activity = activityHolder.activity;
            // Throws NullPointerException if the holder exists but its activity is null.
            Objects.requireNonNull(activity);
            // Ask for confirmation before the private video is deleted
            AppUtils.showDialog(new AlertDialog.Builder(activity).setMessage(R.string.private_video_delete_dialog_msg)
                    .setPositiveButton(R.string.yes, new SubmitMediaClickListener(activity, privateVideo))
                    .setNegativeButton(R.string.cancel, DismissDialogListener.instance).create());
        }
    }

    // CONSTRUCTORS

    public DeleteClickListener(final PrivateVideoAdapter adapter, final PrivateVideoViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
