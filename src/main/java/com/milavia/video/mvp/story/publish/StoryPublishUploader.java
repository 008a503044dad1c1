/*
 * Uploads a story's media file and then publishes it as a story post, reporting each stage through
 * analytics events and EventBus posts. upload() checks the network and sends the file with
 * progress updates. On success it chains into postFeed(), which publishes using the returned id
 * and then posts the final FeedGalleryItem and FeedItemState. The category and update source are
 * set beforehand through the setters. Both go into every analytics bundle, and the source also
 * goes into the publish request.
 */
package com.milavia.video.mvp.story.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.milavia.video.R;
import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.response.ApiError;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.UploadResult;
import com.syvano.FeedSelection;
import com.syvano.analytics.EventTracker;
import com.syvano.callbacks.ProgressCallback;
import com.syvano.callbacks.ResultObjectCallback;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.model.FeedItemState;
import com.syvano.gallery.model.GalleryItemSlot;
import com.syvano.notifications.PostNotifier;
import com.syvano.prefs.UploadPref;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.MediaRepository;

import de.greenrobot.event.EventBus;

import java.io.File;

public class StoryPublishUploader extends BasePresenter {
    private String categoryId, updateSrc;
    private FeedApi2 postClient;
    private MediaRepository uploadClient;

    public StoryPublishUploader() {
        this.updateSrc = "";
        this.categoryId = "";
        this.postClient = new FeedApi2();
        this.uploadClient = new MediaRepository();
    }

    /**
     * Builds a fresh analytics bundle on each call. media_type is record for mirrored items and
     * upload otherwise, and it is left out when item is null.
     */
    private Bundle createBundle(final GalleryItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "story");
        bundle.putString("feed_type", "story");
        bundle.putString("update_src", updateSrc);
        bundle.putString("category_id", categoryId);

        if (item != null) {
            bundle.putString("media_type", item.mirrored ? "record" : "upload");
        }
        return bundle;
    }

    private void postFeed(final UploadResult result, final GalleryItem item, final String copywriter) {
        // This is a new bundle, so the upload's size_kb and folder are absent from post events,
        // and spent_time here measures only the publish request.
        final Bundle bundle = createBundle(item);
        EventTracker.track("submit_post", "story", bundle);
        final long startTime = System.currentTimeMillis();

        postClient.publishStory(copywriter, result.id, updateSrc, item.mirrored ? "record" : "upload", new ResultObjectCallback() {
            @Override
            public void onResult(ApiError error, FeedSelection selection) {
                bundle.putLong("spent_time", System.currentTimeMillis() - startTime);
                FeedItemState itemState = new FeedItemState(item, 100);
                Feed feed = null;

                // A null selection, or one not marked selected, is treated as a failure whatever
                // the error says.
                if (selection != null && selection.selected) {
                    UploadPref.getInstance().recordUpload(item.path);
                    EventTracker.track("story_publish_success", "story", bundle);
                    EventTracker.track("post_succeed", "story", bundle);

                    itemState.selectable = true;
                    itemState.checked = true;
                    // The feed is attached only when it has a non-empty feedId; otherwise
                    // subscribers get a null feed.
                    if (selection.feed != null && !TextUtils.isEmpty(selection.feed.feedId)) {
                        selection.feed.commentable = true;
                        itemState.feed = selection.feed;
                        feed = selection.feed;
                    }

                    // Notifications are sent only while a network is connected.
                    if (DisplayUtils.isNetworkAvailable(getContext())) {
                        PostNotifier.getInstance().notifyUploadSuccess(copywriter, item);
                    }

                } else {
                    EventTracker.track("post_failed", "story", bundle);
                    // notify failed
                    itemState.selectable = true;
                    itemState.checked = false;

                    if (DisplayUtils.isNetworkAvailable(getContext())) {
                        PostNotifier.getInstance().notifyUploadFailed(copywriter, item);
                    }
                }

                // notify feed changed
                FeedGalleryItem feedGalleryItem = new FeedGalleryItem(item, 3);
                // Posted on success and failure alike, with a null feed when no post came back;
                // the FeedItemState follows it.
                feedGalleryItem.feed = feed;
                EventBus.getDefault().post(feedGalleryItem);
                EventBus.getDefault().post(itemState);
            }
        });
    }

    public void upload(final GalleryItem item, final String copywriter) {
        // Without a network nothing is tracked or posted, and the toast is the only signal.
        if (!DisplayUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showToast(getContext(), R.string.no_network);
            return;
        }

        final File media = new File(item.path);
        final Bundle bundle = createBundle(item);
        // Integer division: 2,600,000 bytes gives 2539 KB, and a missing file has length 0.
        bundle.putLong("size_kb", media.length() / 1024);

        if (!TextUtils.isEmpty(item.folder)) {
            bundle.putString("folder", item.folder);
        }

        EventTracker.track("start_upload", "story", bundle);
        final long startTime = System.currentTimeMillis();

        uploadClient.uploadFile(item.getMimeType(), media, new ProgressCallback() {
            @Override
            public void onResult(ApiError error, UploadResult result) {
                bundle.putLong("spent_time", System.currentTimeMillis() - startTime);

                // A null result, or one not reporting success, takes the failure path regardless
                // of error.
                if (result != null && result.isSuccess()) {
                    Log.e("StoryPublish", "### upload file success!");
                    EventTracker.track("upload_succeed", "story", bundle);
                    postFeed(result, item, copywriter);

                } else {
                    // notify failed
                    final GalleryItemSlot failedExt = new GalleryItemSlot(item, 100);
                    // On failure, subscribers first get a hidden slot at 100, then a
                    // FeedGalleryItem with no feed, the same event type postFeed sends when it
                    // finishes.
                    failedExt.selectable = true;
                    failedExt.visible = false;
                    EventBus.getDefault().post(failedExt);

                    // log upload failed
                    EventTracker.track("upload_failed", "story", bundle);

                    // feedback error
                    Log.e("StoryPublish", "### upload file failed! :" + (error == null ? " error is null" : error.errCode));

                    FeedGalleryItem feedGalleryItem = new FeedGalleryItem(item, 3);
                    feedGalleryItem.feed = null;
                    EventBus.getDefault().post(feedGalleryItem);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Every progress callback posts a new GalleryItemSlot carrying that value.
                GalleryItemSlot ext = new GalleryItemSlot(item, progress);
                EventBus.getDefault().post(ext);
            }
        });
    }

    /**
     * Both setters must be called before upload, because their values are read when the bundles
     * and the publish request are built.
     */
    public void setUpdateSrc(String src) {
        this.updateSrc = src;
    }

    public void setCategoryId(String category) {
        this.categoryId = category;
    }
}
