/*
 * Sends greeting messages to users in the remind list and reports each greeting to the server.
 * quickSayHi greets one adapter row: it sends the row's pending text, clears it in memory and in
 * the remind store, and posts feedback. sayHiBatch runs a timed batch that posts a task on the
 * main-thread handler for each row index until the rows run out or ten greetings have been sent.
 * The handler is emptied on detach so no queued task outlives the view.
 */
package com.video.live.ui.message.online;

import d.a.net.ApiProvider;

import android.os.Handler;
import android.os.Looper;

import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.ui.widget.ItemClickAdapter;
import app.videochat.signal.remind.RemindDaoHolder;
import chat.core.ChatManager;
import app.chat.message.PrivateChatMsgTransfer;
import im.push.PushService;
import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.model2.ChatSession;
import app.live.network.UnusedJsonCallback;
import app.live.network.UserActionRepository;
import app.live.network.UserReportRepository;
import app.parser.AppUtils;
import d.a.net.parse.JsonObjectParser;
import app.dao.helper.UpdateByIdTask;
import app.message.online.remind.OnlineRemindPreloadTask;

import java.util.List;

import org.json.JSONObject;

public class OnlineRemindPresenter extends SafePresenter<OnlineRemindPresenter.OnlineRemindMvpView> {

    /**
     * Counts greetings actually sent in the current batch; it is reset when a batch starts at
     * index 0.
     */
    public int sayHiCount;
    public UserReportRepository remindRequester;
    public UserActionRepository dataStore;
    public RemindDaoHolder dataSource;
    public Handler handler;

    public OnlineRemindPresenter() {
        this.remindRequester = new UserReportRepository();
        this.dataStore = new UserActionRepository();
        this.dataSource = new RemindDaoHolder();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public void quickSayHi(ItemClickAdapter<ChatSession, ?> adapter, int position) {
        ChatSession session = (ChatSession) adapter.getItem(position);
        // Rows with no session or no pending message are skipped and do not count toward the batch
        // limit.
        if (session == null || !session.hasMessage()) {
            return;
        }

        // The count rises even when no push service is available to send the message.
        sayHiCount++;
        Message message = TextMessage.createText(session.text, session.user.id);

        PrivateChatMsgTransfer repository = ChatManager.getInstance().getRepository();
        // Sending needs the chat transfer with a push service; without one the text is still
        // cleared and the greeting still reported.
        if (repository != null) {
            PushService pushService = repository.pushService;
            if (pushService != null) {
                pushService.messageInstantSend(message);
            }
        }

        // Clear the pending text of the stored session
        session.text = "";
        // Only sessions with a positive key are written back, so rows that were never stored are
        // updated in memory only.
        if (session.sessionKey > 0L) {
            new UpdateByIdTask(dataSource.remindDao, session, String.valueOf(session.sessionKey)).submitAsync();
        }
        ((ChatSession) adapter.getItem(position)).text = "";
        // Redraws the row so the cleared text shows at once.
        adapter.notifyItemChanged(position);

        JSONObject object = new JSONObject();
        // Both ids are converted with Integer.valueOf, so the feedback body carries numeric from
        // and to fields.
        AppUtils.putJson(object, "from", Integer.valueOf(message.selfId));
        AppUtils.putJson(object, "to", Integer.valueOf(session.user.id));
        AppUtils.putJson(object, "channel", "online");
        // The feedback request is queued asynchronously, and its result does not affect the
        // greeting already sent.
        remindRequester.getApi().hiFeedback(ApiProvider.buildJsonBody(object))
            .enqueue(new JsonObjectParser<>(UnusedJsonCallback.INSTANCE, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping every queued callback keeps a pending batch task from running after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void sayHiBatch(int whichRequest, ItemClickAdapter<ChatSession, ?> adapter) {
        // Index 0 marks the start of a new batch, so the count of greetings sent starts over.
        if (whichRequest == 0) {
            sayHiCount = 0;
        }

        // With 25 rows, the batch stops once sayHiCount reaches 10, even though rows remain. With
        // 3 rows, it stops at index 3. Each step is delayed by 100 ms.
        if (adapter.getItemCount() > whichRequest && 10 > sayHiCount) {
            handler.postDelayed(new OnlineRemindPreloadTask(this, adapter, whichRequest), 100L);
        } else {
            this.getView().quickSayHiComplete();
        }
    }


    /**
     * Contract the list fragment fulfils: it receives loaded sessions and is told when a greeting
     * batch has finished.
     */
    public interface OnlineRemindMvpView extends LoadingMvpView {
        void onLoadDatas(List<ChatSession> items);

        void quickSayHiComplete();
    }
}
