/*
 * Ignores the clicked view: it takes the context from its owning update dialog and passes it to
 * the static store-opening helper.
 */
package app.common.ui;

import android.content.Context;
import android.view.View;

public final class ContextAwareClickListener implements View.OnClickListener {
    public final ForceUpdateDialog owner;

    @Override
    public final void onClick(View view) {
        Context context = owner.getContext();

        ForceUpdateDialog.openStore(context);
    }

    public ContextAwareClickListener(ForceUpdateDialog owner) {
        this.owner = owner;
    }
}
