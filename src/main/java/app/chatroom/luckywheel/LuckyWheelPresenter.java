package app.chatroom.luckywheel;

import d.a.net.parse.JsonObjectParser;

import com.brivotec.chat.chatroom.lucky_wheel.status.LuckyWheelStatusMvpView;
import com.simple.mvp.SafePresenter;

import app.parser.RouletteParser;
import app.chat.api2.GiftService;

public class LuckyWheelPresenter extends SafePresenter<LuckyWheelStatusMvpView> {
    public final GiftService wheelModel = new GiftService();

    /**
     * Loads the roulette (lucky wheel) of the given room; the parsed result comes back through
     * LuckyWheelCompleteCallback.
     */
    public void requestSpin(String roomId) {
        LuckyWheelCompleteCallback callback = new LuckyWheelCompleteCallback(this);
        this.wheelModel.getService().getRoulette(roomId).enqueue(new JsonObjectParser<>(callback, RouletteParser.getInstance()));
    }
}
