/*
 * A presenter that issues the two weekly check-in requests: one fetches the task list and one
 * confirms a check-in. Each is enqueued on the DailyTaskApi service, and its JSON response is
 * parsed by the matching parser into a callback built around this presenter. formatDate turns the
 * task's timestamps into the short labels the dialog shows.
 */
package com.brivotec.chat.task.checkin;

import net.valnelor.parse.JsonObjectParser;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.brivotec.domain.ChatCheckInItem;
import com.brivotec.domain.ChatCheckInTask;
import com.simple.mvp.SafePresenter;

import app.checkin.CheckInItemCallback;
import app.checkin.CheckInTaskCallback;
import app.parser.ChatCheckInTaskParser;
import app.chat.api2.ParsedDataCallback;
import d.a.error.RequestError;
import app.parser.ChatCheckInItemParser;
import app.chat.api2.DailyTaskApi;
import com.simple.mvp.BattleMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
public class ChatCheckInPresenter extends SafePresenter<ChatCheckInPresenter.ChatCheckInMvpView> {
    /**
     * Supplies the service used by both request methods.
     */
    public DailyTaskApi repository = new DailyTaskApi();

    public ChatCheckInPresenter() {}

    public ChatCheckInPresenter(@NonNull LifecycleOwner owner, ChatCheckInMvpView view) {
        super(owner, view);
    }

    /**
     * Enqueues the weekly check-in fetch; ChatCheckInTaskParser parses the response and hands it
     * to a CheckInTaskCallback that holds this presenter.
     */
    public void fetchCheckInTask() {
        CheckInTaskCallback callback = new CheckInTaskCallback(this);
        this.repository.getService().getWeeklyCheckin()
                .enqueue(new d.a.net.parse.JsonObjectParser<>(callback, ChatCheckInTaskParser.instance));
    }

    /**
     * A null item returns without sending anything. Otherwise the item only decides whether the
     * call is made; the request carries just the reward flag as 1 or 0, and its response goes
     * through ChatCheckInItemParser to a CheckInItemCallback.
     */
    public void checkIn(ChatCheckInItem item, boolean reward) {
        if (item == null) {
            return;
        }
        CheckInItemCallback callback = new CheckInItemCallback(this);
        Call call = this.repository.getService().confirmWeeklyCheckin(reward ? 1 : 0);
        call.enqueue(new d.a.net.parse.JsonObjectParser<>(callback, ChatCheckInItemParser.INSTANCE));
    }

    /**
     * The timestamp is rewritten as a two-digit day, the literal "th." and the US short month
     * name. Any parse failure, a null input included, is caught and printed, and the empty string
     * is returned.
     */
    public String formatDate(String dateStr) {
        String ret = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            Date date = format.parse(dateStr);
            format = new SimpleDateFormat("dd'th.'MMM", Locale.US);
            ret = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * The result hooks the dialog implements, one for each of the two requests.
     */
    public interface ChatCheckInMvpView extends BattleMvpView {
        void onFetchCheckInTaskComplete(RequestError error, ChatCheckInTask checkInTask);

        void onCheckInComplete(RequestError error, ChatCheckInItem item);
    }
}
