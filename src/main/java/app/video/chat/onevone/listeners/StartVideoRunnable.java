package app.video.chat.onevone.listeners;

import com.brivotec.video.chat.ui.onevone.DisplayOneVOneActivity;

public final class StartVideoRunnable implements Runnable {

    public final DisplayOneVOneActivity activity;

    public StartVideoRunnable(DisplayOneVOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The blur mask and exit button appear 200 ms after the call starts.
        activity.startFakeCall();
        activity.getMHandler().postDelayed(new ShowViewsRunnable(activity), 200);
        activity.isInCall = true;
    }
}
