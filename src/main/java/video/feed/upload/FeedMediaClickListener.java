/*
 * Routes clicks in the upload grid. The entry item, marked by viewCount 1, opens the local video
 * picker once storage permission is held, asking for it first if needed. Any other item opens
 * VideoPreviewActivity with the feed's subtitle parsed as a media Uri, written into the intent by
 * the codec registered for Parcelable.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import d.a.l1.permission.PermissionRequester;
import app.callback.ClickListener;
import com.brivotec.network.domain.AlaskaFeed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FeedMediaClickListener implements ClickListener {
    public final FeedUploadActivity activity;

    public FeedMediaClickListener(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object entity, int pos) {
        FeedUploadActivity activity = this.activity;
        AlaskaFeed alaskaFeed = (AlaskaFeed) entity;
        // The entry item opens the local video picker
        if (alaskaFeed.viewCount == 1) {
            PermissionRequester forSdcard = PermissionRequester.forSdcard();
            if (forSdcard.hasPermissions(activity)) {
                activity.showLocalVideoDialog();
            } else {
                forSdcard.ignoreSaved = true;
                // UploadPermissionCallback opens the picker only if permission is granted. A
                // denial leaves the screen as it is.
                forSdcard.requestPermissions(activity, new UploadPermissionCallback(activity));
            }
        } else {
            Map map = new HashMap<>();
            // Uri.parse throws NullPointerException on null, so a non-entry item needs a non-null
            // subtitle.
            Uri uri = Uri.parse(alaskaFeed.subtitle);
            ExtraValue mediaUriExtra = new ExtraValue();
            mediaUriExtra.value = uri;
            mediaUriExtra.type = Parcelable.class;
            map.put("mMediaUri", mediaUriExtra);
            Intent intent = new Intent();
            // Each extra is written by the codec registered for its type
            if (map.size() > 0) {
                for (String key : (Set<String>) map.keySet()) {
                    ExtraValue extra = (ExtraValue) map.get(key);
                    if (extra != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                        if (codec != null) {
                            codec.putExtra(intent, key, extra.value);
                        }
                    }
                }
            }
            // The preview screen is named by string. A missing target makes startActivity throw,
            // and the catch below only logs it.
            intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.video.VideoPreviewActivity"));
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
