/*
 * Close button handler for the rules dialog; it dismisses the dialog it was created with through
 * AppUtils.dismissDialog.
 */
package app.chat.activities.create;

import android.view.View;

import app.parser.AppUtils;

public final class RulesCloseClickListener implements View.OnClickListener {
    public final ActivitiesRulesDialog dialog;

    public RulesCloseClickListener(ActivitiesRulesDialog activitiesRulesDialog) {
        this.dialog = activitiesRulesDialog;
    }

    @Override
    public final void onClick(View view) {
        ActivitiesRulesDialog activitiesRulesDialog = this.dialog;
        AppUtils.dismissDialog(activitiesRulesDialog);
    }
}
