package com.milavia.video.mvp.main.presenter;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.main.videolist.localvideo.model.CheckedVideo;
import com.milavia.video.mvp.main.videolist.localvideo.model.VideoGroup;
import com.simple.mvp.MvpView;

/**
 * Entry to the local videos of the phone from the home screen: the first time it is asked for it
 * lets the screen open the local folder (which needs the storage permission), and it keeps which
 * videos were found and whether the folder list is in selection mode.
 */
public class LocalVideoEntryPresenter extends BasePresenter<LocalVideoEntryPresenter.LocalVideoEntryView> {
    private boolean opened;
    private boolean selecting;
    private int videoCount;

    public interface LocalVideoEntryView extends MvpView {
        void openLocalFolder();
    }

    /** Opens the local folder the first time only. */
    public void initOnce() {
        if (opened || getView() == null) {
            return;
        }
        opened = true;
        getView().openLocalFolder();
    }

    /** Starts over, e.g. when the home screen's views are rebuilt. */
    public void onStart() {
        opened = false;
        selecting = false;
        videoCount = 0;
    }

    public void onFolderStateChanged(CheckedVideo video) {
        selecting = video != null && video.checked;
    }

    public void onVideoListLoaded(VideoGroup group) {
        videoCount = group != null ? group.totalSize() : 0;
    }
}
