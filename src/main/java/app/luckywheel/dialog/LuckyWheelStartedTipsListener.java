/*
 * Click handler that shows a long toast through the wheel dialog's context, saying the game has
 * already started; it changes no dialog state and sends no request.
 */
package app.luckywheel.dialog;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;

import app.chat.StringResources;
import app.util2.ToastUtils;

public final class LuckyWheelStartedTipsListener implements View.OnClickListener {
    public final LuckyWheelDialog dialog;

    public LuckyWheelStartedTipsListener(LuckyWheelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ToastUtils.showLong(this.dialog.getContext(), StringResources.lucky_wheel_started_tips);
    }

}
