/*
 * Behaves exactly like ClickListener: any click on the view it is set on starts a dice roll tagged
 * "click" on the game fragment.
 */
package app.prilatia.listeners;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;

public final class SecondClickListener implements View.OnClickListener {
    public final PrilaTiaFragment fragment;

    public SecondClickListener(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        PrilaTiaFragment gameFragment = this.fragment;
        gameFragment.rollDice("click");
    }
}
