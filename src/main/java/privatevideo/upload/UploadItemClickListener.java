/*
 * Routes taps on the upload grid. The tile at position 0 opens the media picker, asking for
 * storage permission first when it is missing. Other tiles open a preview: images go to the
 * preview library's activity as a one-image list, and videos go to the app's video preview screen.
 * For videos, the uri is written as an intent extra by a codec chosen by its type.
 */
package privatevideo.upload;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcelable;

import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;
import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import app.model2.MediaItem2;
import d.a.l1.permission.PermissionRequester;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.callback.ClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.previewlibrary.GPreviewBuilder;
public final class UploadItemClickListener implements ClickListener {
    public final UploadPrivateVideoActivity activity;

    public UploadItemClickListener(UploadPrivateVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object object, int position) {
        UploadPrivateVideoActivity activity = this.activity;
        MediaItem2 item = (MediaItem2) object;

        // Position 0 is always the add tile. The item is not read in this branch.
        if (position == 0) {
            PermissionRequester requester = PermissionRequester.forSdcard();
            if (requester.hasPermissions(activity)) {
                activity.openMediaPicker();
            } else {
                requester.ignoreSaved = true;
                // On grant, PermissionGrantListener opens the picker.
                requester.requestPermissions(activity, new PermissionGrantListener(activity));
            }
        } else {
            if (item.isImage()) {

                Intent intent = new Intent();
                // The description is used as the image path, together with an empty Rect as its
                // bounds.
                ImageViewInfo info = new ImageViewInfo(item.description, new Rect());
                ArrayList list = new ArrayList<>();
                list.add(info);
                intent.putParcelableArrayListExtra("imagePaths", list);
                intent.putExtra("isSingleFling", true);
                intent.putExtra("indicator_type", GPreviewBuilder.IndicatorType.Dot);
                intent.setClass(activity, PreviewActivity.class);
                activity.startActivity(intent);
                // Passing 0 and 0 turns off the window transition animation for the preview.
                activity.overridePendingTransition(0, 0);
            } else {
                // Items that are neither images nor videos do nothing when tapped.
                if (item.isVideo()) {
                    Map map = new HashMap<>();
                    // For videos, the thumbnail field holds the url that is parsed into the uri.
                    Uri uri = Uri.parse(item.thumbnail);
                    ExtraValue uriParam = new ExtraValue();
                    uriParam.value = uri;
                    // The declared type, not the value's runtime class, selects the codec. A Uri
                    // is Parcelable, so it is written as a parcelable extra.
                    uriParam.type = Parcelable.class;
                    map.put("mMediaUri", uriParam);
                    Intent intent = new Intent();
                    // Write each parameter into the intent with the writer for its type
                    if (map.size() > 0) {
                        for (String key : (Set<String>) map.keySet()) {
                            ExtraValue param = (ExtraValue) map.get(key);
                            if (param != null) {
                                // If no codec is registered for a type, that key is skipped
                                // without error, and the preview screen gets no uri.
                                ExtraCodec writer = ExtraCodecRegistry.INSTANCE.getCodec(param.type);
                                if (writer != null) {
                                    writer.put(intent, key, param.value);
                                }
                            }
                        }
                    }
                    // The target is named by a class-name string, so it is resolved only at start
                    // time.
                    intent.setComponent(new ComponentName(activity.getPackageName(), "com.video.live.ui.video.VideoPreviewActivity"));
                    // If no activity matches the component, startActivity throws. The exception is
                    // caught and printed, so the tap does nothing instead of crashing.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
