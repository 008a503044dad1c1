/*
 * Holds the PK seat state for the room. bindView finds the two view stubs and the container for
 * behind-seat animations; PkSeatBindTask later inflates and animates the views. The main-thread
 * handler is shared by every task posted for the PK flow, and unbindView clears it along with the
 * timer. resetPkState tears down one battle's visuals and seat flags and re-arms animPending, so
 * the next bind replays the entrance.
 */
package app.chatroom.overlay;

import d.a.net.parse.JsonObjectParser;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.opensource.svgaplayer.SVGAImageView;

import app.api.RoomPkApi;
import app.chat.R;
import app.chat.room.battle.BattlePresenter;
import app.chat.room.battle.NoOpCallback;
import app.chatroom.seat.action.SeatActionController;
import app.chatroom.timer.AnimatedTimerView;
import d.a.net.ApiProvider;
import app.social.BattleState;
import app.social.UserCard;
import app.user.list.BaseUserAdapter;
import net.valnelor.parse.StatusParser;

public class PkSeatController extends BasePresenter {
    public ViewStub seatBgStub;
    public ViewStub animStub;
    public FrameLayout animContainer;
    public boolean active;
    /**
     * When true, the next PkSeatBindTask plays the full entrance; PkSeatBindTask sets it on first
     * inflation and clears it after each run.
     */
    public boolean animPending;
    /**
     * Null until PkSeatBindTask inflates it from seatBgStub; it is hidden, never removed, so a
     * later bind reuses it.
     */
    public ImageView seatBgView;
    public SVGAImageView animView;
    public AnimatedTimerView pkAnim;
    public BattleState pkEvent;
    public BattlePresenter dataManager = new BattlePresenter();
    /**
     * One main-looper handler for all PK tasks, so a single removeCallbacksAndMessages(null)
     * cancels them all.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted by PkAnimFinishListener when the timer ends. It does nothing while pkEvent is null;
     * otherwise it encodes the battle id and calls finishRoomPk for the room, parsing the reply
     * with StatusParser into a NoOpCallback.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (pkEvent != null) {
                BattlePresenter presenter = dataManager;
                String roomId = getChatRoomView().getRoomId();
                String battleId = pkEvent.id;
                ApiProvider apiProvider = presenter.service;
                NoOpCallback callback = new NoOpCallback(presenter);
                String param = apiProvider.encodeParam(battleId);
                ((RoomPkApi) apiProvider.getService()).finishRoomPk(roomId, param).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            }
        }
    };

    /**
     * Ends the current battle's display: drops the timer, hides the background, and clears online
     * and invited on every seat card, but only when the seat helper is a SeatActionController. The
     * card list is then refreshed.
     */
    public void resetPkState() {
        active = false;
        if (pkAnim != null) {
            pkAnim.reset();
            pkAnim = null;
        }
        if (seatBgView != null) {
            seatBgView.setVisibility(View.GONE);
        }

        if (getChatRoomView().getSeatViewHelper() instanceof SeatActionController) {
            BaseUserAdapter baseUserAdapter = ((SeatActionController) getChatRoomView().getSeatViewHelper()).adapter;
            for (UserCard userCard : baseUserAdapter.items) {
                userCard.online = false;
                userCard.invited = false;
            }

            baseUserAdapter.refreshItems();
        }
        // Re-armed so that the next PkSeatBindTask runs the entrance animation again.
        animPending = true;
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        seatBgStub = (ViewStub) view.findViewById(R.id.vs_pk_seat_bg);
        animStub = (ViewStub) view.findViewById(R.id.vs_pk_anim_view);
        animContainer = (FrameLayout) view.findViewById(R.id.behind_anim_container);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (pkAnim != null) {
            pkAnim.reset();
            pkAnim = null;
        }
        // Cancels any pending fade, refresh or countdown tasks, so none touch views after
        // unbinding.
        handler.removeCallbacksAndMessages(null);
    }
}
