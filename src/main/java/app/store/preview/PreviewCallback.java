/*
 * Callback interface with a single method that is passed a Goods item.
 */
package app.store.preview;

import com.brivotec.store.domain.Goods;

public interface PreviewCallback {
    void onGoodsSelected(Goods goods);
}
