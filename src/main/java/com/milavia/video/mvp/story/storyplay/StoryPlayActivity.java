/*
 * Plays stories full screen in a ViewPager, one StoryPlayFragment per entry. It starts either from
 * a list passed as a sticky FeedBatch event through startWithList, or from a single feed id that
 * StoryFeedPresenter loads and returns through showStory. Both paths end in showStoryList, which
 * builds the pager and jumps to the batch's index. When scrolling settles on the last story, the
 * screen can fetch more pages through its own StoryAllPresenter, seeded with the list screen's
 * page, and append them. EventBus events step to the next or previous story and remove one user's
 * stories.
 */
package com.milavia.video.mvp.story.storyplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.base.VideoBaseActivity;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.event.CodeHolder;
import com.milavia.video.event.MediaItem;
import com.milavia.video.event.MediaList;
import com.milavia.video.mvp.main.MainActivity;
import com.milavia.video.mvp.story.guide.StoryGuide;
import com.milavia.video.mvp.story.storyall.StoryAllPresenter;
import com.syvano.utils.ToastUtils;
import com.belvalin.library.video.controller.Mp4PlayerController;
import com.syvano.FeedBatch;
import com.syvano.FeedEntry;
import com.syvano.push.PushItem;
import com.syvano.push.PushTracker;

import java.util.ArrayList;
import java.util.List;

import com.gyf.barlibrary.ImmersionBar;
import de.greenrobot.event.EventBus;
import com.gyf.barlibrary.BarHide;
public class StoryPlayActivity extends VideoBaseActivity implements StoryFeedPresenter.StoryFeedView {
    /**
     * The list screen's page number from the "story_page" extra; it seeds storyAllPresenter only
     * when it is above zero.
     */
    private int startPosition;
    private int currentPosition = 0;
    private ViewPager pager;
    private StoryPlayPagerAdapter pagerAdapter;
    private StoryAllPresenter storyAllPresenter = new StoryAllPresenter();
    private StoryFeedPresenter playPresenter = new StoryFeedPresenter();
    private List<FeedEntry> items = new ArrayList<>();
    private String sourcePage;
    /**
     * The "story_loadmore" extra. When it is true, loadMoreStories sends no request; with a
     * positive start page, showStoryList also gives it to storyAllPresenter as the loading flag.
     */
    private boolean loadMore = false;
    /**
     * True from the moment a loadMore request is sent until its callback answers. It blocks a
     * second request and keeps a code-1 event on the last story from closing the screen.
     */
    private boolean loadingMore;

