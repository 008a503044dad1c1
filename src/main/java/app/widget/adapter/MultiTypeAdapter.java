/*
 * Recycler adapter that chooses a view holder for each item. The type resolver turns each item
 * into an integer type, and layouts maps that integer to a ViewHolderFactory registered with
 * addType or addTypeWithLayout.
 */
package app.widget.adapter;

import android.util.SparseArray;

import androidx.annotation.LayoutRes;

import d.a.n1.recycler.ReflectiveAdapter;
import d.a.n1.recycler.ViewHolderFactory;
import app.ui.holder.ItemViewHolder;
import app.ui.count.CountProvider;
import app.ui.count.CountResolver;
import app.callback.ClickListener;

import java.util.List;

/**
 * 支持多种Item布局的Adapter
 *
 * @param <T>    数据类型
 * @param <VH>   {@link ItemViewHolder}
 */
public class MultiTypeAdapter<T, VH extends ItemViewHolder<T>> extends ReflectiveAdapter<T, VH> {

    /**
     * Keyed by the values typeResolver returns for items.
     */
    public final SparseArray<ViewHolderFactory<VH>> layouts;
    public CountProvider<T> typeResolver;

    public MultiTypeAdapter() {
        super(null);
        layouts  = new SparseArray<>();
        typeResolver = new CountResolver<T>();
    }

    public MultiTypeAdapter(CountProvider<T> typeResolver) {
        super(null);
        layouts  = new SparseArray<>();
        this.typeResolver = typeResolver;
    }

    @Override
    public int getItemViewType(int position) {
        CountProvider<T> typeResolver = this.typeResolver;
        // With no resolver, every item reports type 0, so a single factory registered under 0
        // serves all items.
        return typeResolver != null ? typeResolver.resolveCount((T) getItem(position)) : 0;
    }

    /**
     * Registers a holder class for one type along with an explicit layout id. Registering the same
     * type again replaces the earlier factory.
     */
    public MultiTypeAdapter<T, VH> addTypeWithLayout(int count, @LayoutRes int layoutId,
                                                     Class<? extends ItemViewHolder> clazz) {
        layouts.put(count, new ViewHolderFactory<>(layoutId, (Class<VH>) clazz));
        return this;
    }

    /**
     * Same as addTypeWithLayout, except the factory receives only the holder class.
     */
    public MultiTypeAdapter<T, VH> addType(int count, Class<? extends ItemViewHolder> itemClazz) {
        layouts.put(count, new ViewHolderFactory<>((Class<VH>) itemClazz));
        return this;
    }

    /**
     * Item clicks go to listener with the item and its position.
     */
    public void setItemClickListener(ClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Replaces the whole list with list.
     */
    public void setItems(List<T> list) {
        // A null list leaves the adapter empty. The whole list is redrawn rather than animating
        // individual changes.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

}
