/*
 * Sets up the goods list's empty-state view once it is inflated. It stores the view on the
 * fragment and sets the no-goods text. A tap on the view hides it and refreshes the list. On the
 * STORE page the text is white and the icon is loaded through Glide.
 */
package store.goods;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.resource.GiftScene;
import app.resource.ResourceIds;
import app.resource.StoreDrawables;
import app.resource.StoreIds;

import com.brivotec.store.goods.GoodsListFragment;

import com.bumptech.glide.Glide;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;
public final class EmptyViewCallback implements OnEmptyViewInflateListener {
    public final GoodsListFragment fragment;

    public EmptyViewCallback(GoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEmptyViewInflated(View view) {
        GoodsListFragment fragment = this.fragment;
        fragment.emptyView = view;
        view.setOnClickListener(new RefreshClickListener(fragment, view));
        TextView emptyText = (TextView) view.findViewById(StoreIds.refresh_empty_tv);
        emptyText.setText(ResourceIds.store_no_goods_display);
        if (fragment.goodsPage == GiftScene.STORE) {
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            emptyText.setTextColor(-1);
            // The icon is replaced only when the first child of OnEmptyViewInflateListener ViewGroup is an ImageView;
            // otherwise the layout's icon stays.
            if (view instanceof ViewGroup) {
                View childAt = ((ViewGroup) view).getChildAt(0);
                if (childAt instanceof ImageView) {
                    // Glide.with(fragment) ties this image load to the fragment's lifecycle.
                    Glide.with(fragment).load(StoreDrawables.store_ic_no_data).into((ImageView) childAt);
                }
            }
        }
    }
}
