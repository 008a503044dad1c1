/*
 * Queries the local category table, when a view is attached, for rows whose source is trending and
 * whose lang matches the user's language setting. The query runs asynchronously; the first
 * matching category goes to showTrending if the view is still attached, and a null or empty result
 * sends nothing.
 */
package com.milavia.video.mvp.detail;

import android.content.Context;

import com.milavia.video.base.BasePresenter;
import com.simple.database.model.dao.Dao;
import com.simple.mvp.MvpView;
import com.syvano.StatusCategory;
import com.syvano.db.table.FeedCateTable;
import com.syvano.prefs.UserProfilePref;

/**
 * Loads the trending category for the current language from the local database.
 */

public class TrendingPresenter extends BasePresenter<TrendingPresenter.TrendingView> {

    private Dao<StatusCategory> repository = Dao.create(FeedCateTable.class);

    @Override
    public void attachView(Context context, TrendingView view) {
        super.attachView(context, view);

        String selection = "source=? and lang=?";
        String value = UserProfilePref.getInstance().getLanguageSetting();
        repository.queryAsync(selection, new String[]{
                "trending",
                value
        }, categories -> {
            // The query can finish after the view has detached, and the result is then dropped.
            if (!isViewAttached()) return;
            if (categories != null && categories.size() > 0) {
                // Only the first matching row is used when several categories share the language.
                getView().showTrending(categories.get(0));
            }
        });
    }

    public interface TrendingView extends MvpView {

        void showTrending(StatusCategory category);
    }
}
