/*
 * Image list adapter over Uris that reports each item's position as its current index in the
 * backing list.
 */
package app.feedback;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public class ImageAdapter extends BaseListAdapter<Uri> {

    public ImageAdapter(Context context, List<Uri> data) {
        super(context, data);
    }

    @Override
    public int getItemPosition(Object object) {
        int i = this.items.indexOf(object);
        // An object not in items yields -2 rather than the -1 from indexOf; with items [a, b], b
        // gives 1 and c gives -2.
        if (i == -1) {
            return -2;
        }
        return i;
    }
}
