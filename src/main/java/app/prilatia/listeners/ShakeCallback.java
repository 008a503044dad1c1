/*
 * Listener that only carries the game fragment. ShakeDetector reads this field to call
 * rollDice("action") when it detects a shake.
 */
package app.prilatia.listeners;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public final class ShakeCallback implements ShakeDetector.ShakeListener {
    public final PrilaTiaFragment fragment;

    public ShakeCallback(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
