/*
 * Replaces the upload grid's content with a newly loaded list, with a synthetic upload-entry item
 * put in front.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import androidx.lifecycle.Observer;

import com.brivotec.network.domain.AlaskaFeed;

import java.util.ArrayList;
import java.util.List;

public final class FeedListObserver implements Observer {
    public final FeedUploadActivity activity;

    public FeedListObserver(FeedUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FeedUploadActivity activity = this.activity;
        List list = (List) value;
        if (list == null) {
            // A null result is treated as an empty list, so the grid still shows the upload entry.
            list = new ArrayList();
        }
        // Entry item for uploading a local video, shown first
        AlaskaFeed alaskaFeed = new AlaskaFeed();
        // viewCount 1 marks the item as the upload entry. FeedMediaClickListener checks this value
        // to open the video picker.
        alaskaFeed.viewCount = 1;
        list.add(0, (Object) alaskaFeed);
        // clear() before addAll() makes this a full replacement, unlike the appends done by
        // UploadLoadObserver.
        activity.adapter.clear();
        activity.adapter.addAll(list);
    }
}
