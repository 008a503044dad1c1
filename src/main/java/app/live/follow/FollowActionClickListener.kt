/*
 * Routes taps on a user row. On the followers action button, a user not yet followed gets a follow
 * request through the fragment's view model and an analytics event. An already-followed user on
 * that button, or any user on the following action button, gets the fragment's unfollow dialog. A
 * tap anywhere else opens that user's profile screen with the user id and a "follow" scene.
 */
package app.live.follow

import android.content.ComponentName
import android.view.View
import androidx.lifecycle.request
import app.analytics.events.RoomEvents
import app.intent.builder.IntentBuilder
import app.parser.AppUtils
import app.ui.widget.ItemClickCallback
import com.brivotec.user.domain.User
import com.video.live.ui.me.follow.AlaskaFollowFragment
import com.video.mini.R

class FollowActionClickListener(private val fragment: AlaskaFollowFragment) : ItemClickCallback<User> {

    override fun onItemClick(view: View, item: User, position: Int) {
        // A followed user on this button falls past the inner block and reaches the unfollow
        // dialog at the end.
        if (view.id == R.id.followers_action_button) {
            if (!AppUtils.isFollowing(item)) {
                val viewModel = fragment.viewModel
                val userId = item.id
                // Skipped while a list request is still running
                if (!viewModel.loading) {
                    viewModel.request { followCoroutine(viewModel, userId) }
                }
                RoomEvents.trackRoomEvent("click_fans_follow", null)
                return
            }
        } else if (view.id != R.id.following_action_button) {
            val builder = IntentBuilder()
            builder.putString("userId", item.id)
            builder.putString("scene", "follow")
            val activity = fragment.activity
            // -1 means no result is expected
            builder.requestCode = -1
            val intent = builder.buildIntent()
            val requestCode = builder.requestCode
            // The non-null assertion throws if the fragment is no longer attached to an activity.
            intent.component = ComponentName(activity!!.packageName,
                    "com.video.live.ui.me.v2.UserProfileActivity")
            try {
                if (-1 != requestCode) {
                    activity.startActivityForResult(intent, requestCode)
                    return
                }
                activity.startActivity(intent)
                return
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        fragment.showUnfollowDialog(item)
    }
}
