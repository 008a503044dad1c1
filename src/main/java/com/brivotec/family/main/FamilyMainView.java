package com.brivotec.family.main;

import com.brivotec.domain.Family;
import com.simple.mvp.BattleMvpView;

/**
 * View of FamilyMainPresenter: told the family the user belongs to (null when none).
 */
public interface FamilyMainView extends BattleMvpView {

    void onFetchFamily(Family family);
}
