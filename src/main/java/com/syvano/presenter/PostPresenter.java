package com.syvano.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.brivotec.utils.DisplayUtils;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.base.BasePresenter;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.StatusCategory;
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
import com.syvano.prefs.UserProfilePref;
import com.syvano.remote.FeedApi2;
import com.syvano.remote.FeedListApi;
import com.syvano.remote.MediaRepository;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

/**
 * Presenter of the publish screen: loads the popular tags offered for a post, then uploads the
 * picked media and posts it as a feed. Progress and the result go out as EventBus events (as for
 * stories) and as upload notifications, so it also works unattached (the notification's retry).
 */
public class PostPresenter extends BasePresenter<PostPresenter.PostView> {

    /** The publish screen. */
    public interface PostView extends MvpView {
        void showTopics(List<StatusCategory> categories);

        void hideLoading();

        void showError();
    }

    private final FeedListApi tagClient = new FeedListApi();
    private final FeedApi2 postClient = new FeedApi2();
    private final MediaRepository uploadClient = new MediaRepository();

    /** The popular tags in the user's language. */
    public void loadTopics() {
        tagClient.fetchPopular(UserProfilePref.getInstance().getLanguageSetting(), new ResultCallback<List<StatusCategory>>() {
            @Override
            public void onResult(ApiError error, List<StatusCategory> categories) {
                PostView view = getView();
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (error != null || categories == null) {
                    view.showError();
                } else {
                    view.showTopics(categories);
                }
            }
        });
    }

    /** Uploads the item's file, then posts it with the title, category, tags (item.sourceUrl) and topic. */
    public void uploadAndPost(final GalleryItem item, final String title, final String lastPage,
                              final String lastCate, final String topicId) {
        if (item == null || TextUtils.isEmpty(item.path)) {
            return;
        }
        final Bundle bundle = createBundle(item, lastPage, lastCate, topicId);
        final File media = new File(item.path);
        bundle.putLong("size_kb", media.length() / 1024);
        EventTracker.track("start_upload", "post", bundle);
        final long startTime = System.currentTimeMillis();

        uploadClient.uploadFile(item.getMimeType(), media, new ProgressCallback() {
            @Override
            public void onResult(ApiError error, UploadResult result) {
                bundle.putLong("spent_time", System.currentTimeMillis() - startTime);
                if (result != null && result.isSuccess()) {
                    EventTracker.track("upload_succeed", "post", bundle);
                    postFeed(result, item, title, lastPage, lastCate, topicId, bundle);
                } else {
                    EventTracker.track("upload_failed", "post", bundle);
                    GalleryItemSlot failed = new GalleryItemSlot(item, 100);
                    failed.selectable = true;
                    failed.visible = false;
                    EventBus.getDefault().post(failed);
                    EventBus.getDefault().post(new FeedGalleryItem(item, 3));
                    if (DisplayUtils.isNetworkAvailable(appContext())) {
                        PostNotifier.getInstance().notifyUploadFailed(title, item);
                    }
                }
            }

            @Override
            public void onProgress(int progress) {
                EventBus.getDefault().post(new GalleryItemSlot(item, progress));
            }
        });
    }

    private void postFeed(UploadResult result, final GalleryItem item, final String title, String lastPage,
                          String lastCate, String topicId, final Bundle bundle) {
        final long startTime = System.currentTimeMillis();
        postClient.publishFeed(title, result.id, item.caption, lastCate, item.sourceUrl, topicId, lastPage,
                item.mirrored ? "record" : "upload", new ResultObjectCallback() {
                    @Override
                    public void onResult(ApiError error, FeedSelection selection) {
                        bundle.putLong("spent_time", System.currentTimeMillis() - startTime);
                        FeedItemState itemState = new FeedItemState(item, 100);
                        itemState.selectable = true;
                        Feed feed = null;
                        if (selection != null && selection.selected) {
                            UploadPref.getInstance().recordUpload(item.path);
                            EventTracker.track("post_succeed", "post", bundle);
                            itemState.checked = true;
                            if (selection.feed != null && !TextUtils.isEmpty(selection.feed.feedId)) {
                                itemState.feed = selection.feed;
                                feed = selection.feed;
                            }
                            if (DisplayUtils.isNetworkAvailable(appContext())) {
                                PostNotifier.getInstance().notifyUploadSuccess(title, item);
                            }
                        } else {
                            EventTracker.track("post_failed", "post", bundle);
                            itemState.checked = false;
                            if (DisplayUtils.isNetworkAvailable(appContext())) {
                                PostNotifier.getInstance().notifyUploadFailed(title, item);
                            }
                        }
                        FeedGalleryItem feedGalleryItem = new FeedGalleryItem(item, 3);
                        feedGalleryItem.feed = feed;
                        EventBus.getDefault().post(feedGalleryItem);
                        EventBus.getDefault().post(itemState);
                    }
                });
    }

    private static Bundle createBundle(GalleryItem item, String lastPage, String lastCate, String topicId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", item.caption);
        bundle.putString("update_src", lastPage);
        bundle.putString("category_id", lastCate);
        if (!TextUtils.isEmpty(topicId)) {
            bundle.putString("topic_id", topicId);
        }
        bundle.putString("media_type", item.mirrored ? "record" : "upload");
        return bundle;
    }

    /** The attached context, else the application (the presenter may run unattached). */
    private Context appContext() {
        Context context = getContext();
        return context != null ? context : AlaskaApp.getInstance();
    }
}
