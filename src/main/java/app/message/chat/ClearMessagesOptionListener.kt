/*
 * Handles a pick from a two-entry list. Index 0 runs the model's updateUnreadMessage through
 * request and logs an analytics event. Index 1 builds a second bottom list of age ranges and hands
 * the chosen item to DeleteTimeOptionListener. Any other position does nothing.
 */
package app.message.chat

import android.content.Context
import androidx.lifecycle.request
import app.analytics.events.CallEvents
import app.common.ui.BottomListDialogProvider
import app.common.ui.IndexedCallback
import app.message.chat.MessageMoreAction.ReadStatusItem
import app.util3.getAppString
import com.video.mini.R
import java.util.concurrent.TimeUnit

internal class ClearMessagesOptionListener(
    private val viewModel: MessageMoreAction,
    private val context: Context
) : IndexedCallback<String> {
    override fun onSelected(text: String, position: Int) {
        if (position == 0) {
            val chatContactModel = viewModel.model
            chatContactModel.request { chatContactModel.updateUnreadMessage() }
            CallEvents.trackEvent("click_clear_all_unread_action", null)
        } else if (position == 1) {
            val dialogProvider = BottomListDialogProvider(viewModel.inflater)
            val items: MutableList<ReadStatusItem> = ArrayList()
            // Labels and ages are parallel arrays read by the same index, so they must stay the
            // same length and order.
            val texts = arrayOf(
                getAppString(R.string.message_clear_one_hour_ago),
                getAppString(R.string.message_clear_one_day_ago),
                getAppString(R.string.message_clear_three_days_ago),
                getAppString(R.string.message_clear_all_times)
            )
            // -1 means messages of any age are cleared
            val timestamps = longArrayOf(
                TimeUnit.HOURS.toMillis(1),
                TimeUnit.DAYS.toMillis(1),
                TimeUnit.DAYS.toMillis(3),
                -1L
            )
            // Item i pairs label i with age i. For example, item 1 gets the one-day label and
            // 86400000 ms.
            for (i in texts.indices) {
                val readStatusItem = ReadStatusItem()
                readStatusItem.label = texts[i]
                readStatusItem.timestamp = timestamps[i]
                items.add(readStatusItem)
            }
            // The binder draws each item. DeleteTimeOptionListener receives the picked
            // ReadStatusItem, and its timestamp becomes the deletion age.
            dialogProvider.showDefault(
                context,
                items,
                ReadStatusItemBinder.INSTANCE,
                DeleteTimeOptionListener(viewModel)
            )
        }
    }

}
