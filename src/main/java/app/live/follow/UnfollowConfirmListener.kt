/*
 * Confirms an unfollow from the dialog. It starts an unfollow request through the fragment's view
 * model unless a list load is running, then dismisses the dialog and logs an event chosen by the
 * fragment's uiType.
 */
package app.live.follow

import android.content.DialogInterface
import androidx.lifecycle.request
import app.analytics.events.RoomEvents
import app.parser.AppUtils
import com.brivotec.user.domain.User
import com.video.live.ui.me.follow.AlaskaFollowFragment

class UnfollowConfirmListener(
        private val fragment: AlaskaFollowFragment,
        private val user: User
) : DialogInterface.OnClickListener {

    /**
     * The which argument is not checked, so any dialog button wired to this listener confirms.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val viewModel = fragment.viewModel
        val userId = user.id
        // Skipped while a list request is still running
        if (!viewModel.loading) {
            viewModel.request { unfollowCoroutine(viewModel, userId) }
        }
        AppUtils.dismissDialog(dialog)
        // Only "my_favourite" gets the plain event name; every other uiType, including null, logs
        // the fans variant.
        if ("my_favourite" == fragment.uiType) {
            RoomEvents.trackRoomEvent("click_unfollow_dialog_confirm", null)
        } else {
            RoomEvents.trackRoomEvent("click_fans_unfollow_dialog_confirm", null)
        }
    }
}
