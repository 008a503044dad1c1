/*
 * Runs two requests for a user at once on the IO dispatcher, relation counts and a lover display
 * list, copies whatever results arrive into the user's fields and extras, then updates mediaInfo
 * and userInfo.
 */
package app.profile.viewmodel

import app.live.http.ext.HttpResult
import app.parser.AppUtils
import app.parser.LoverDisplayParser
import app.util3.fetchResult
import com.brivotec.network.domain.lover.LoverDisplayPosition
import com.brivotec.user.domain.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import net.valnelor.parse.JsonObjectParser
import ui.state.LoadCompleted

suspend fun CoroutineScope.fetchExtraUserInfo(viewModel: UserMediaViewModel, user: User) {
    val followCountRequest = async(Dispatchers.IO) {
        val call = viewModel.repository.createService().getRelationStats(user.id)
        fetchResult(call, JsonObjectParser.INSTANCE)
    }

    // Declared var so that worker users can have this deferred swapped for an empty one below.
    var myGirlsRequest = async(Dispatchers.IO) {
        val call = viewModel.repository.createService().getNobleDisplay(user.id, false)
        fetchResult(call, LoverDisplayParser(false))
    }

    // For these users the lover list is replaced by an empty result
    if (AppUtils.isWorkerUser(user)) {
        myGirlsRequest = async(Dispatchers.IO) {
            HttpResult<List<LoverDisplayPosition>>(ArrayList(), null)
        }
    }

    // Both deferreds are started before either await, so the calls overlap. A null result only
    // skips its own writes below, and the two state updates still run.
    val followCountResult = followCountRequest.await().result
    val myGirlsResult = myGirlsRequest.await().result

    followCountResult?.let {
        // The "following" count goes into points, not extras.
        user.points = it.optInt("following")
        user.extras.putInt("follower_count", it.optInt("followed"))
        user.extras.putInt("friends_count", it.optInt("friend"))
    }

    myGirlsResult?.let {
        user.extras.putParcelableArrayList("profile_my_lover", ArrayList(it))
    }

    // mediaInfo is set before userInfo is given the mutated user.
    viewModel.mediaInfo.value = LoadCompleted.instance

    viewModel.userInfo.value = user
}
