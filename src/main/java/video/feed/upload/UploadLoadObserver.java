/*
 * Handles the result of a load-more page request for the upload grid, appending the items or
 * rolling back the page counter.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import androidx.lifecycle.Observer;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import com.video.mini.R;

import java.util.List;

public final class UploadLoadObserver implements Observer {
    public final FeedUploadActivity activity;

    public UploadLoadObserver(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedUploadActivity activity = this.activity;
        List list = (List) value;
        // The load-more footer is stopped for every result, including empty or null ones.
        activity.recyclerView.loadMoreComplete();
        if (AppUtils.isNotEmptyCollection(list)) {
            activity.adapter.addAll(list);
        } else {
            // UploadRetryCallback raises page before requesting, so an empty or null page is
            // undone here. For example, if page 3 comes back empty, page returns to 2 and the next
            // load-more asks for 3 again.
            activity.page--;
            ToastUtils.showLong(activity, R.string.no_more_contents);
        }
    }
}
