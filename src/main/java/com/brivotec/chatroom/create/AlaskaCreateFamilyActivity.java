/*
 * Adapts the family creation screen: it hides three optional sections, shows loading until the
 * family config arrives, and then checks the user's level. If the level is below the config's
 * lowest_create_level, it shows a FamilyLevelDialog. On each resume it registers a
 * FamilyIdCallback as the count observer.
 */
package com.brivotec.chatroom.create;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brivotec.family.create.FamilyCreateActivity;

import d.a.p.createdialog.FamilyIdCallback;
import d.a.p.createdialog.FamilyLevelDialog;
import app.family.ui.AppSingletons;
import app.parser.AppUtils;
import app.user.UserSession;
import app.common.ui.AlertDialogProvider;

import org.json.JSONObject;

@Route(path = "/alaska/family/create")
public class AlaskaCreateFamilyActivity extends FamilyCreateActivity {

    @Override
    public void onFamilyConfig(JSONObject data) {
        super.onFamilyConfig(data);

        // Hidden again after super's handling, as well as in initView.
        binding.optionalHeader.setVisibility(View.GONE);
        binding.optionalInfo.setVisibility(View.GONE);
        binding.optionalFooter.setVisibility(View.GONE);
        if (data != null) {
            // A missing key reads as 0, so the level dialog shows only for a negative user level.
            int lowestCreateLevel = data.optInt("lowest_create_level");
            int level = AppUtils.getIntTag(UserSession.INSTANCE.getCurrentUser(), "level");
            if (level < lowestCreateLevel) {
                new AlertDialogProvider(getLayoutInflater()).showDefault(this, new FamilyLevelDialog(this, lowestCreateLevel));
            }
        }

        // Called even when data is null, which ends the loading that initView started.
        dimissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The coin count is fetched again on every resume (FamilyIdCallback stores it).
        AppSingletons.INSTANCE.getFamilyPageActions().setCountObserver(new FamilyIdCallback(this));
    }

    @Override
    public void initView() {
        super.initView();
        binding.optionalHeader.setVisibility(View.GONE);
        binding.optionalInfo.setVisibility(View.GONE);
        binding.optionalFooter.setVisibility(View.GONE);

        // Loading stays visible until onFamilyConfig runs.
        showLoading();
    }
}
