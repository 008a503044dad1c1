/*
 * Touch listener that returns true for every event, so the view it is set on consumes all touches
 * and they go no further.
 */
package app.chat.guide;

import android.view.MotionEvent;
import android.view.View;

public class BlockTouchListener implements View.OnTouchListener
{
    public BlockTouchListener(GuideManager manager) {}

    @Override
    public boolean onTouch(View view, MotionEvent event) { return true; }
}
