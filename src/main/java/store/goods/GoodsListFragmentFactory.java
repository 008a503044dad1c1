/*
 * Factory for goods-list fragments. The nested default implementation returns a new, plain
 * GoodsListFragment on each call.
 */
package store.goods;

import com.brivotec.store.goods.GoodsListFragment;

public interface GoodsListFragmentFactory {
    GoodsListFragment createFragment();

    class DefaultGoodsListFragmentFactory implements GoodsListFragmentFactory {

        @Override
        public GoodsListFragment createFragment() {
            return new GoodsListFragment();
        }
    }

}
