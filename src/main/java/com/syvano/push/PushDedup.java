/*
 * Decides whether a push key has been seen before. It keeps an in-memory list seeded from the
 * pushed-news table and adds each new key to both the list and the table. isDuplicate loads the
 * list lazily while it is empty. When PushRuntime.disabled is set, every key is reported as new
 * and nothing is recorded.
 */
package com.syvano.push;

import com.syvano.utils.CollectionUtils;
import com.simple.database.callback.DbCallback;
import com.syvano.db.table.PushedNewsTable;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理重复推送删除
 */

public final class PushDedup {

    private static volatile List<String> seenKeys = new LinkedList<>();
    private static PushedNewsTable store;


    public static void loadSeen() {
        // Returns early once any key is present, so the table is read only while the list is
        // empty.
        if (!CollectionUtils.isEmpty(seenKeys)) {
            return;
        }
        getStore().trimCache(new DbCallback<List<String>>() {
            @Override
            public void onResult(List<String> ids) {
                seenKeys.addAll(ids);
            }
        });
    }

    public static boolean isDuplicate(String key) {
        if (PushRuntime.disabled){
            return false;
        }
        if (CollectionUtils.isEmpty(seenKeys)) {
            loadSeen();
        }

        return checkAndAdd(key);
    }

    private static boolean checkAndAdd(String key) {

        boolean dup = seenKeys.contains(key);
        if (!dup) {
            seenKeys.add(key);
            getStore().addPushedId(key);
        }
        return dup;
    }

    private static PushedNewsTable getStore() {
        if (store == null) {
            store = new PushedNewsTable();
        }
        return store;
    }
}
