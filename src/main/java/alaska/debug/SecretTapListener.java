/*
 * Counts taps on a view and opens the debug settings screen after ten taps within 15 seconds. The
 * count lives in a shared ViewClickBinder, and a reset task clears it 30 seconds after the series
 * starts.
 */
package alaska.debug;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.video.live.debug.DebugSettingActivity;

/**
 * 点击10次展示debug index列表
 */
public final class SecretTapListener implements View.OnClickListener {
    public final ViewClickBinder tapCounter;
    public final View view;
    private Runnable resetTask;

    @Override
    public final void onClick(View clickedView) {
        ViewClickBinder tapCounter = this.tapCounter;
        View view = this.view;
        // The first tap of a series stores its start time in lastClickTime and replaces any
        // pending reset with a new one.
        if (tapCounter.clickCount == 0) {
            tapCounter.lastClickTime = System.currentTimeMillis();
            view.removeCallbacks(resetTask);
            resetTask = new ResetTapCounterTask(tapCounter);
            view.postDelayed(resetTask, 30000L);
        }

        long currentTimeMillis = System.currentTimeMillis();
        tapCounter.firstClickTime = currentTimeMillis;
        ++tapCounter.clickCount;

        // Example: ten taps over 9 s open the screen. Ten taps over 20 s miss; the count then
        // passes 10 and cannot match again until the 30 s reset clears it.
        if (tapCounter.clickCount == 10) {
            boolean clickIntervalSatisfied = currentTimeMillis - tapCounter.lastClickTime <= (long) 15000;
            if (clickIntervalSatisfied) {
                //reset
                tapCounter.clickCount = 0;
                // The context is held weakly; if it is gone, the count is still reset and no
                // screen opens.
                if (tapCounter.contextRef.get() != null) {
                    Context context = tapCounter.contextRef.get();
                    int debugFlag = DebugSettingActivity.DEBUG_FLAG;
                    context.startActivity(new Intent(context, DebugSettingActivity.class));
                }
            }
        }
    }

    public SecretTapListener(ViewClickBinder tapCounter, final View view) {
        this.tapCounter = tapCounter;
        this.view = view;
    }
}
