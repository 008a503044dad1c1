/*
 * Dialog button handler that reports the current friend's gender through the activity's
 * GenderReportPresenter. It does nothing when there is no friend, and it shows a long no-network
 * toast instead of sending the request when the device is offline.
 */
package app.video.chat.onevone.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.onevone.EmptyDialCallActivity;
import com.brivotec.video.chat.ui.video.GenderReportPresenter;

import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.chat2.StringIds;
import d.a.o1.a.y.videocall.GenderReportCallback;

public final class GenderReportClickListener implements DialogInterface.OnClickListener {
    public final EmptyDialCallActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EmptyDialCallActivity activity = this.activity;
        GenderReportPresenter genderPresenter = activity.genderPresenter;
        User mFriend = activity.mFriend;
        if (mFriend != null) {
            Context context = AppUtils.getAppContext();
            if (!DeviceInfo.isNetworkConnected(context)) {
                ToastUtils.showLong(context, StringIds.no_network);
                return;
            }

            // The reason text comes from a localized string resource, with the friend id, an empty
            // second argument and type code 1001; GenderReportCallback gets the presenter and
            // friend to handle the reply.
            String reason = context.getString(StringIds.report_gender_reason);
            genderPresenter.reportRequest.reportContent(mFriend.id, "", 1001, reason, new GenderReportCallback(genderPresenter, mFriend));
        }
    }

    public GenderReportClickListener(EmptyDialCallActivity activity) {
        this.activity = activity;
    }
}
