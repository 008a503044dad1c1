package app.live.ui.me

import app.live.ui.me.media.ImageUploadResult
import app.user.UserSession
import app.util3.dispatchResult
import app.util3.fetchResult
import app.util3.withContextCoroutine
import kotlinx.coroutines.Dispatchers

internal class BindAvatarJob(
    private val viewModel: UserMediaViewModel,
    private val avatarMedia: ImageUploadResult,
) {
    /**
     * Links the URL of an already uploaded image to the current session user as "image" media; the
     * parsed result goes to the success or the error handler.
     */
    suspend operator fun invoke() {
        val result =
            withContextCoroutine(Dispatchers.IO) {
                viewModel.mUserActionRepository.uploadMedia(
                    UserSession.getCurrentUser().id,
                    avatarMedia.url,
                    "image",
                ).fetchResult(ImageResultParser)
            }

        result.dispatchResult {
            onSuccess(ImageSuccessFunction(viewModel))
            onError = ImageErrorFunction(viewModel)
        }
    }
}
