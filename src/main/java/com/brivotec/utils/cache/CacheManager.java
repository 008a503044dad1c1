package com.brivotec.utils.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.simple.database.DatabaseHelper;
import com.syvano.db.table.FeedTable;

/**
 * Caches of content that belong to one language or account: reset drops the cached feed lists
 * and the images held in memory, so the lists load again (e.g. after a language switch).
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    private CacheManager() {
    }

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void reset(Context context) {
        DatabaseHelper.createQuery(FeedTable.class).delete();
        Glide.get(context).clearMemory();
    }
}
