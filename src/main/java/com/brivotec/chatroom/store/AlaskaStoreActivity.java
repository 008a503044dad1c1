/*
 * Store activity that picks its content fragment from the intent's "page" extra, using a static
 * key-to-class table with the main store page as the fallback.
 */
package com.brivotec.chatroom.store;

import com.brivotec.store.StoreActivity;
import com.brivotec.store.goods.store.StoreBaseFragment;

import app.parser.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class AlaskaStoreActivity extends StoreActivity {


    /**
     * Shared by every instance and filled once in the static block; its keys are the values
     * expected in the "page" extra.
     */
    public static final Map<String, Class<? extends StoreBaseFragment>> pageFragments = new HashMap<>();

    static {
        pageFragments.put("my_tools", AlaskaMyToolsTabFragment.class);
        pageFragments.put("expired_tools", AlaskaExpiredGoodsTabFragment.class);
        pageFragments.put("send_goods", AlaskaSendGoodsFragment.class);
    }

    @Override
    public StoreBaseFragment createFragment(String tabKey, String extraInfo) {
        String page = getIntent().getStringExtra("page");
        Class<? extends StoreBaseFragment> clz = pageFragments.get(page);
        // A missing extra gives null and HashMap.get(null) returns null here, so e.g. page "gifts"
        // or no page at all both open AlaskaStoreFragment.
        if (clz == null) {
            clz = AlaskaStoreFragment.class;
        }
        try {
            AppUtils.openToolsPage(extraInfo, tabKey, page);
            // newInstance needs a public no-argument constructor; if it or openToolsPage throws,
            // the error is only printed and null is returned.
            return (StoreBaseFragment) clz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
