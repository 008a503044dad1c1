/*
 * Handles taps on gallery tiles of PhotoShowFragmentV2. The tile whose media id is symbol_plus
 * opens the avatar picker activity for the profile's user and asks for a result with request code
 * 20; any other tile opens the preview activity showing that single image. The picker's extras are
 * built as typed values and written into the intent through codecs looked up by type.
 */
package ui.media.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.intent.codec.ExtraCodec;
import app.callback.ClickListener;
import com.brivotec.user.UserMedia;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.PreviewActivity;
import com.previewlibrary.enitity.ImageViewInfo;
import com.video.live.ui.me.v2.media.PhotoShowFragmentV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class MediaClickListener implements ClickListener {

    public final PhotoShowFragmentV2 fragment;

    public MediaClickListener(PhotoShowFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object entity, int pos) {
        PhotoShowFragmentV2 fragment = this.fragment;
        UserMedia userMedia = (UserMedia) entity;
        int defaultPosition = PhotoShowFragmentV2.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws if entity is null, so every tile must carry a UserMedia.
        Intrinsics.checkNotNullExpressionValue(userMedia, "item");
        // Matching is on the id field, so the plus tile must be a UserMedia whose id is exactly
        // symbol_plus.
        if (Intrinsics.areEqual("symbol_plus", userMedia.id)) {
            // The "plus" tile opens the avatar picker for the profile's user
            Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
            // Each extra is stored with its class so the registry can pick a codec; here
            // String.class selects the codec that writes userId.
            HashMap extras = new HashMap();
            String userId = fragment.getProfileUserId();
            ExtraValue userIdExtra = new ExtraValue();
            userIdExtra.value = userId;
            userIdExtra.type = String.class;
            extras.put("userId", userIdExtra);
            Intent intent = new Intent();
            // Entries with a null value holder or with no codec registered for their type are
            // skipped, leaving the intent without that extra.
            if (extras.size() > 0) {
                for (String key : (Set<String>) extras.keySet()) {
                    ExtraValue extraValue = (ExtraValue) extras.get(key);
                    if (extraValue != null) {
                        ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extraValue.type);
                        if (codec != null) {
                            codec.put(intent, key, extraValue.value);
                        }
                    }
                }
            }
            Context it = fragment.getContext();
            // A fragment with no context, such as one not yet attached or already detached, starts
            // nothing.
            if (it != null) {
                // The target is named by a class-name string, so it is not checked at compile
                // time; a failure to start is caught and printed, and the tap then does nothing.
                String cls = "com.video.live.ui.me.about.PickAvatarActivity";
                intent.setClassName(it, cls);
                try {
                    // Request code 20 is the value this picker's result arrives with when it
                    // returns to the fragment.
                    fragment.startActivityForResult(intent, 20);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any other tile is shown full screen in the image preview
            Activity activity = fragment.getActivity();
            Intent intent = new Intent();
            // The empty Rect gives no source bounds for the image, and the list holds only this
            // one entry, so the preview shows just the tapped image.
            ImageViewInfo imageViewInfo = new ImageViewInfo(userMedia.url, new Rect());
            ArrayList arrayList = new ArrayList();
            arrayList.add(imageViewInfo);
            intent.putParcelableArrayListExtra("imagePaths", arrayList);
            intent.putExtra("isSingleFling", true);
            intent.putExtra("indicator_type", GPreviewBuilder.IndicatorType.Dot);
            intent.setClass(activity, PreviewActivity.class);
            activity.startActivity(intent);
            // Zero resources turn off the window transition animation for this launch.
            activity.overridePendingTransition(0, 0);
        }
    }
}
