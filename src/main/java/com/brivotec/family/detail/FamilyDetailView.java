/*
 * Callbacks for a family detail screen: the fetched family, a user ranking list, a join request's
 * outcome and an action's success, on top of LoadingMvpView.
 */
package com.brivotec.family.detail;

import com.brivotec.domain.Family;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import java.util.List;

public interface FamilyDetailView extends LoadingMvpView {

    void onFetchFamily(Family family);

    void onFetchRank(List<? extends User> userList);

    void onRequestJoin(Family family, boolean success);

    void onActionSuccess();
}
