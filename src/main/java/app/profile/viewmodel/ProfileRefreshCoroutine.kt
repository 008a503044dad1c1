package app.profile.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.user.parse.UserParser
import app.user.height
import app.user.weight
import app.util3.AppUtils
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import net.valnelor.parse.JsonObjectParser

suspend fun UserProfileViewModel.refreshProfileInfo(
    matchChannel: String,
    user: User,
    userLiveData: MutableLiveData<User>
) = coroutineScope {
    // Both requests start before either is awaited, so the profile and relation-stats calls run in
    // parallel.
    val userInfoDeferred = async(Dispatchers.IO) {
        fetchUserResult(repository.createService().getUserProfile(user.userId, hashMapOf("match_channel" to matchChannel)), UserParser.getInstance())
    }
    val relationStatsDeffered = async(Dispatchers.IO) {
        fetchResult(repository.createService().getRelationStats(user.userId), JsonObjectParser.Instance)
    }

    val userInfo = userInfoDeferred.await().result
    val relationStats = relationStatsDeffered.await().result
    // A null result leaves the existing fields untouched, so profile and stats are applied
    // independently of each other.
    userInfo?.let {
        user.age = it.age
        user.avatar = it.avatar
        val url = AppUtils.getAvatarUrl(it)
        // An empty URL keeps any previously stored "avatar_l" value.
        if (!TextUtils.isEmpty(url)) {
            user.extras.putString("avatar_l", url)
        }
        user.birthday = it.birthday
        user.height = it.height
        user.weight = it.weight
        user.nickname = it.nickname
    }

    relationStats?.let {
        user.points = it.optInt("following")
        user.extras.putInt("follower_count", it.optInt("followed"))
        user.extras.putInt("friends_count", it.optInt("friend"))
    }
    // Set once, after both merges. setValue must run on the main thread, so callers need a
    // main-thread context.
    userLiveData.value = user
}
