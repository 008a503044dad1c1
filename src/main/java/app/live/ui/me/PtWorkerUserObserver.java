/*
 * Observer of a user LiveData that asks the profile options screen to refresh its feed count
 * whenever a user arrives.
 */
package app.live.ui.me;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.PtWorkerProfileOptions;

import kotlin.jvm.internal.Intrinsics;

public final class PtWorkerUserObserver implements Observer {
    public final PtWorkerProfileOptions fragment;

    public PtWorkerUserObserver(PtWorkerProfileOptions ptWorkerProfileOptions) {
        this.fragment = ptWorkerProfileOptions;
    }

    @Override
    public final void onChanged(Object obj) {
        PtWorkerProfileOptions ptWorkerProfileOptions = this.fragment;
        User user = (User) obj;
        Intrinsics.checkNotNullParameter(ptWorkerProfileOptions, "this$0");
        // A null emission is ignored, so the shown count stays as it was.
        if (user != null) {
            ptWorkerProfileOptions.updateFeedCount();
        }
    }
}
