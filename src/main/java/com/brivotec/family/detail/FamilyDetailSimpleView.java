package com.brivotec.family.detail;

import com.brivotec.domain.Family;
import com.brivotec.user.domain.User;

import java.util.List;

/**
 * Implements the four FamilyDetailView callbacks and showLoading/dimissLoading with empty bodies
 * and no state. A subclass overrides only the ones it needs.
 */
public abstract class FamilyDetailSimpleView implements FamilyDetailView {

    @Override
    public void onFetchRank(List<? extends User> userList) {
    }

    @Override
    public void onRequestJoin(Family family, boolean success) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onFetchFamily(Family family) {
    }

    @Override
    public void onActionSuccess() {
    }
}
