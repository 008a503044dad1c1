/*
 * Watches avatar upload results and runs BindAvatarJob for each one through the activity's
 * userViewModel.
 */
package app.profile.avatar

import androidx.lifecycle.Observer
import androidx.lifecycle.request
import app.live.ui.me.BindAvatarJob
import app.ui.media.UploadResult
import com.video.live.ui.me.about.PickAvatarActivity

class PickAvatarUploadObserver(private val activity: PickAvatarActivity) : Observer<Any?> {
    /**
     * A null value is ignored, and no job is started for it.
     */
    override fun onChanged(value: Any?) {
        (value as UploadResult?)?.let { uploadResult ->
            val viewModel = activity.userViewModel
            viewModel.request { BindAvatarJob(viewModel, uploadResult)() }
        }
    }
}
