/*
 * Implements OverlayCallback around a PrizeBoxController but overrides none of the interface's
 * methods.
 */
package app.chatroom.overlay;

import app.chatroom.prizebox.LotteryBoxOverlay.OverlayCallback;

public final class ToolbarCallback implements OverlayCallback {
    public final PrizeBoxController toolbar;

    public ToolbarCallback(PrizeBoxController prizeBoxController) {
        this.toolbar = prizeBoxController;
    }
}
