/*
 * Handles four header clicks for FamilyDetailActivity, chosen by the index passed at construction.
 * 0 shows the experience dialog, 1 opens the join-request page with the current family and source
 * "family_main", 2 opens the family's web page, and 3 goes back. target is typed Object and cast
 * to FamilyDetailActivity in every branch, so it must be that activity.
 */
package com.brivotec.family.detail;

import android.view.View;

import com.brivotec.domain.Family;

import app.parser.AppUtils;
import app.family.ui.AppSingletons;
import app.family.dialog.GetExpDialog;
import com.alibaba.android.arouter.launcher.ARouter;
public final class HeaderActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public HeaderActionClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // An index outside 0 to 3 reaches throw null, which raises a
                        // NullPointerException.
                        throw null;
                    } else {
                        ((FamilyDetailActivity) target).onBackPressed();
                    }
                } else {
                    Family family = ((FamilyDetailActivity) target).mFamily;
                    // Skipped when the activity has no family yet, because the URL is built from
                    // its ID.
                    if (family != null) {
                        AppSingletons shared = AppSingletons.INSTANCE;
                        ARouter.getInstance().build(shared.getConfig().getWebRoutePath()).withString("url", shared.getConfig().buildFamilyUrl(family.familyId)).navigation();
                    }
                    return;
                }
            } else {
                ARouter.getInstance().build("/family/request").withParcelable("mFamily", ((FamilyDetailActivity) target).mFamily).withString("from", "family_main").navigation((FamilyDetailActivity) target);
            }
        } else {
            AppUtils.showDialog(new GetExpDialog((FamilyDetailActivity) target));
        }
    }


}
