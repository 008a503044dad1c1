/*
 * On click, sends a deleteRoulette request for the current room through the API provider of the
 * wheel action presenter. The parsed status goes to an ActionCompleteListener bound to that same
 * presenter.
 */
package app.chat.luckywheel;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

import app.luckywheel.action.ActionCompleteListener;
import app.luckywheel.action.LuckyWheelActionPresenter;
import app.api.RouletteApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

public final class ShowRecordClickListener implements View.OnClickListener {
    public final LuckyWheelHelper helper;

    @Override
    public final void onClick(View view) {
        LuckyWheelHelper luckyWheelHelper = this.helper;
        LuckyWheelActionPresenter luckyWheelActionPresenter = luckyWheelHelper.roomWheelPresenter;
        // The room id is read when the click happens, so the request always targets the room the
        // chat view shows at that moment.
        String roomId = luckyWheelHelper.getChatRoomView().getRoomId();
        ApiProvider apiProvider = luckyWheelActionPresenter.requestHelper;
        ActionCompleteListener actionCompleteListener = new ActionCompleteListener(luckyWheelActionPresenter);
        ((RouletteApi) apiProvider.getService()).deleteRoulette(roomId).enqueue(new JsonObjectParser<>(actionCompleteListener, StatusParser.INSTANCE));
    }

    public ShowRecordClickListener(LuckyWheelHelper luckyWheelHelper) {
        this.helper = luckyWheelHelper;
    }
}
