package app.message.chat

import app.api.BlueApi
import app.parser.UserListParser2
import app.util3.fetchResult
import app.util3.handleResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The request block that loads the "girl for you" users (BlueApi) for the strip above the chat list and
 * posts them to the model's userListLiveData; a failed request posts nothing. count is the number of users
 * the caller asks for (the girl_for_you endpoint takes no size, so the server decides); completion is the
 * coroutine's completion, null when the block is handed to request, which starts it.
 */
class FetchQualityPtWorkers(
    private val model: UserListModel,
    count: Int,
    completion: Continuation<Unit>?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = fetchResult((model.repository.createService() as BlueApi).loadGirlForYou(), UserListParser2())
        handleResult(result) { users -> model.userListLiveData.value = users }
    }
}
