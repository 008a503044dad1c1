package app.chat.guide;

import android.view.View;

/**
 * Places the free-gift guide's hand just above the centre of the anchor (the bottom gift button),
 * in the guide layer's coordinates, and fades it in. Posted once the guide layer is laid out.
 */
public class GuidePositionTask implements Runnable {
    public final FreeGiftGuide guide;

    public GuidePositionTask(FreeGiftGuide guide) {
        this.guide = guide;
    }

    @Override
    public void run() {
        View anchor = guide.anchorView;
        View hand = guide.handView;
        if (anchor == null || guide.guideView.getParent() == null) {
            return;
        }
        int[] anchorLocation = new int[2];
        int[] layerLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        guide.guideView.getLocationInWindow(layerLocation);
        hand.setX(anchorLocation[0] - layerLocation[0] + (anchor.getWidth() - hand.getWidth()) / 2f);
        hand.setY(anchorLocation[1] - layerLocation[1] - hand.getHeight());
        hand.animate().alpha(1f).setDuration(300L).start();
    }
}
