/*
 * Opens the image preview activity for one chat image. On tap it reads where the image sits on
 * screen, wraps that rectangle and the message's image URL in a one-item list, and starts
 * PreviewActivity from the current foreground activity with no system transition.
 */
package app.chat.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;

import app.social.ChatMessage;
import ui.tabs.ActivityHolder;

import java.util.ArrayList;

import com.previewlibrary.GPreviewBuilder;
public final class ImagePreviewClickListener implements View.OnClickListener {

    public final ImageMessageHolder holder;
    public final ChatMessage message;

    public ImagePreviewClickListener(ImageMessageHolder holder, ChatMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        // Start the preview from the image's on-screen bounds
        Rect rect = new Rect();
        // The screen bounds let the preview start its enter animation from where the thumbnail is
        // shown.
        holder.contentImage.getGlobalVisibleRect(rect);

        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        Intent intent = new Intent();
        // The preview uses the message's imageUrl, whereas ImageMessageHolder loads the thumbnail
        // from extra.
        ImageViewInfo info = new ImageViewInfo(message.imageUrl, rect);
        ArrayList<ImageViewInfo> list = new ArrayList<>();
        list.add(info);
        // These extra keys and values are what PreviewActivity reads for its image list,
        // single-fling mode and dot indicator.
        intent.putParcelableArrayListExtra("imagePaths", list);
        intent.putExtra("isSingleFling", true);
        intent.putExtra("indicator_type", GPreviewBuilder.IndicatorType.Dot);
        intent.setClass(currentActivity, PreviewActivity.class);
        currentActivity.startActivity(intent);
        // Passing 0 for both animations turns off the window transition, leaving only the
        // preview's own animation from the thumbnail bounds.
        currentActivity.overridePendingTransition(0, 0);
    }
}
