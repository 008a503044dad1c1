/*
 * Lists the videos of one local folder in a three-column grid. newInstance keeps the folder and
 * its video list; initViews sorts that list newest first by file modification time, passes it
 * through FeedHelper.filter and fills a LocalVideoAdapter. Tapping a video opens
 * LocalVideoPlayerActivity on the folder. Impressions of the visible rows are queued when
 * scrolling stops and 100 ms after a resume, and a scroll stop also schedules an event upload.
 */
package com.milavia.video.mvp.main.videolist.localvideo.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;

import com.milavia.video.R;
import com.milavia.video.mvp.feed.FeedHelper;
import com.milavia.video.mvp.main.videolist.localvideo.adapter.LocalVideoAdapter;
import com.syvano.Feed;
import com.syvano.analytics.EventManager;
import com.syvano.tracking.impression.ImpressionDispatcher;
import com.syvano.choose.GridSpacingDecoration;
import com.syvano.fragment.BaseFragment;
import com.syvano.list.layoutmanager.FixedGridLayoutManager;
import com.syvano.list.listener.OnItemClickListener;
import com.syvano.localvideo.LocalVideo;
import com.syvano.localvideo.LocalVideoFolder;
import com.brivotec.utils.DisplayUtils;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VideoFolderFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private LocalVideoFolder folder;
    private List<LocalVideo> videos;
    private LocalVideoAdapter adapter;
    private FeedHelper listFilter;

    /**
     * Carries the delayed impression report posted in onResume; cleared in onDestroyView.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static VideoFolderFragment newInstance(LocalVideoFolder folder) {
        VideoFolderFragment instance = new VideoFolderFragment();
        instance.folder = folder;
        instance.videos = folder.getVideos();
        return instance;
    }

    /**
     * 主动让列表页report view事件
     */
    private void reportVisibleImpressions() {
        // Only a resumed fragment reports, so a paused screen adds no impressions.
        if (!isResumed()) {
            return;
        }

        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is shown, so it is
        // clamped to 0. With last also -1, the range check then skips the loop. When rows 3 to 8
        // are visible, six impressions are queued at positions 3 through 8.
        int firstPosition = Math.max(0, layoutManager.findFirstVisibleItemPosition());
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        Log.e("", "### first : " + firstPosition + ", last : " + lastPosition);
        if (lastPosition >= firstPosition) {
            for (int i = firstPosition; i <= lastPosition; i++) {
                // Positions whose item is null are skipped.
                LocalVideo video = (LocalVideo) adapter.getItem(i);
                if (video != null) {
                    Feed feed = video.buildFeed("local", folder.folderName);
                    ImpressionDispatcher.getInstance().enqueue(feed, i, "impression_main", "local");
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_folder_fragment_laoyut;
    }

    @Override
    protected void initViews() {
        listFilter = new FeedHelper();
        recyclerView = (RecyclerView) findView(R.id.video_recycler_view);
        FixedGridLayoutManager layoutManager = new FixedGridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);

        int space = DisplayUtils.dpToPx(getActivity(), 1.0F);
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, space, false));

        adapter = new LocalVideoAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener<LocalVideo>() {
            @Override
            public void onItemClick(LocalVideo localVideo, int position) {
                // Click analytics carry the grid position, the URL-encoded file path and the
                // folder name.
                Bundle bundle = new Bundle();
                bundle.putInt("pos", position);
                bundle.putString("vid", URLEncoder.encode(localVideo.getPath()));
                bundle.putString("tag_id", folder.folderName);
                com.syvano.analytics.EventTracker.track("click_video", "local", bundle);
                // The player walks the folder's own list; this list is sorted and filtered, so
                // the row position is not the video's place there.
                LocalVideoPlayerActivity.start(getActivity(), folder, folder.getVideos().indexOf(localVideo), true);
            }
        });

        if (videos != null) {
            try {
                // Sorts newest first: compareVideos passes l1 before l0, so a file modified at 200
                // comes before one modified at 100. Any exception from the sort is printed, and
                // the list is used as it stands.
                Collections.sort(videos, new Comparator() {
                    // Three-way comparison that returns -1, 0 or 1 without any subtraction that
                    // could overflow.
                    private int compareLong(long x, long y) {
                        if (x < y) {
                            return -1;
                        } else if (x == y) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }

                    public int compareVideos(LocalVideo l0, LocalVideo l1) {
                        return compareLong(l1.file.lastModified(), l0.file.lastModified());
                    }

                    @Override
                    public int compare(Object l0, Object l1) {
                        return compareVideos((LocalVideo) l0, (LocalVideo) l1);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (listFilter != null) {
            // listFilter is set at the top of initViews, so the filter always runs and the adapter
            // receives the filtered list.
            videos = listFilter.filter(videos);
        }
        adapter.addItems(videos);
        recyclerView.setAdapter(adapter);

        //添加滚动监听，使界面停止滚动时界面内的feed的View事件补报上去
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // State 0 is RecyclerView.SCROLL_STATE_IDLE; on it, the visible rows are reported
                // and a delayed upload of the queued events is scheduled.
                if (newState == 0) {
                    //界面停止滚动
                    reportVisibleImpressions();

                    EventManager.getInstance().scheduleDelayedUpload();
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed report, so it cannot reach the recycler view after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports only when the user-visible hint is set, and only 100 ms after resuming.
        if (this.getUserVisibleHint()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportVisibleImpressions();
                }
            }, 100);
        }


    }
}
