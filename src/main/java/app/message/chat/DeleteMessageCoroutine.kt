/*
 * Deletes the current user's chat_contact row for one friend id on the IO dispatcher, then
 * publishes a success flag to unreadLiveData.
 */
package app.message.chat

import app.user.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatContactModel.deleteMessage(id: String) {
    val result = withContext(Dispatchers.IO) {
        try {
            contactsApi.dao.database.delete(
                "chat_contact",
                "me_id=? and friend_id=?",
                arrayOf(UserSession.INSTANCE.currentUser.id, id)
            ) >= 0
        } catch (e: Throwable) {
            // Any throwable, including database errors, becomes false instead of propagating.
            false
        }
    }
    unreadLiveData.value = result
}
