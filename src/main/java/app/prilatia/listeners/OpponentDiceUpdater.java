/*
 * Shows the opponent's dice result in the same way as the local one. It hides the right SVGA view,
 * sets the right result image from friendAction through partIndexes and partImages, marks the
 * friend's roll as done and asks the fragment to show the result.
 */
package app.prilatia.listeners;

import android.view.View;
import android.widget.ImageView;

import app.chat2.DrawableRes2;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;
import com.brivotec.video.chat.ui.onevone.game.PrilaTiaPresenter;

public final class OpponentDiceUpdater implements Runnable {
    public final PrilaTiaFragment fragment;

    public OpponentDiceUpdater(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PrilaTiaFragment gameFragment = this.fragment;
        gameFragment.rightSvgaView.setVisibility(View.GONE);
        ImageView resultView = gameFragment.rightResultView;
        PrilaTiaPresenter presenter = gameFragment.presenter;
        String action = gameFragment.friendAction;
        int[] images = PrilaTiaPresenter.partImages;
        // An action missing from partIndexes falls back to images[3].
        Integer index = presenter.partIndexes.get(action);
        resultView.setImageResource(index != null ? images[index.intValue()] : images[3]);
        gameFragment.rightResultView.setBackgroundResource(DrawableRes2.alaska_icon_dice_bg);
        // This is set before showResult so that the call sees the opponent as rolled.
        gameFragment.friendRolled = true;
        gameFragment.showResult();
    }
}
