/*
 * Binds an uploaded image to the current user as "image" media. The repository call runs on the IO
 * dispatcher, and the parsed result is then handed to the view model's handlers.
 */
package app.live.ui.me

import app.ui.media.UploadResult
import app.user.UserSession
import app.util3.dispatchResult
import app.util3.fetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BindAvatarJob(
    private val viewModel: UserMediaViewModel,
    private val avatarMedia: UploadResult,
) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                val call = viewModel.repository.uploadMedia(
                    UserSession.INSTANCE.currentUser.id,
                    avatarMedia.url,
                    "image",
                )
                fetchResult(call, ResultCodeParserAlt.INSTANCE)
            }

        // This runs back on the caller's context after withContext returns, so both handlers are
        // set up outside the IO dispatcher.
        result.dispatchResult {
            onSuccess = ResultSwitchFunction(viewModel)
            onError = LiveDataUpdater(viewModel)
        }
    }
}
