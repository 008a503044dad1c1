/*
 * Single-method listener that receives the ChatCheckInItem of a successful check-in.
 */
package app.chat.task.ui.item;

import com.brivotec.domain.ChatCheckInItem;

public interface CheckInSuccessListener {
    void onCheckInSuccess(ChatCheckInItem item);
}
