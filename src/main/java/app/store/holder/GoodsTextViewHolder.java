/*
 * A goods grid cell that writes the item's title into one text view and makes the cell square.
 */
package app.store.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.store.domain.Goods;

import app.resource.StoreIds;

public class GoodsTextViewHolder extends GoodsViewHolder {
    public TextView niceIdView;

    public GoodsTextViewHolder(View itemView) {
        super(itemView);
        niceIdView = (TextView) findView(StoreIds.nice_id_tv);
    }

    @Override
    public void attachItem(Goods item, int pos) {
        super.attachItem(item, pos);
        // The title field, not an id, fills the view found under nice_id_tv.
        this.niceIdView.setText(item.title);
    }

    @Override
    public void setItemMargins(int pos) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
        // Unlike the base class, this also sets the height to itemWidth, so the cell is square.
        // itemWidth is ready because the base attachItem computes it before calling this method.
        param.height = param.width = itemWidth;
        // Two neighbouring cells are each indented by the inner margin on the sides that face each
        // other, 4 dp + 4 dp, which matches the 8 dp outer edge.
        if (pos % 2 == 0) {
            param.setMarginStart(marginOuter);
            param.setMarginEnd(marginInner);
        } else {
            param.setMarginStart(marginInner);
            param.setMarginEnd(marginOuter);
        }

        this.itemView.setLayoutParams(param);
    }
}
