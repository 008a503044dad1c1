package com.milavia.video.mvp.main.effects.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.library.video.PlayerViewContainer;
import com.milavia.video.mvp.main.effects.holder.PreviewHolder;
import com.syvano.MvResourceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the MV effect preview list, one per effect, each the size the screen computed (9:16).
 */
public class PreviewAdapter extends RecyclerView.Adapter<PreviewHolder> {
    private final List<MvResourceItem> items = new ArrayList<>();
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public void addItems(List<MvResourceItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        notifyDataSetChanged();
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        PlayerViewContainer playerContainer = new PlayerViewContainer(parent.getContext());
        page.addView(playerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PreviewHolder(page, playerContainer, cover);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && (lp.width != itemWidth || lp.height != itemHeight)) {
            lp.width = itemWidth;
            lp.height = itemHeight;
            holder.itemView.setLayoutParams(lp);
        }
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
