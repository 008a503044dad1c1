/*
 * Runnable that begins a shake round by calling startShake on the game fragment, so that call can
 * be posted or delayed like any other Runnable.
 */
package app.prilatia.listeners;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public final class RoundStarter implements Runnable {
    public final PrilaTiaFragment fragment;

    public RoundStarter(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PrilaTiaFragment gameFragment = this.fragment;
        int index = PrilaTiaFragment.defaultIndex;
        gameFragment.startShake();
    }
}
