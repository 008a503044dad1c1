/*
 * Lists gift history rows in a RecyclerView, inflating the same item layout for every view type.
 * The holder's attachItem casts each item to GiftItemInfo and fills the count, the name and an
 * image that Glide loads from the item's URL.
 */
package app.gift.history.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;
import app.gift.R;
import app.gift.send.GiftItemInfo;
import com.bumptech.glide.Glide;
public class GiftHistoryAdapter extends ItemAdapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftHistoryViewHolder(inflate(R.layout.gift_histroy_gift_list_item, parent));
    }

    public static class GiftHistoryViewHolder extends ItemViewHolder {

        public TextView countView;
        public TextView nameView;
        public ImageView imageView;

        public GiftHistoryViewHolder(View view) {
            super(view);
            countView = (TextView) findView(R.id.gift_item_count);
            nameView = (TextView) findView(R.id.gift_item_name);
            imageView = (ImageView) findView(R.id.gift_item_image);
        }

        public void bind(GiftItemInfo gift) {
            // String.valueOf is needed because setText with a bare int would be read as a string
            // resource id.
            this.countView.setText(String.valueOf(gift.count));
            this.nameView.setText(gift.name);
            Glide.with(context).load(gift.imageUrl).into(imageView);
        }

        @Override
        public void attachItem(Object item, int pos) {
            // An item of any other type throws ClassCastException here.
            GiftItemInfo itemInfo = (GiftItemInfo) item;
            bind(itemInfo);
        }
    }
}
