/*
 * Runnable that passes the profile's current user to the worker voice fragment held in a shared
 * reference. The reference is read only when the task runs. When it is null or holds another type,
 * the task does nothing.
 */
package d.y.a.h.p.profile;

import com.video.live.ui.me.about.PtWorkerVoiceFragment;
import com.video.live.ui.me.v2.ProfileTopFragment;

import kotlin.jvm.internal.Ref;

public final class UpdateWorkerVoiceTask implements Runnable
{
    public final Ref.ObjectRef fragmentRef;
    public final ProfileTopFragment profileTopFragment;

    @Override
    public final void run() {
        final Object fragment = this.fragmentRef.element;
        // instanceof is false for null, which covers a reference that has not been assigned yet.
        if (fragment instanceof PtWorkerVoiceFragment) {
            final PtWorkerVoiceFragment ptWorkerVoiceFragment = (PtWorkerVoiceFragment)fragment;
            ptWorkerVoiceFragment.onChanged(this.profileTopFragment.getUser());
        }
    }

    // CONSTRUCTORS

    public UpdateWorkerVoiceTask(final Ref.ObjectRef fragmentRef, final ProfileTopFragment profileTopFragment) {
        this.fragmentRef = fragmentRef;
        this.profileTopFragment = profileTopFragment;
    }
}
