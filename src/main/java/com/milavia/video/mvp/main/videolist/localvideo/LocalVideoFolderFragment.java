/*
 * Shows local video folders in a vertical RecyclerView backed by LocalVideoFolderAdapter, filled
 * once in initViews from the list handed to newInstance. A tap passes a fast-click filter and goes
 * to onFolderClicked. That method logs an analytics event, clears the folder's selection and
 * redraws the list. It then broadcasts whether any folder still has new videos and opens
 * VideoFolderActivity for the folder.
 */
package com.milavia.video.mvp.main.videolist.localvideo;

import android.app.Fragment;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milavia.video.R;
import com.milavia.video.mvp.main.videolist.localvideo.adapter.LocalVideoFolderAdapter;
import com.milavia.video.mvp.main.videolist.localvideo.model.CheckedVideo;
import com.milavia.video.mvp.main.videolist.localvideo.ui.VideoFolderActivity;
import com.brivotec.utils.ClickUtils;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.localvideo.LocalVideoFolder;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LocalVideoFolderFragment extends BaseFragment {
    private List<LocalVideoFolder> folders;
    private LocalVideoFolderAdapter adapter;
    private RecyclerView recyclerView;

    public static Fragment newInstance(final List<LocalVideoFolder> folders) {
        final LocalVideoFolderFragment fragment = new LocalVideoFolderFragment();
        fragment.folders = folders;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_local_folder_list;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findView(R.id.local_video_folder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new LocalVideoFolderAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener<LocalVideoFolder>() {
            @Override
            public void onItemClick(LocalVideoFolder item, int position) {
                // Repeated taps within the fast-click window are dropped so the folder screen is
                // not launched twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                onFolderClicked(item);
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.addItems(folders);
    }

    private void onFolderClicked(final LocalVideoFolder item) {
        // Analytics.
        final Bundle extra = new Bundle();
        extra.putString("folder", item == null ? "" : item.folderName);
        EventTracker.track("click_video_folder", extra);

        // Clearing first means the redraw and the new-video total computed below both reflect this
        // folder after clearing.
        item.clearSelection();
        adapter.notifyDataSetChanged();

        // getTotalCount sums new-video counts over all folders; e.g. counts 2, 0 and 3 give 5, so
        // the posted flag is true, and only all zeros post false.
        final CheckedVideo checkedVideo = CheckedVideo.of(adapter.getTotalCount() > 0);
        EventBus.getDefault().post(checkedVideo);

        VideoFolderActivity.start(getContext(), item);
    }
}
