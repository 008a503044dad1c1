package com.milavia.video.mvp.main.effects.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.utils.listener.ItemClickListener;
import com.syvano.MvResourceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel adapter of the MV effect screen: one card per effect (its cover and title, the photo
 * movie entry among them); a tap reports the effect and its position.
 */
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.Holder> {
    private static final int CARD_WIDTH_DP = 80;
    private static final int CARD_HEIGHT_DP = 110;

    private final List<MvResourceItem> items = new ArrayList<>();
    private ItemClickListener<MvResourceItem> listener;

    /** Shows data instead of the current effects. */
    public void setData(List<MvResourceItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setOnItemClickListener(ItemClickListener<MvResourceItem> l) {
        this.listener = l;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout card = new FrameLayout(parent.getContext());
        card.setLayoutParams(new RecyclerView.LayoutParams((int) (CARD_WIDTH_DP * density), (int) (CARD_HEIGHT_DP * density)));
        ImageView cover = new ImageView(parent.getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        title.setTextColor(0xFFFFFFFF);
        title.setGravity(Gravity.CENTER);
        title.setMaxLines(1);
        card.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return new Holder(card, cover, title);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        MvResourceItem item = items.get(position);
        Glide.with(holder.cover.getContext()).load(item.imgUrl).into(holder.cover);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    /** Card holder: the cover and the title. */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        Holder(View itemView, ImageView cover, TextView title) {
            super(itemView);
            this.cover = cover;
            this.title = title;
        }
    }
}
