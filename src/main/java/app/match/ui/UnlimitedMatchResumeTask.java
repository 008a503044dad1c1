package app.match.ui;

import app.parser.AppUtils;
import com.brivotec.video.chat.match.UnlimitedMatchActivity;

public final class UnlimitedMatchResumeTask implements Runnable {
    public final UnlimitedMatchActivity activity;

    public UnlimitedMatchResumeTask(UnlimitedMatchActivity activity) {
        this.activity = activity;

    }

    /**
     * The waiting animation always plays. Only users who are not workers go on to dial the next
     * user.
     */
    @Override
    public final void run() {
        UnlimitedMatchActivity instance = this.activity;
        instance.playWaitingAnimation();
        if (!AppUtils.isCurrentUserWorker()) {
            instance.dialNextUser();
        }

    }
}
