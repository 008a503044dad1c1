/*
 * Deletes the current user's chat_contact rows whose friend_id is above 0, optionally limited by
 * age, and publishes a success flag to unreadLiveData.
 */
package app.message.chat

import app.user.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatContactModel.deleteMessages(timestamp: Long) {
    val result = withContext(Dispatchers.IO) {
        try {
            val currentTimeMillis = System.currentTimeMillis()
            val database = contactsApi.dao.database
            var selection = "me_id=? and friend_id>0"
            var selectionArgs = arrayOf(UserSession.INSTANCE.currentUser.id)
            // A positive age limits the deletion to chats older than that age
            if (timestamp > 0) {
                selection += " and chat_time <=?"
                // With an age of 3600000 and now at 1000003600000, the cutoff is 1000000000000.
                // Zero or -1 skip this filter and remove every matching row.
                selectionArgs = arrayOf(selectionArgs[0], (currentTimeMillis - timestamp).toString())
            }

            // Delete returns a row count, so removing zero rows still yields true. Only a thrown
            // error yields false.
            database.delete("chat_contact", selection, selectionArgs) >= 0
        } catch (e: Throwable) {
            false
        }
    }
    unreadLiveData.value = result
}
