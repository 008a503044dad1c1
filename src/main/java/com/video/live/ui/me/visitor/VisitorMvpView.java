/*
 * View contract for visitor lists, with scene keys and one callback that delivers pages, flagged
 * as load-more or fresh.
 */
package com.video.live.ui.me.visitor;

import androidx.annotation.NonNull;

import app.model2.UserSearchResult;
import com.simple.mvp.BattleMvpView;

public interface VisitorMvpView extends BattleMvpView {
    String SCENE_PROFILE_NEW = "new";
    String SCENE_DETAIL_LIST = "list";

    void onLoadVisitorView(@NonNull UserSearchResult visitorInfo, boolean isLoadMore);
}
