package com.milavia.video.mvp.main.effects.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.MvResourceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of the "more effects" panel: shows each MV effect's cover image at the
 * item width the presenter computed and reports a tap with the item and its position.
 */
public class EffectAdapter2 extends RecyclerView.Adapter<EffectAdapter2.Holder> {

    private final List<MvResourceItem> items = new ArrayList<>();
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private ItemClickListener<MvResourceItem> listener;

    public void setItemWidth(int width) {
        this.itemWidth = width;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener<MvResourceItem> l) {
        this.listener = l;
    }

    public void addItems(List<MvResourceItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, itemWidth));
        return new Holder(cover);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MvResourceItem item = items.get(position);
        ViewGroup.LayoutParams lp = holder.cover.getLayoutParams();
        if (lp != null && lp.height != itemWidth) {
            lp.height = itemWidth;
            holder.cover.setLayoutParams(lp);
        }
        Glide.with(holder.cover.getContext()).load(item.imgUrl).into(holder.cover);
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Row holder: the cover image. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;

        Holder(ImageView cover) {
            super(cover);
            this.cover = cover;
        }
    }
}
