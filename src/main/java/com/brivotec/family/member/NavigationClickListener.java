/*
 * Routes three header taps of FamilyMemberActivity by index: 0 leaves the screen, 1 opens the
 * join-request page for the current family, and 2 shows the rules dialog.
 */
package com.brivotec.family.member;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;

import app.parser.AppUtils;
import app.family.dialog.RulesDialog;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final Object activity;

    public NavigationClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            ((FamilyMemberActivity) this.activity).onBackPressed();
        } else if (i != 1) {
            if (i == 2) {
                AppUtils.showDialog(new RulesDialog((FamilyMemberActivity) this.activity));
            } else {
                // Any other index throws NullPointerException.
                throw null;
            }
        } else {
            Family family = ((FamilyMemberActivity) this.activity).mFamily;
            // Nothing happens without a family. Otherwise the family is sent as the Parcelable
            // extra "mFamily", the key this screen is itself injected from, with "from" set to
            // "member_list".
            if (family != null) {
                ARouter router = ARouter.getInstance();
                router.build("/family/request").withParcelable("mFamily", family).withString("from", "member_list").navigation((FamilyMemberActivity) this.activity);
            }
        }
    }
}
