/*
 * Refreshes a User by fetching profile details and relation counts concurrently on the IO
 * dispatcher. It copies whatever arrived onto the passed User and then publishes it. A null result
 * leaves its fields untouched, and the User is published either way. Because both fetches run
 * inside coroutineScope, an exception in one cancels the other and is rethrown.
 */
package app.profile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.user.parse.UserParser
import app.user.UserExtensionsKt
import app.parser.AppUtils
import app.util3.fetchResult
import app.util3.fetchUserResult
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import net.valnelor.parse.JsonObjectParser
import net.valnelor.parse.ResponseParser
import org.json.JSONObject

suspend fun UserMediaViewModel.refreshProfileInfo(
    matchChannel: String,
    user: User,
    userLiveData: MutableLiveData<User>
) = coroutineScope {
    // Both requests are started before either await, so they run in parallel.
    val userInfoDeferred = async(Dispatchers.IO) {
        fetchUserResult(repository.createService().getUserProfile(user.id, hashMapOf("match_channel" to matchChannel)), UserParser.instance)
    }
    val relationStatsDeffered = async(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        fetchResult(repository.createService().getRelationStats(user.id), JsonObjectParser.INSTANCE as ResponseParser<JSONObject, JSONObject>)
    }

    val userInfo = userInfoDeferred.await().result
    val relationStats = relationStatsDeffered.await().result
    userInfo?.let {
        // UserParser keeps the "age" value in flags.
        user.flags = it.flags
        user.avatar = it.avatar
        val url = AppUtils.getAvatarUrl(it)
        // An empty avatar URL keeps any earlier avatar_l extra.
        if (!TextUtils.isEmpty(url)) {
            user.extras.putString("avatar_l", url)
        }
        user.birthday = it.birthday
        UserExtensionsKt.setHeight(user, UserExtensionsKt.getHeight(it))
        UserExtensionsKt.setWeight(user, UserExtensionsKt.getWeight(it))
        user.nickname = it.nickname
    }

    // optInt yields 0 for a missing key, so an absent count overwrites the old value with 0.
    relationStats?.let {
        // The "following" count is stored in points.
        user.points = it.optInt("following")
        user.extras.putInt("follower_count", it.optInt("followed"))
        user.extras.putInt("friends_count", it.optInt("friend"))
    }
    // Assigned on the caller's context after both awaits, so the caller must be on the main thread
    // for this setValue.
    userLiveData.value = user
}
