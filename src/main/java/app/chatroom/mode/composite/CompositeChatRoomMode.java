/*
 * Fans each lifecycle call out to three child presenters: a prize-box controller, a lucky-wheel
 * helper and a plain base presenter. bindView gives all three the same room view in a fixed order
 * and then calls switchMode at once, so each child refreshes as soon as it is bound. unbindView
 * releases the children in the same order.
 */
package app.chatroom.mode.composite;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;
import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.ChatRoomManager;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.overlay.PrizeBoxController;
import app.chatroom.theme.ThemeListener;

import java.util.Objects;

public class CompositeChatRoomMode extends BasePresenter {

    public PrizeBoxController sofaPanel;
    public BasePresenter defaultMode;
    public LuckyWheelHelper luckyWheel;

    public CompositeChatRoomMode() {
        this.sofaPanel = new PrizeBoxController();
        this.luckyWheel = new LuckyWheelHelper();
        // requires the default theme listener to be installed
        Objects.requireNonNull((ThemeListener.NoThemeListener) ChatRoomManager.getInstance().rankingStore);
        // This line runs only if the rankingStore check above passed. The cast throws
        // ClassCastException for any other listener type, and requireNonNull throws on null.
        this.defaultMode = new BasePresenter();
    }

    @Override
    public void bindView(ChatRoomView roomView) {
        this.sofaPanel.bindView(roomView);
        this.luckyWheel.bindView(roomView);
        this.defaultMode.bindView(roomView);
        this.switchMode();
    }

    @Override
    public void switchMode() {
        this.sofaPanel.switchMode();
        this.luckyWheel.switchMode();
        this.defaultMode.switchMode();
    }

    @Override
    public void unbindView() {
        this.sofaPanel.unbindView();
        this.luckyWheel.unbindView();
        this.defaultMode.unbindView();
    }
}
