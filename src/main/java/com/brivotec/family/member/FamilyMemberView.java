/*
 * Callbacks the family-member presenter uses to deliver fetched users, invite data and completed
 * member actions back to its screen.
 */
package com.brivotec.family.member;

import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import java.util.List;

import org.json.JSONObject;

public interface FamilyMemberView extends LoadingMvpView {
    void onFetchUser(List<? extends User> users);

    void onGetInvite(JSONObject object);

    void onActionSuccess();
}
