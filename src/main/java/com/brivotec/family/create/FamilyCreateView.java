package com.brivotec.family.create;

import com.brivotec.domain.Family;
import com.simple.mvp.views.LoadingMvpView;

import org.json.JSONObject;

/**
 * View of the create/edit family screen: FamilyCreatePresenter reports the family config (tags,
 * limits), the uploaded badge image url, and the created or updated family.
 */
public interface FamilyCreateView extends LoadingMvpView {

    void onFamilyConfig(JSONObject config);

    void onCreateFamily(Family family);

    void onUpdateFamily(Family family);

    void uploadSuccess(String url);
}
