package app.message.chat

import app.api.BlueApi
import app.parser.UserListParser2
import app.util3.fetchResult
import app.util3.handleResult

/**
 * Loads the "girl for you" users (BlueApi) for the strip above the chat list and posts them to
 * the model's userListLiveData; a failed request posts nothing.
 */
class FetchQualityPtWorkers(private val model: UserListModel) {

    suspend fun run() {
        val result = fetchResult((model.repository.createService() as BlueApi).loadGirlForYou(), UserListParser2())
        handleResult(result) { users -> model.userListLiveData.value = users }
    }
}
