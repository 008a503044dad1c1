/*
 * Abstract generic base that passes its context and item list straight to ImagePreviewAdapter and
 * adds nothing more.
 */
package app.feedback;

import android.content.Context;

import app.imagepreview.ImagePreviewAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends ImagePreviewAdapter<T> {

    public BaseListAdapter(Context context, List<T> data) {
        super(context, data);
    }
}
