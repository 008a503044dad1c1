package app.profile.viewmodel

import app.user.isBlocked
import app.user.setBlocked
import app.util3.AppUtils
import com.brivotec.user.domain.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.valnelor.parse.StatusParser

// Toggles the block state of the user and publishes the updated user
suspend fun UserProfileViewModel.blockUser(user: User) {
    // Both service calls run on the IO dispatcher, off the caller's thread.
    val result = withContext(Dispatchers.IO) {
        val call = if (user.isBlocked()) {
            this@blockUser.repository.createService().unblockUser(user.id)
        } else {
            this@blockUser.repository.createService().blockUser(user.id)
        }
        AppUtils.fetchResult(call, StatusParser.getInstance())
    }

    AppUtils.handleResult(result) {
        // The flag is flipped only inside the handleResult block; the call above was chosen from
        // the state before the request.
        user.setBlocked(!user.isBlocked())
        this@blockUser.liveUser.value = user
    }
}
