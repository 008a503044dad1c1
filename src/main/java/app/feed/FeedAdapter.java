/*
 * Recycler adapter for AlaskaFeed items that lets extra setup run on each new holder. After the
 * superclass creates a holder, every HolderBinder in binders whose holder class equals the
 * holder's runtime class binds it, and the holder is then returned.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.network.domain.AlaskaFeed;

import d.y.a.h.k.binding.HolderBinder;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.widget.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter<V extends ItemViewHolder<AlaskaFeed>> extends MultiTypeAdapter {
    /**
     * Public and mutable, so binders must be added before holders are created; a binder added
     * later only reaches holders created after it.
     */
    public List<HolderBinder> binders = new ArrayList<>();

    public interface GreatClickListener {
        void onClickGreat(View view, AlaskaFeed alaskaFeed, int i);
    }

    public interface HiClickListener {
        void onClickHi(View view, AlaskaFeed alaskaFeed, int i);
    }

    public interface ReportListener {
        void onReport(View view, AlaskaFeed alaskaFeed, int i);
    }

    public interface UserInfoClickListener {
        void onUserInfoClick(View view, AlaskaFeed alaskaFeed, int i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override // app.widget.adapter.MultiTypeAdapter
    public V createHolder(ViewGroup viewGroup, int viewType) {
        V v = (V) super.createHolder(viewGroup, viewType);
        if (AppUtils.isNotEmptyCollection(this.binders)) {
            for (HolderBinder holderBinder : this.binders) {
                // Exact class equality: a binder registered for a superclass does not match a
                // subclass holder, and several matching binders all run in list order.
                if (v.getClass() == holderBinder.getHolderClass()) {
                    holderBinder.bind(v);
                }
            }
        }
        return v;
    }
}
