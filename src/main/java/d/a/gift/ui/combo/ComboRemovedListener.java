/*
 * Removes a combo view's entry from its shower's map when the view reports that it has been
 * removed.
 */
package d.a.gift.ui.combo;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;

public final class ComboRemovedListener implements ComboFlyView.RemovedListener {
    public final DefaultComboShower presenter;

    public ComboRemovedListener(DefaultComboShower defaultComboShower) {
        this.presenter = defaultComboShower;
    }

    @Override
    public final void onRemoved(String identifier) {
        // Once the entry is gone, the next combo for the same user and gift creates a new view
        // instead of reusing the detached one.
        this.presenter.views.remove(identifier);
    }
}
