/*
 * Presenter for the prize box view. Its prizeRequest supplies the API that
 * LotteryBoxDrawClickListener uses for draws, and the callbacks reach the view through getView.
 */
package app.chatroom.prizebox;

import com.brivotec.chat.chatroom.prize_box.PrizeBoxView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.SeatPresenter;
import app.chat.api2.SeatRequestPresenter;

public class PrizeBoxPresenter extends SafePresenter<PrizeBoxView> {
    public SeatPresenter prizeRequest = new SeatPresenter();
    public SeatRequestPresenter rankRequest = new SeatRequestPresenter();
}
