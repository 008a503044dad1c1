package app.live.follow

import app.api.SocialApi
import app.network.extensions.dispatchResult
import app.network.extensions.fetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.StatusParser

suspend fun followCoroutine(viewModel: FollowListViewModel, userId: String) {
    // The request and parsing run on IO. The handlers below run back in the caller's context.
    val result = withContext(Dispatchers.IO) {
        // This throws ClassCastException if the service is not a SocialApi.
        val request = (viewModel.api.service as SocialApi).doFollow(userId)
        fetchResult(request, StatusParser.getInstance())
    }

    result.dispatchResult {
        setOnSuccess(FollowSuccessHandler(viewModel, userId))
        onError = FollowErrorHandler(viewModel)
    }
}
