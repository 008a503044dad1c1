/*
 * Shows the local player's dice result when the rolling animation is done. It hides the left SVGA
 * view, sets the image for myAction on the left result view, marks the local roll as done and asks
 * the fragment to show the result.
 */
package app.prilatia.listeners;

import android.view.View;
import android.widget.ImageView;

import app.chat2.DrawableRes2;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;
import com.brivotec.video.chat.ui.onevone.game.PrilaTiaPresenter;

public final class DiceImageUpdater implements Runnable {
    public final PrilaTiaFragment fragment;

    public DiceImageUpdater(PrilaTiaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PrilaTiaFragment gameFragment = this.fragment;
        gameFragment.leftSvgaView.setVisibility(View.GONE);
        ImageView resultView = gameFragment.leftResultView;
        PrilaTiaPresenter presenter = gameFragment.presenter;
        String action = gameFragment.myAction;
        int[] images = PrilaTiaPresenter.actionImages;
        // An action missing from actionIndexes falls back to images[1].
        Integer index = presenter.actionIndexes.get(action);
        resultView.setImageResource(index != null ? images[index.intValue()] : images[1]);
        gameFragment.leftResultView.setBackgroundResource(DrawableRes2.alaska_icon_dice_bg);
        // This is set before showResult so that the call sees this side as rolled.
        gameFragment.myRolled = true;
        gameFragment.showResult();
    }
}
