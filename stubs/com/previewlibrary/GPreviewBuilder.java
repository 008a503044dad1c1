// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by the registry. Written from the app's
// callers.
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.previewlibrary.enitity.ImageViewInfo;

import java.util.ArrayList;

/** Builds and starts the full-screen image preview ({@link PreviewActivity}). */
public final class GPreviewBuilder {

    /** How the pages are indicated: dots or "n/total". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Context context;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Context context) {
        this.context = context;
    }

    public static GPreviewBuilder from(Context context) {
        return new GPreviewBuilder(context);
    }

    public GPreviewBuilder setSingleData(ImageViewInfo image) {
        ArrayList<ImageViewInfo> images = new ArrayList<>();
        images.add(image);
        intent.putParcelableArrayListExtra(PreviewActivity.EXTRA_IMAGE_PATHS, images);
        return this;
    }

    /** A tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(PreviewActivity.EXTRA_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(PreviewActivity.EXTRA_INDICATOR_TYPE, type);
        return this;
    }

    /** Opens the preview without a window transition. */
    public void start() {
        intent.setClass(context, PreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
