/*
 * Receives the age item picked in the list built by ClearMessagesOptionListener. It starts
 * deleteMessages with that age through the model's request, then logs an analytics event named
 * after the range.
 */
package app.message.chat

import androidx.lifecycle.request
import app.analytics.events.CallEvents
import app.common.ui.IndexedCallback
import app.message.chat.MessageMoreAction.ReadStatusItem
import java.util.concurrent.TimeUnit

class DeleteTimeOptionListener(private val viewModel: MessageMoreAction) :
    IndexedCallback<ReadStatusItem> {

    override fun onSelected(item: ReadStatusItem, position: Int) {
        val contactModel = viewModel.model
        // The age is read before the block, so the block uses the value as it was at selection.
        val timestamp = item.timestamp
        contactModel.request {
            contactModel.deleteMessages(timestamp)
        }

        // Matching uses the same exact millisecond values as the list. Any other age logs nothing,
        // but the deletion above still runs.
        when (item.timestamp) {
            TimeUnit.HOURS.toMillis(1) -> {
                CallEvents.trackEvent("click_delete_by_one_hour_action", null)
            }
            TimeUnit.DAYS.toMillis(1) -> {
                CallEvents.trackEvent("click_delete_by_one_day_action", null)
            }
            TimeUnit.DAYS.toMillis(3) -> {
                CallEvents.trackEvent("click_delete_by_three_day_action", null)
            }
            -1L -> {
                CallEvents.trackEvent("click_delete_by_all_day_action", null)
            }
        }
    }
}