    public static void startWithList(Context context, FeedBatch batch, int position, boolean loadMore) {
        Intent intent = new Intent(context, StoryPlayActivity.class);
        // The batch travels as a sticky EventBus event, so the entries do not have to be put into
        // the intent; parseIntent removes the event when it reads it.
        EventBus.getDefault().postSticky(batch);
        intent.putExtra("story_page", position);
        intent.putExtra("story_loadmore", loadMore);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWithFeedId(Context context, String feedId, String from) {
        Intent intent = new Intent(context, StoryPlayActivity.class);
        intent.putExtra("story_page", 0);
        // Because "story_loadmore" is true here, loadMoreStories never fetches further pages for a
        // single-story start.
        intent.putExtra("story_loadmore", true);
        intent.putExtra("key_feed_id", feedId);
        intent.putExtra("last_page", from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void showStoryList(FeedBatch batch) {
        // An empty or missing batch has nothing to play, so the screen closes.
        if (batch == null || batch.items == null || batch.items.size() == 0) {
            finish();
            return;
        }
        this.items = batch.items;
        currentPosition = batch.index;
        // A positive start page means the list had already fetched that far. For example, if the
        // list had fetched page 2, setPage(2) makes the next loadMore ask for page 3.
        if (startPosition > 0) {
            storyAllPresenter.setPage(startPosition);
            storyAllPresenter.setLoading(loadMore);
        }

        if (batch.items.size() > 1) {
            showGuide();
        }
        initPager();
        refreshPager();
    }

    private void appendItems(List<FeedEntry> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (pagerAdapter == null) {
            return;
        }
        // After setItems the adapter holds the same list object as items, so this also grows
        // items.
        pagerAdapter.addItems(list);
        if (this.isFinishing()) {
            return;
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void handleIntent(Intent intent) {
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // Attached again for each intent handled, including one delivered through onNewIntent.
        playPresenter.attach(this, this);
        startPosition = intent.getIntExtra("story_page", 0);
        loadMore = intent.getBooleanExtra("story_loadmore", false);
        // A feed id selects the single-story path: the story is fetched and arrives later through
        // showStory.
        if (!TextUtils.isEmpty(intent.getStringExtra("key_feed_id"))) {
            String feedId = intent.getStringExtra("key_feed_id");
            playPresenter.loadStory(feedId);
            String from;
            if (intent.getBooleanExtra("key_is_from_push", false)) {
                from = "push";
                PushItem pushItem = intent.getParcelableExtra("key_push_item");
                if (pushItem != null) {
                    PushTracker.trackClick(pushItem);
                    PushTracker.reportDelivery(pushItem);
                }
            } else {
                from = intent.getStringExtra("last_page");
            }
            sourcePage = from;
        } else {
            // Removing the sticky event uses it up, so a later start does not see this batch
            // again; a null batch makes showStoryList close the screen.
            FeedBatch batch = EventBus.getDefault().removeStickyEvent(FeedBatch.class);
            if (batch != null) {
                sourcePage = batch.message;
            }
            showStoryList(batch);
        }
    }

    private void initPager() {
        pagerAdapter = new StoryPlayPagerAdapter(getFragmentManager());
        pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(pagerAdapter);
        // Keeps one story on each side of the current one built, so the neighbouring fragments
        // already exist before a swipe.
        pager.setOffscreenPageLimit(1);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int selected = pager != null ? pager.getCurrentItem() : 0;
                int count = pagerAdapter != null ? pagerAdapter.getCount() : 0;
                // Fires when scrolling comes to rest on the last story; for example, with 15
                // stories, settling on index 14 asks for more.
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 0 && selected == (count - 1)) {
                    loadMoreStories();
                }
            }
        });
    }

    private void loadMoreStories() {
        if (loadingMore) {
            return;
        }
        if (storyAllPresenter == null) {
            return;
        }
        if (loadingMore) {
            return;
        }
        if (loadMore) {
            return;
        }
        loadingMore = true;
        storyAllPresenter.loadMore(new StoryAllPresenter.LoadCallback() {
            @Override
            public void onLoaded(List<FeedEntry> feedEntries) {
                if (isFinishing()) {
                    return;
                }
                appendItems(feedEntries);
                // Besides adding the entries to the pager, posts them with the presenter's page
                // and loading flag so other EventBus subscribers can follow the paging.
                MediaList mediaPlayList = new MediaList(feedEntries);
                mediaPlayList.loaded = storyAllPresenter.isLoading();
                mediaPlayList.position = storyAllPresenter.getPage();
                EventBus.getDefault().post(mediaPlayList);
                loadingMore = false;
            }

            @Override
            public void onNoMore() {
                loadingMore = false;
            }
        });
    }

    private void refreshPager() {
        pagerAdapter.setItems(items, sourcePage);
        pagerAdapter.notifyDataSetChanged();
        // Clamps the index to the list. For example, index 5 with 3 items becomes 2; an empty list
        // sets it to 0 and leaves the pager where it is.
        if (currentPosition >= pagerAdapter.getCount()) {
            currentPosition = pagerAdapter.getCount() - 1;
            if (currentPosition < 0) {
                currentPosition = 0;
                return;
            }
        }
        pager.setCurrentItem(currentPosition);
    }

    private void showGuide() {
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        // Shown only the first time, because the flag is stored right after.
        if (!UserGuideConfig.getInstance().isTipFirstStorySee()) {
            StoryGuide.getInstance().show(rootView);
            UserGuideConfig.getInstance().markTipFirstStorySee();
        }
    }

    private void setImmersiveBar() {
        ImmersionBar.with(this).fullScreen(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
    }

    private void releasePlayers() {
        if (pagerAdapter != null) {
            // Calls restartFromBeginning on each cached StoryPlayFragment.
            pagerAdapter.refreshFragments();
        }
    }

    @Override
    public void showStory(FeedEntry entry) {
        // Wraps the single fetched entry in a one-item batch so it takes the same path as a list;
        // with one item, no guide is shown.
        List<FeedEntry> list = new ArrayList<>();
        list.add(entry);
        FeedBatch batch = new FeedBatch(list);
        showStoryList(batch);
    }

    @Override
    protected void lockPortrait() {
        super.lockPortrait();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setTheme(R.style.NotFullScreenTheme);
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        handleIntent(this.getIntent());
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_story_play;
    }

    @Override
    public void showError() {
        ToastUtils.show(this, R.string.video_load_failed);
        finish();
    }

    public void exitPlayback() {
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int position = pager.getCurrentItem();
        // createFragment returns the fragment cached for that position, or builds one if the slot
        // is empty.
        if (pagerAdapter.createFragment(position) != null) {
            pagerAdapter.createFragment(position).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StoryGuide.getInstance().release();
        Mp4PlayerController.getInstance().destroyView();
        storyAllPresenter.detach();
        playPresenter.detach();
        if (items != null) {
            items.clear();
        }
        releasePlayers();
        if (getIntent().getBooleanExtra("key_is_from_push", false)) {
            MainActivity.start(this);
        }
    }

    /**
     * Drops the stories of the event's user and refreshes the pager.
     *
     * @param mediaItem event carrying the story whose user is removed.
     */
    public void onEventMainThread(MediaItem mediaItem) {
        if (mediaItem.index != 1) {
            return;
        }
        if (mediaItem == null || mediaItem.media == null || mediaItem.media.feed == null
                || mediaItem.media.user == null || mediaItem.state > 0 || items.isEmpty()) {
            return;
        }
        String uid = mediaItem.media.user.uid;
        // Steps i back after each removal so the element that moved into slot i is also checked;
        // for example, uids [a, b, b, c] with b removed leave [a, c].
        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i).user.uid.equals(uid)) {
                items.remove(i);
                i--;
            }
        }
        if (pagerAdapter != null) {
            // Cached fragments are dropped because their positions no longer match the shorter
            // list.
            pagerAdapter.clearFragments();
        }
        refreshPager();
        // If every story belonged to that user, nothing is left to play and the screen closes.
        if (pagerAdapter.getCount() == 0) {
            finish();
        }
    }

    public void onEventMainThread(CodeHolder holder) {
        if (holder == null) {
            return;
        }
        // Code 1 moves to the next story. On the last story it closes the screen unless more
        // stories are being fetched; for example, on index 4 of 5 stories with no fetch running,
        // the screen closes.
        if (holder.code == 1) {
            int position = pager.getCurrentItem();
            if ((pagerAdapter.getCount() - 1) > position) {
                pager.setCurrentItem(position + 1, true);
            } else {
                if (!loadingMore) {
                    exitPlayback();
                }
            }
        }
        // Code 2 moves back one story and has no effect on the first one.
        if (holder.code == 2) {
            int position = pager.getCurrentItem();
            if ((pagerAdapter.getCount() - 1) >= position && position > 0) {
                pager.setCurrentItem(position - 1, true);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (pagerAdapter != null) {
            // The cached fragments belong to the old list; they are dropped before the new intent
            // is read.
            pagerAdapter.clearFragments();
        }
        this.handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on each resume, so full screen with a hidden navigation bar returns after
        // another screen has been on top.
        setImmersiveBar();
    }
}
