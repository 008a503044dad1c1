/*
 * Forwards the result of a user-status query to the presenter's view. An error or an empty or null
 * list is replaced by a single ConfigEntry for the queried user with 0 as its second value.
 */
package im.tencent.callback;

import com.brivotec.imsdk.tencent.TencentStatusReceiver;
import com.simple.mvp.SafePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;
import app.parser.AppUtils;
import im.push.ConfigEntry;

import java.util.Collections;
import java.util.List;

public final class UserStatusCallback implements Callback {
    public final ImPresenter presenter;
    public final String userId;

    public UserStatusCallback(ImPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        SafePresenter presenter = this.presenter;
        String userId = this.userId;
        List list = (List) data;
        // For example, an error while querying user "42" reports a one-element list holding
        // ConfigEntry("42", 0) instead of nothing.
        if (error != null || !AppUtils.isNotEmptyCollection(list)) {
            ((TencentStatusReceiver) presenter.getView()).onQueryUserStatus(Collections.singletonList(new ConfigEntry(userId, 0)));
        } else {
            ((TencentStatusReceiver) presenter.getView()).onQueryUserStatus(list);
        }
    }
}
