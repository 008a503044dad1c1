/*
 * Forwards a click on a picker cell to the adapter's listener, passing the cell's item and
 * position. If the item is a video file of 15 MB or more, a long toast is shown instead and the
 * listener is not called. Nothing happens while the adapter has no listener.
 */
package app.picker.adapter;

import android.view.View;
import android.widget.Toast;

import com.brivotec.media.picker.domain.MediaItem;

import d.a.l1.click.SingleClickListener;

import app.media.picker.StringIds;

import java.io.File;

public class MediaItemClickListener extends SingleClickListener {

    public final MediaPickerAdapter adapter;
    public final MediaItem item;
    public final int position;

    public MediaItemClickListener(MediaPickerAdapter adapter, MediaItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // The listener is read when the click happens, not when this object is built, so a
        // listener set on the adapter after binding is still used.
        if (adapter.listener != null) {
            if (item.isVideo()) {
                // 15728640 is 15 × 1024 × 1024 bytes. If the file does not exist, the size check
                // is skipped and the click still reaches the listener.
                File file = new File(item.path);
                // videos of 15 MB or more are rejected
                if (file.exists() && file.length() >= 15728640L) {
                    Toast.makeText(v.getContext(), StringIds.media_video_too_big, Toast.LENGTH_LONG).show();
                    return;
                }
            }
            adapter.listener.onClick(item, position);
        }
    }
}
