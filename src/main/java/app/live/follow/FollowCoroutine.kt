/*
 * Sends a follow request for one user on the IO dispatcher and parses the status reply.
 */
package app.live.follow

import app.api.SocialApi
import app.util3.dispatchResult
import app.util3.fetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.StatusParser

suspend fun followCoroutine(viewModel: FollowListViewModel, userId: String) {
    val result = withContext(Dispatchers.IO) {
        val request = (viewModel.repository.createService() as SocialApi).followUser(userId)
        fetchResult(request, StatusParser.INSTANCE)
    }

    // The handlers run back on the caller's context: FavouriteLabelUpdater on success and
    // LoadErrorClearer on error, each given the view model.
    result.dispatchResult {
        setOnSuccess(FavouriteLabelUpdater(viewModel, userId))
        onError = LoadErrorClearer(viewModel)
    }
}
