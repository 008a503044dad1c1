/*
 * Forgets a combo view in its ComboFlyManager once the view reports removal, so the next gift from
 * that pair builds a fresh view.
 */
package app.chatroom.gift2;

import com.brivotec.gift.sdk.combo.view.ComboFlyView;

public final class ComboRemovedListener implements ComboFlyView.RemovedListener {
    public final ComboFlyManager owner;

    public ComboRemovedListener(ComboFlyManager owner2) {
        owner = owner2;
    }

    @Override
    public final void onRemoved(String identifier) {
        owner.views.remove(identifier);
    }
}
