package app.message.chat

import android.content.ContentValues
import app.user.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Marks every chat of the current user as read (unread_msg_count = 0) and posts whether the update
 * went through to unreadLiveData, as deleteMessages does for deletions.
 */
suspend fun ChatContactModel.updateUnreadMessage() {
    val result = withContext(Dispatchers.IO) {
        try {
            val values = ContentValues()
            values.put("unread_msg_count", 0)
            contactsApi.dao.database.update(
                "chat_contact",
                values,
                "me_id=?",
                arrayOf(UserSession.INSTANCE.currentUser.id)
            ) >= 0
        } catch (e: Throwable) {
            false
        }
    }
    unreadLiveData.value = result
}
