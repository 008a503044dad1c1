/*
 * Reloads a user list from page 1 on IO, marking the view model as loading until the parsed list
 * reaches FollowingListHandler or errors reach FollowingErrorHandler.
 */
package app.live.follow

import app.util3.dispatchResult
import app.util3.fetchResult
import app.user.parse.UserListParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshCoroutine(viewModel: FollowListViewModel, userId: String) {
    viewModel.loading = true
    viewModel.page = 1

    val result = withContext(Dispatchers.IO) {
        val request = FollowListViewModel.createUserListRequest(viewModel, userId)
        fetchResult(request, UserListParser())
    }

    result.dispatchResult {
        // Loading is cleared before either handler runs, so follow and unfollow clicks are
        // accepted again even after a failure.
        viewModel.loading = false
        setOnSuccess(FollowingListHandler(viewModel))
        onError = FollowingErrorHandler(viewModel)
    }
}
