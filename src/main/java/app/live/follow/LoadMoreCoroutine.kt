/*
 * Fetches the next page of a user list on IO, marking the view model as loading until the parsed
 * result goes to the favourite list or error handler.
 */
package app.live.follow

import app.util3.dispatchResult
import app.util3.fetchResult
import app.user.parse.UserListParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoreCoroutine(viewModel: FollowListViewModel, userId: String) {
    viewModel.loading = true
    // The counter advances before the request is built, for example from 2 to 3, and it is not
    // rolled back here on failure.
    val page = viewModel.page + 1
    viewModel.page = page

    val result = withContext(Dispatchers.IO) {
        val request = FollowListViewModel.createUserListRequest(viewModel, userId)
        fetchResult(request, UserListParser())
    }

    result.dispatchResult {
        viewModel.loading = false
        setOnSuccess(FavouriteListHandler(viewModel))
        onError = FavouriteErrorHandler(viewModel)
    }
}
