/*
 * Runnable that acts once the shared reference holds a today-video fragment. It shows the profile
 * card and gives that fragment the profile's user and an online icon before calling
 * showAboutMeVideo. The reference is read only when the task runs, so the fragment may be assigned
 * after the task is created. If the reference holds null or another type, nothing changes.
 */
package d.y.a.h.p.profile;

import android.view.View;

import com.video.live.ui.me.today.TodayVideoFragment;
import com.video.live.ui.me.v2.ProfileTopFragment;

import kotlin.jvm.internal.Ref;

public final class UpdateTodayVideoTask implements Runnable
{
    public final Ref.ObjectRef fragmentRef;
    public final ProfileTopFragment profileTopFragment;

    @Override
    public final void run() {
        if (this.fragmentRef.element instanceof TodayVideoFragment) {
            this.profileTopFragment.binding.getValue().cardView.setVisibility(View.VISIBLE);
            final TodayVideoFragment todayVideoFragment = (TodayVideoFragment)this.fragmentRef.element;
            // The user and icon are set before showAboutMeVideo, which is called last.
            todayVideoFragment.user = this.profileTopFragment.getUser();
            todayVideoFragment.getBinding().cardView.setupOnlineIcon(4);
            todayVideoFragment.showAboutMeVideo();
        }
    }

    // CONSTRUCTORS

    public UpdateTodayVideoTask(final Ref.ObjectRef fragmentRef, final ProfileTopFragment profileTopFragment) {
        this.fragmentRef = fragmentRef;
        this.profileTopFragment = profileTopFragment;
    }
}
