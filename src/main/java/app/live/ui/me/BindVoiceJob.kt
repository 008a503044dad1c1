/*
 * Follows the same flow as the image binding, but sends the voice upload's URL with the "voice"
 * type and parses the response with ResultCodeParser.
 */
package app.live.ui.me

import app.upload.UploadResult
import app.user.UserSession
import app.util3.dispatchResult
import app.util3.fetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BindVoiceJob(
    private val viewModel: UserMediaViewModel,
    private val voiceMedia: UploadResult,
) {
    suspend operator fun invoke() {
        val result =
            withContext(Dispatchers.IO) {
                val call = viewModel.repository.uploadMedia(
                    UserSession.INSTANCE.currentUser.id,
                    voiceMedia.url,
                    "voice",
                )
                // Parsing happens inside the IO block, so only the parsed result crosses back to
                // the caller's context.
                fetchResult(call, ResultCodeParser.INSTANCE)
            }

        result.dispatchResult {
            onSuccess = ResultSwitchFunction(viewModel)
            onError = LiveDataUpdater(viewModel)
        }
    }
}
