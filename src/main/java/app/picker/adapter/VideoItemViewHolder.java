/*
 * Media cell created by TakePhotoAdapter. Its bindDuration shows the label only for videos and
 * formats seconds as mm:ss below an hour and hh:mm:ss from an hour up.
 */
package app.picker.adapter;

import android.view.View;
import android.widget.TextView;

import com.brivotec.media.picker.domain.MediaItem;

import java.util.Locale;

public class VideoItemViewHolder extends MediaItemViewHolder {
    public VideoItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindDuration(MediaItem item) {
        if (durationView == null) {
            return;
        }

        if (item.isVideo()) {
            durationView.setVisibility(View.VISIBLE);

            long duration = item.duration;

            // Zero or negative durations keep this default and show "00:00".
            String durationStr = "00:00";

            if (duration > 0) {
                if (duration < 60) {
                    durationStr = String.format(Locale.US, "00:%02d", (duration % 60));
                } else if (duration < (60 * 60)) {
                    // For example, 3599 s gives 59 minutes and 59 seconds, so "59:59".
                    durationStr = String.format(Locale.US, "%02d:%02d", (duration / 60), (duration % 60));
                } else {
                    // For example, 3600 s is at least 60 × 60, so it takes this branch and gives
                    // "01:00:00".
                    durationStr = String.format(Locale.US, "%02d:%02d:%02d", (duration / (60 * 60)), (duration % (60 * 60) / 60), (duration % 60));
                }
            }

            durationView.setText(durationStr);
        } else {
            durationView.setVisibility(View.GONE);
        }
    }
}
