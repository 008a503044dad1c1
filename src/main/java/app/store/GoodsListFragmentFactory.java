/*
 * Makes the inherited default goods list factory produce AlaskaGoodsListFragment, returning a new
 * fragment on each createFragment call.
 */
package app.store;

import com.brivotec.chatroom.store.AlaskaGoodsListFragment;
import com.brivotec.store.goods.GoodsListFragment;
import store.goods.GoodsListFragmentFactory.DefaultGoodsListFragmentFactory;

public class GoodsListFragmentFactory extends DefaultGoodsListFragmentFactory {

    @Override
    public GoodsListFragment createFragment() {
        return new AlaskaGoodsListFragment();
    }
}
