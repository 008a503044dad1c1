/*
 * One listener class serves two controls on FamilyExpDetailActivity. Type 0 goes back, and type 1
 * shows the experience rules dialog. target must be that activity, or the cast fails.
 */
package com.brivotec.family.exp;

import android.view.View;

import app.parser.AppUtils;
import app.family.dialog.ExpRulesDialog;

public final class ExpClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((FamilyExpDetailActivity) this.target).onBackPressed();
                return;
            case 1:
                AppUtils.showDialog(new ExpRulesDialog((FamilyExpDetailActivity) this.target));
                return;
            default:
                // Any other type throws a NullPointerException, because throwing null does that in
                // Java.
                throw null;
        }
    }

    public ExpClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
