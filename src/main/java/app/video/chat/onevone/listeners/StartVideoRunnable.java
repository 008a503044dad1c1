package app.video.chat.onevone.listeners;

import app.effect.Bootstrap;
import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class StartVideoRunnable implements Runnable {

    public final DisplayOneVOneActivity activity;

    public StartVideoRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Effects are set up before the call starts; the blur mask and exit button appear 200 ms
        // later.
        Bootstrap.initFakeEffect();
        activity.startFakeCall();
        activity.getMHandler().postDelayed(new ShowViewsRunnable(activity), 200);
        activity.isInCall = true;
    }
}
