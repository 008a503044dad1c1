/*
 * Shows a full-screen dialog with a thumbnail of a feed item and a share area. Tapping the share
 * area logs a tracking event, passes the feed to WhatsAppShare with index -1 and "post" for both
 * labels, then dismisses the dialog. With a null feed only the close button is wired up.
 */
package com.milavia.video.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.presenter.WhatsAppShare;
import com.syvano.Feed;
import com.syvano.analytics.EventTracker;

import java.io.File;

import com.bumptech.glide.Glide;
public class ShareMvDialog extends Dialog {

    private Feed feed;
    private Context context;

    private ShareMvDialog(Context context) {
        super(context, R.style.FullScreenTransDialogTheme);
    }

    public static ShareMvDialog create(Context context, Feed feed) {
        ShareMvDialog dialog = new ShareMvDialog(context);
        dialog.feed = feed;
        dialog.context = context;
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_mv_dialog);
        findViewById(R.id.close_iv).setOnClickListener((v) -> {
            dismiss();
        });

        // Without a feed, neither the thumbnail nor the share click is set up, so the share area
        // does nothing.
        if (feed == null) {
            return;
        }

        ImageView iv_thumb = (ImageView) findViewById(R.id.image_thumb);

        // The feed's fileUrl is used as a local file path. Glide loads it with the application
        // context, so the request follows the application's lifecycle rather than the dialog's.
        // The image view's current drawable serves as the placeholder.
        String thumbPath = feed.fileUrl;
        File thumbFile = new File(thumbPath);
        Glide.with(context.getApplicationContext())
                .load(thumbFile).centerCrop().dontAnimate()
                .placeholder(iv_thumb.getDrawable()).into(iv_thumb);

        findViewById(R.id.share_wrapper).setOnClickListener(v -> {
            EventTracker.track("mv_share_dialog_click");
            new WhatsAppShare().share(context, feed, -1, "post", "post");
            dismiss();
        });
    }
}
