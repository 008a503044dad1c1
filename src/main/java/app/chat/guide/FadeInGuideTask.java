/*
 * Timed task that GuideShowTask posts five seconds after an anchored guide has faded in. It
 * detaches the manager's attached view, fades the guide view out, and lets GuideRemoveListener
 * remove it when the fade ends.
 */
package app.chat.guide;

import android.view.View;

public class FadeInGuideTask implements Runnable {
    public final GuideManager manager;
    public final View view;

    public FadeInGuideTask(GuideManager manager, View view) {
        this.manager = manager;
        this.view = view;
    }


    @Override
    public void run() {
        GuideManager manager = this.manager;
        View view = this.view;

        manager.detachView();
        manager.fadeOut(view, new GuideRemoveListener(manager, view));
    }
}
