/*
 * Supplies pages for the VIP top banner, each bound by TopPagerViewHolder from a CounterHolder. It
 * reports itself as infinite to the banner base class and inflates every page from one layout.
 */
package app.vip.subscription;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.video.mini.R;

import app.banner.pager.BaseBannerAdapter;
import app.model2.CounterHolder;
import app.ui.holder.ItemViewHolder;

import java.util.List;

public class VipTopPagerAdapter extends BaseBannerAdapter<CounterHolder> {

    public LayoutInflater pageInflater;

    public VipTopPagerAdapter(@NonNull List<CounterHolder> list) {
        super(list);
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    @Override
    public ItemViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The inflater is created from the first context passed in and reused for every later
        // page.
        if (pageInflater == null) {
            pageInflater = LayoutInflater.from(context);
        }

        View view = pageInflater.inflate(R.layout.vip_top_pager_item, parent, false);
        return new TopPagerViewHolder(view);
    }
}
