/*
 * Chooses the unblock or block request from the user's current blocked flag, runs it on the IO
 * dispatcher with StatusParser, then hands the result to handleResult together with a block that
 * flips the flag locally and republishes the user.
 */
package app.profile.viewmodel

import app.user.UserExtensionsKt
import app.util3.fetchResult
import app.util3.handleResult
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.StatusParser

// Toggles the block state of the user and publishes the updated user
suspend fun UserMediaViewModel.blockUser(user: User) {
    val result = withContext(Dispatchers.IO) {
        val call = if (UserExtensionsKt.isBlocked(user)) {
            this@blockUser.repository.createService().unblockUser(user.id)
        } else {
            this@blockUser.repository.createService().blockUser(user.id)
        }
        fetchResult(call, StatusParser.INSTANCE)
    }

    handleResult(result) {
        UserExtensionsKt.setBlocked(user, !UserExtensionsKt.isBlocked(user))
        this@blockUser.liveUser.value = user
    }
}
