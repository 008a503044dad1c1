package app.live.ui.me

import app.upload.UploadResult
import app.user.UserSession
import app.util3.dispatchResult
import app.util3.fetchResult
import app.util3.withContextCoroutine
import kotlinx.coroutines.Dispatchers

internal class BindVoiceJob(
    private val viewModel: UserMediaViewModel,
    private val voiceMedia: UploadResult,
) {
    /**
     * Links the uploaded voice URL to the current session user as "voice" media; success and
     * failure go to separate handlers on the view model.
     */
    suspend operator fun invoke() {
        val result =
            withContextCoroutine(Dispatchers.IO) {
                viewModel.mUserActionRepository.uploadMedia(
                    UserSession.getCurrentUser().id,
                    voiceMedia.url,
                    "voice",
                ).fetchResult(VoiceResultParser)
            }

        result.dispatchResult {
            onSuccess(ResultSwitchFunction(viewModel))
            onError = LiveDataUpdater(viewModel)
        }
    }
}
