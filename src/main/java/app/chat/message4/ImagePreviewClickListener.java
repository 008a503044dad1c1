/*
 * Opens a single-image preview for a LockedImageMessage. On a click it measures the clicked view's
 * visible rectangle on screen and passes it to GPreviewBuilder together with the payload
 * thumb_url. Single fling is enabled and the dot indicator type is used.
 */
package app.chat.message4;

import android.graphics.Rect;
import android.view.View;

import com.previewlibrary.enitity.ImageViewInfo;

import app.chat.message3.LockedImageMessage;

import org.json.JSONObject;

import com.previewlibrary.GPreviewBuilder;
public final class ImagePreviewClickListener implements View.OnClickListener {
    public final PhotoMessageHolder holder;
    public final LockedImageMessage item;

    public ImagePreviewClickListener(PhotoMessageHolder holder, LockedImageMessage item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // A null view does nothing, since the rectangle and context both come from it.
        if (view != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            GPreviewBuilder builder = GPreviewBuilder.from(view.getContext());
            JSONObject payload = item.payload;
            builder.setSingleData(new ImageViewInfo(payload == null ? "" : payload.optString("thumb_url"), rect));
            builder.setSingleFling(true);
            builder.setType(GPreviewBuilder.IndicatorType.Dot);
            builder.start();
        }
    }
}
