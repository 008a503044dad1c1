/*
 * Drives a horizontal, page-snapping preview list in which the page that settles becomes the
 * current one and its holder is started. Scrolling cancels work pending on a main-thread handler;
 * when scrolling goes idle, the first fully visible item is checked against the current position
 * and, unless it is the same page with a player still running, the old holder is reset and the new
 * one resumed after 50 ms if autoplay is on. bind must run first, since it sets up the list and
 * adapter the other methods use.
 */
package com.milavia.video.mvp.main.effects.helper;

import android.os.Handler;
import android.os.Looper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.main.effects.adapter.PreviewAdapter;
import com.milavia.video.mvp.main.effects.holder.PreviewHolder;
import com.syvano.MvResourceItem;

import java.util.List;

import androidx.recyclerview.widget.PagerSnapHelper;
public class EffectListController {

    private RecyclerView recyclerView;
    private PreviewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Adapter position of the selected page; switchHolder reports this field, not its argument, to
     * the page listener.
     */
    private int currentPosition;
    private boolean autoPlay;
    /**
     * Holder being played; it is reset when another page takes over.
     */
    private PreviewHolder currentHolder;
    private PageListener pageListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private void switchHolder(boolean userTriggered, int position){
        // Returns null when the item isn't laid out; the current holder then stays as it was,
        // though a user-triggered change is still reported.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder instanceof PreviewHolder) {
            if(currentHolder != null){
                currentHolder.reset();
            }

            currentHolder = (PreviewHolder) holder;

            if(autoPlay) {
                // Delayed by 50 ms and reads currentHolder when it runs, so it resumes whichever
                // holder is current then; a scroll start removes it first.
                handler.postDelayed(() -> currentHolder.resume(), 50);
            }
        }

        if(pageListener != null && userTriggered){
            pageListener.onPageSelected(currentPosition);
        }
    }

    /**
     * Programmatic selection: updates the position and holder without notifying the page listener.
     */
    private void onPositionSettled(int pos) {
        if (layoutManager == null || adapter == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        currentPosition = pos;

        switchHolder(false, pos);
    }

    private void setupRecycler() {
        layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkCurrentPosition();
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        });
    }

    private void checkCurrentPosition() {
        if (layoutManager == null || adapter == null) {
            return;
        }

        if (recyclerView == null) {
            return;
        }

        // With the snap helper, the fully visible item is the settled page; -1 means none is fully
        // visible and nothing changes.
        int pos = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (pos < 0) {
            return;
        }

        if (pos >= adapter.getItemCount()) {
            return;
        }

        // The same page with a playing player is left alone, so an idle event after a small drag
        // doesn't restart it.
        if (currentPosition == pos) {
            if (currentHolder != null && currentHolder.getPlayer() != null) {
                if (currentHolder.getPlayer().isPlaying()) {
                    return;
                }
            }
        }

        currentPosition = pos;
        switchHolder(true, currentPosition);
    }

    public void pause(){
        if(currentHolder != null){
            currentHolder.onPause();
        }
    }

    public void bind(RecyclerView recyclerView, List<MvResourceItem> data, int pos){
        this.recyclerView = recyclerView;

        setupRecycler();
        adapter = new PreviewAdapter();
        adapter.addItems(data);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.scrollToPosition(pos);
    }

    public void setPageListener(PageListener l){
        this.pageListener = l;
    }

    public void setAutoPlay(boolean an){
        this.autoPlay = an;
    }

    public void resume(){
        if(currentHolder != null){
            currentHolder.onResume();
        }
    }

    public void clearPending(){
        handler.removeCallbacksAndMessages(null);
    }

    public void scrollToPosition(final int pos){
        // The settle step runs 50 ms later and looks up the holder for pos then.
        recyclerView.scrollToPosition(pos);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onPositionSettled(pos);
            }
        }, 50);
    }

    public void resize(int w, int h) {
        if(recyclerView == null){
            return;
        }

        int px = (int) recyclerView.getContext().getResources().getDimension(R.dimen.preview_effect_list_height);
        ViewGroup.LayoutParams p = recyclerView.getLayoutParams();

        //扣除顶部标题栏和recycler底部
        h = (int) (h * 4f / 5f) - px;

        // For h = 1000 and px = 100: 800 - 100 = 700 high, and 700 / 16 * 9 = 393 wide, a 9:16
        // portrait page.
        p.height = h;
        p.width = (int) (h / 16f * 9);

        // Needs the adapter created in bind.
        adapter.setItemSize(p.width, p.height);

        recyclerView.setLayoutParams(p);
    }

    public interface PageListener {
        void onPageSelected(int index);
    }
}
