package com.syvano.statusmaker.fragment;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.VideoSticker;
import com.syvano.remote.MediaRepository;
import com.syvano.statusmaker.selection.StickerSelection;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Sticker panel of the photo movie maker: the stickers from the server in a grid (loaded once);
 * picking one posts it to the maker.
 */
public class StickerPagerFragment extends Fragment {
    private static final int COLUMNS = 4;

    private final List<VideoSticker> stickers = new ArrayList<>();
    private final StickerAdapter adapter = new StickerAdapter();
    private boolean loaded;

    public static StickerPagerFragment newInstance() {
        return new StickerPagerFragment();
    }

    /** Whether the sticker list came from the server, so the panel is usable offline. */
    public boolean hasLoadedStickers() {
        return loaded;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);

        TextView close = new TextView(inflater.getContext());
        close.setText("\u2715");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int padding = (int) (12 * density);
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(StickerSelection.close());
            }
        });
        LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        closeLp.gravity = Gravity.END;
        root.addView(close, closeLp);

        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), COLUMNS));
        grid.setAdapter(adapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * density)));

        if (!loaded) {
            load();
        }
        return root;
    }

    private void load() {
        new MediaRepository().loadStickers(new ResultCallback<List<VideoSticker>>() {
            @Override
            public void onResult(ApiError err, List<VideoSticker> list) {
                if (list == null) {
                    return;
                }
                loaded = true;
                stickers.clear();
                stickers.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Grid cells: the sticker's cover. */
    private class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / COLUMNS;
            ImageView cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int padding = size / 8;
            cover.setPadding(padding, padding, padding, padding);
            cover.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            return new RecyclerView.ViewHolder(cover) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ImageView cover = (ImageView) holder.itemView;
            Glide.with(cover.getContext()).load(stickers.get(position).cover).into(cover);
            cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        EventBus.getDefault().post(StickerSelection.sticker(stickers.get(index)));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }
    }
}
