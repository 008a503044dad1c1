/*
 * Handles a tap on an item of the private media list. With no user loaded yet, the tap only
 * requests the user and opens nothing. Otherwise it logs an analytics event with the friend id and
 * the URL-encoded media link. It then opens either the video preview with the item's URI or the
 * image preview with that single photo.
 */
package app.video.upload;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;
import com.video.live.ui.me.video.MorePrivateVideosActivity;

import app.analytics.events.CallEvents;
import app.callback.ClickListener;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.model2.MediaItem2;
import com.previewlibrary.GPreviewBuilder.IndicatorType;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PrivateVideoItemClickListener implements ClickListener {

    public final MorePrivateVideosActivity activity;

    public PrivateVideoItemClickListener(MorePrivateVideosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object view, int position) {
        // The clicked object must be a MediaItem2; any other type makes this cast throw
        // ClassCastException.
        MediaItem2 mediaData = (MediaItem2) view;
        boolean noUser = activity.user == null;
        // The analytics events need activity.user.id, so without a user the tap stops after the
        // load request.
        if (noUser) {
            activity.userPresenter.loadUser(activity.mUserId, true);
        } else {
            if (activity.isVideoType(activity.mMediaType)) {
                String friendId = activity.user.id;
                // For video items the link is read from thumbnail; photo items use description,
                // both here and in the preview below.
                String videoUrl = mediaData.thumbnail;
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", friendId);
                if (!TextUtils.isEmpty(videoUrl)) {
                    // The one-argument encode uses the platform default charset. An empty or null
                    // link leaves the key out of the bundle rather than sending an empty value.
                    bundle.putString("video_url", URLEncoder.encode(videoUrl));
                }
                CallEvents.track("click_private_video_list_item", bundle);
            } else {
                String friendId = activity.user.id;
                String coverUrl = mediaData.description;
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", friendId);
                if (!TextUtils.isEmpty(coverUrl)) {
                    bundle.putString("cover_url", URLEncoder.encode(coverUrl));
                }
                CallEvents.track("click_private_photo_list_item", bundle);
            }

            if (activity.isVideoType(activity.mMediaType)) {
                // The map holds one entry, so the loop only writes the media URI. It is written by
                // the codec registered for its declared type, Parcelable, and a type with no codec
                // is skipped.
                Map<String, ExtraValue> extras = new HashMap<>();
                Uri uri = Uri.parse(mediaData.thumbnail);
                ExtraValue extra = new ExtraValue();
                extra.value = uri;
                extra.type = Parcelable.class;
                extras.put("mMediaUri", extra);
                Intent intent = new Intent();
                if (extras.size() > 0) {
                    for (String key : extras.keySet()) {
                        ExtraValue value = extras.get(key);
                        if (value != null) {
                            ExtraCodec codec = ExtraCodecRegistry.INSTANCE.findCodec(value.type);
                            if (codec != null) {
                                codec.put(intent, key, value.value);
                            }
                        }
                    }
                }
                // The preview is named by a class-name string, so the compiler does not check it.
                // A failed start is printed and the tap has no visible effect.
                intent.setComponent(new ComponentName(activity.getPackageName(),
                        "com.video.live.ui.video.VideoPreviewActivity"));
                try {
                    activity.startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                Intent intent = new Intent();
                ImageViewInfo imageViewInfo =
                        new ImageViewInfo(mediaData.description, new Rect());
                ArrayList<ImageViewInfo> data = new ArrayList<>();
                data.add(imageViewInfo);
                intent.putParcelableArrayListExtra("imagePaths", data);
                intent.putExtra("isSingleFling", true);
                intent.putExtra("indicator_type", IndicatorType.Dot);
                intent.setClass(activity, PreviewActivity.class);
                activity.startActivity(intent);
                // Passing 0 for both animations turns off the transition, so the image preview
                // appears without an enter or exit animation.
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
