/*
 * Click handler for the dialog's draw button: it disables the button, shows loading and requests a
 * draw for the box's room and session id. The JSON reply reaches LotteryResultCallback, which
 * hides loading and hands the result to the view.
 */
package app.chatroom.prizebox;

import android.view.View;

import com.brivotec.chat.chatroom.prize_box.LotteryBoxDialog;
import com.brivotec.domain.ChatPrizeBox;

import app.api.RocketApi;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

public final class LotteryBoxDrawClickListener implements View.OnClickListener {
    public final LotteryBoxDialog dialog;

    public LotteryBoxDrawClickListener(LotteryBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LotteryBoxDialog dialog = this.dialog;
        // Blocks repeat taps while the request is in flight; nothing in this listener makes the
        // button clickable again.
        dialog.funButton.setClickable(false);
        PrizeBoxPresenter presenter = dialog.presenter;
        ChatPrizeBox prizeBox = dialog.prizeBox;
        String roomId = prizeBox.roomId;
        String boxId = prizeBox.sessId;
        presenter.getView().showLoading();
        ApiProvider provider = presenter.prizeRequest;
        LotteryResultCallback callback = new LotteryResultCallback(presenter);
        ((RocketApi) provider.getApi()).getRocketLuck(roomId, boxId).enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }
}
