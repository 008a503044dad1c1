/*
 * Handles the use button on a goods item. Unless the goods tag is display_id, it may first open
 * the my-tools page through the wallet's store launcher. Then it asks the presenter to activate
 * the goods.
 */
package store.goods;

import android.app.Activity;
import android.view.View;

import app.resource.GiftScene;
import app.resource.WalletManager;

import com.brivotec.store.StoreActivity;
import com.brivotec.store.domain.Goods;
import com.brivotec.store.goods.GoodsListFragment;

import store.launcher.StoreLauncher;

public final class GoodsUseClickListener implements View.OnClickListener {
    public final GoodsListFragment fragment;
    public final Goods goods;

    public GoodsUseClickListener(GoodsListFragment fragment, Goods goods) {
        this.fragment = fragment;
        this.goods = goods;
    }

    @Override
    public final void onClick(View view) {
        GiftScene myTools = GiftScene.MY_TOOLS;
        if (!"display_id".equals(goods.tag)) {
            Activity activity = fragment.getActivity();
            // True only when the host is a StoreActivity whose fromStore flag is set.
            boolean openedFromStore = activity instanceof StoreActivity && ((StoreActivity) activity).fromStore;
            GiftScene scene = fragment.goodsPage;
            if (scene == GiftScene.STORE) {
                StoreLauncher launcher = WalletManager.getInstance().settings;
                // The shared GiftScene.MY_TOOLS object is filled with this fragment's category and
                // the goods tag before it is passed to open.
                myTools.setCategory(fragment.propsType);
                myTools.setGoodsType(goods.tag);
                launcher.open(activity, myTools, true, fragment.goodsPage.code);
            } else if (scene == GiftScene.EXPIRED_TOOLS) {
                // From expired tools, my-tools opens only when the activity was not entered from
                // the store. The current activity is finished either way.
                if (!openedFromStore) {
                    StoreLauncher launcher = WalletManager.getInstance().settings;
                    myTools.setCategory(fragment.propsType);
                    myTools.setGoodsType(goods.tag);
                    launcher.open(activity, myTools, false, fragment.goodsPage.code);
                }
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        // Runs for every scene, display_id goods included, after any navigation above.
        fragment.goodsPresenter.activateGoods(goods);
    }
}
