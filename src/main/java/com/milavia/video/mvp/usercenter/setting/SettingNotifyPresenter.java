/*
 * Backs the notification settings screen. It loads notification settings through NotificationApi,
 * saves them through a new NotificationApi, wipes local user caches on request, and opens a debug
 * dialog after repeated taps on a view. attachView and detachView also forward to a
 * RegisterPresenter, so the same view serves register callbacks. The tap count and the first and
 * last tap times are shared by the click listener, a delayed reset and the dialog's dismiss
 * listener.
 */
package com.milavia.video.mvp.usercenter.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.event.EmptyItem;
import com.milavia.video.mvp.detail.VideoDetailActivity;
import com.milavia.video.mvp.usercenter.profile.ProfileActivity;
import com.brivotec.aweb.H5Activity;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.simple.database.DatabaseHelper;
import com.syvano.User;
import com.syvano.tracking.impression.ImpressionDao;
import com.syvano.tracking.log.LogDao;
import com.syvano.config.ApiConfig;
import com.syvano.db.table.FeedTable;
import com.syvano.db.table.UserTable;
import com.syvano.dialog.ChangeServerHostDialog;
import com.syvano.gallery.model.UserPosition;
import com.syvano.mvp.FeedView;
import com.syvano.prefs.UserProfilePref;
import com.syvano.register.RegisterPresenter;
import com.syvano.register.RegisterView;
import com.syvano.remote.NotificationApi;

import org.json.JSONObject;

import de.greenrobot.event.EventBus;

public class SettingNotifyPresenter extends BasePresenter<SettingNotifyPresenter
        .NotifySettingsView> {

    /**
     * Tap times in milliseconds; firstClickTime is set by the tap that starts a run.
     */
    private long firstClickTime = 0;
    private long lastClickTime = 0;
    private int clickCount = 0;
    /**
     * Number of taps in one window needed to open the dialog.
     */
    private int clickThreshold = 10;
    private RegisterPresenter notifyHelper;
    private NotificationApi settingsApi;

    public SettingNotifyPresenter() {
        notifyHelper = new RegisterPresenter();
        settingsApi = new NotificationApi();
    }

    @Override
    public void detachView() {
        super.detachView();
        notifyHelper.detach();
    }

    @Override
    public void attachView(Context context, NotifySettingsView view) {
        super.attachView(context, view);
        notifyHelper.attach(context, view);
    }

    /**
     * Joins feed and register callbacks, so one activity can serve both this presenter and
     * notifyHelper.
     */
    public interface NotifySettingsView extends FeedView, RegisterView {
        void showNotifySettings(JSONObject settings);

        void closePage();
    }

    /**
     * Clears the count 17 seconds after the first tap of a run, so an unfinished run does not
     * carry over into later taps.
     */
    private void scheduleClickReset(final View view) {
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickCount = 0;
            }
        }, 17000L);
    }

    private boolean isWithinWindow() {
        // Example: a first tap at 1000 ms and a tenth at 14000 ms span 13000 ms, which is inside
        // the 15000 ms window.
        return lastClickTime - firstClickTime <= 15000L;
    }

    private void showActionDialog() {
        ChangeServerHostDialog dialog = new ChangeServerHostDialog(getContext());
        // The current base URL is offered as a choice.
        dialog.addHost(ApiConfig.BASE_URL);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                clickCount = 0;
            }
        });
        dialog.setListener(new ChangeServerHostDialog.HostChangeListener() {
            @Override
            public void onHostSelected(String hostAddress) {
                // Changes the base URL for later requests in this process, then posts EmptyItem,
                // which the settings screen handles by finishing.
                ApiConfig.BASE_URL = hostAddress;
                EventBus.getDefault().post(new EmptyItem());
            }

            @Override
            public void onUserIdSubmitted(String uid) {
                // Opens a profile for a user built from the typed uid alone.
                User user = new User();
                user.uid = uid;
                ProfileActivity.start(getContext(), user);
            }

            @Override
            public void onFeedIdSubmitted(String id) {
                VideoDetailActivity.startWithFeedId(getContext(), "notify", id, false);
            }

            @Override
            public void onH5Submitted(String url) {
                H5Activity.start(getContext(), url);
            }
        });
        dialog.show();
    }

    public void bindSecretClick(final View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of zero starts a new run, recording its start time and scheduling the
                // reset once.
                if (clickCount == 0) {
                    firstClickTime = System.currentTimeMillis();
                    scheduleClickReset(view);
                }
                lastClickTime = System.currentTimeMillis();
                clickCount++;
                // Checked only on the tenth tap; if those ten taps span more than 15 seconds, the
                // count climbs past ten until the delayed reset clears it, so that run cannot open
                // the dialog.
                if (clickCount == clickThreshold && isWithinWindow()) {
                    showActionDialog();
                    clickCount = 0;
                }
            }
        });
    }

    public void saveSettings(JSONObject settings) {
        NotificationApi api = new NotificationApi();
        // No callback is passed, so the view never hears the result.
        api.updateNotificationSettings(settings, null);
    }


    /**
     * The profile prefs and the feed, user, log and impression tables are wiped whether or not a
     * view is attached.
     */
    public void clearUserData() {
        // clear user local settings caches
        UserProfilePref.getInstance().clearProfiles();

        // delete all local feed caches
        DatabaseHelper.createQuery(FeedTable.class).deleteAll();

        // clear all user caches
        DatabaseHelper.createQuery(UserTable.class).deleteAll();

        // clear log cache
        DatabaseHelper.createQuery(LogDao.class).deleteAll();

        // clear impression cache
        DatabaseHelper.createQuery(ImpressionDao.class).deleteAll();

        // UserPosition(3) is posted and the page closed only while a view is attached.
        if (isViewAttached()) {
            EventBus.getDefault().post(new UserPosition(3));
            getView().closePage();
        }
    }

    public void loadNotifySettings() {
        settingsApi.loadNotificationSettings(new ResultCallback<JSONObject>() {
            @Override
            public void onResult(ApiError error, JSONObject result) {
                // The result is passed on even when error is set; showNotifySettings ignores a
                // null result.
                if (isViewAttached()) {
                    getView().showNotifySettings(result);
                }
            }
        });
    }
}
