/*
 * Contract shared by trumpet views and TrumpetWindow, which forwards each call to its current
 * view.
 */
package app.live.ui.anim;

import android.view.View;

public interface TrumpetView {
    View getView();

    int getViewId();

    void onAnimationEnd();

    void onAnimationStart();

    void setViewVisible(boolean visible);

    void showData(TrumpetQueue.BigTrumpetData data);

    void updateOffset(Integer backgroundOffset, Integer textOffset);
}
