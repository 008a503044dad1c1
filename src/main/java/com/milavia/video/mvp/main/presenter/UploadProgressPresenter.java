package com.milavia.video.mvp.main.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.brivotec.utils.StorageHelpers;
import com.milavia.video.base.BasePresenter;
import com.milavia.video.utils.MediaStoreSaver;
import com.simple.mvp.MvpView;
import com.syvano.Feed;
import com.syvano.GalleryItem;
import com.syvano.Profile;
import com.syvano.TGUser;
import com.syvano.gallery.model.FeedItemState;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.prefs.UserProfilePref;
import com.syvano.utils.VideoDownloadDirs;

import java.io.File;
import java.net.URLEncoder;

/**
 * Follows a post while it uploads: buildFeed turns the picked media into the local feed the lists
 * show at their top until the posted feed replaces it (FeedAdapter.replaceFeed matches it by
 * its file path). On the main screen it also acts on the publish steps (handleAction) and hands
 * the posted feed to the screen when the upload is done (onUploadStateChanged).
 */
public class UploadProgressPresenter extends BasePresenter<UploadProgressPresenter.UploadView> {

    /** The screen showing the upload. */
    public interface UploadView extends MvpView {
        /** The item was posted as feed; the lists swap their local copy for it. */
        void onItemShared(GalleryItem item, Feed feed);
    }

    /** The home screen's tabs (MainTabFragment). */
    public interface HomeTabs {
        void showFollowTab();
    }

    /**
     * Step 2 (publishing started) shows the follow tab, where the local copy of the post is
     * listed; step 3 (the "save" box was ticked) copies the media into the app's video folder and
     * lets the gallery know.
     */
    public void handleAction(GalleryItemSelection selection, HomeTabs home) {
        if (selection == null || selection.item == null) {
            return;
        }
        if (selection.getPosition() == 2 && home != null) {
            home.showFollowTab();
        } else if (selection.getPosition() == 3) {
            saveToGallery(selection.item);
        }
    }

    /** A finished upload that produced a feed goes to the screen; a failed one is left to the notification. */
    public void onUploadStateChanged(FeedItemState state) {
        UploadView view = getView();
        if (state == null || !state.checked || state.feed == null || view == null) {
            return;
        }
        view.onItemShared(state.getItem(), state.feed);
    }

    public void onDetach() {
        detach();
    }

    private void saveToGallery(final GalleryItem item) {
        if (TextUtils.isEmpty(item.path)) {
            return;
        }
        final File source = new File(item.path);
        final File dir = VideoDownloadDirs.videoDownloadDir;
        if (!source.exists() || dir.equals(source.getParentFile())) {
            return;
        }
        final Context context = getContext() != null ? getContext().getApplicationContext() : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                dir.mkdirs();
                File target = new File(dir, source.getName());
                if (StorageHelpers.FileUtils.copy(source, target) && context != null) {
                    MediaStoreSaver.scanVideoFile(context, target.getAbsolutePath());
                }
            }
        }, "SaveToGallery").start();
    }

    /** A local feed of the item, written by the current user; null for a null item. */
    public Feed buildFeed(GalleryItem item) {
        if (item == null) {
            return null;
        }
        Feed feed = Feed.empty();
        feed.feedId = item.path != null ? URLEncoder.encode(item.path) : "";
        feed.type = item.isVideo() ? "video" : "image";
        feed.fileUrl = item.path;
        feed.videoUrl = item.isVideo() ? item.path : "";
        feed.coverUrl = !TextUtils.isEmpty(item.coverPath) ? item.coverPath : item.thumbnail;
        feed.title = item.name;
        feed.width = item.width;
        feed.height = item.height;
        feed.duration = item.duration;
        feed.isLocal = true;
        feed.timestamp = System.currentTimeMillis();
        Profile profile = UserProfilePref.getInstance().getCurrentProfile();
        if (profile != null) {
            feed.author = new TGUser(profile.nickname, profile.uid, profile.avatar);
            feed.author.nickname = profile.nickname;
        }
        return feed;
    }
}
