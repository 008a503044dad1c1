/*
 * Handles a Boolean reply for a family request: it dismisses loading, marks the family's status as
 * outside when the flag is TRUE, and always tells the view through onRequestJoin with byInvite
 * false. A non-null requestError then becomes a toast using the same status-code table as the
 * presenter.
 */
package app.family.detail;

import android.content.Context;

import com.brivotec.domain.Family;

import app.family.ui.AppSingletons;
import app.family.ui.StringIds;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.util2.ToastUtils;

public final class JoinCallback<T> implements Callback {
    public final Family family;
    public final FamilyDetailPresenter presenter;

    public JoinCallback(FamilyDetailPresenter presenter, Family family) {
        this.presenter = presenter;
        this.family = family;
    }

    @Override
    public void onComplete(RequestError requestError, Object o) {
        Boolean bool = (Boolean) o;
        // The view is not null-checked here, so it must still be attached when the reply arrives.
        FamilyDetailPresenter.getView(presenter).dimissLoading();
        if (bool != null && bool.booleanValue()) {
            family.setMyStatus("outside");
        }
        // onRequestJoin runs even when the request failed, with the family's status unchanged, so
        // the view redraws from whatever status it already had.
        FamilyDetailPresenter.getView(presenter).onRequestJoin(family, false);
        if (requestError != null) {
            Context context = AppUtils.getAppContext();
            int messageId;
            switch (requestError.statusCode) {
                // 81008 skips the toast and asks AppSingletons to refresh the family page instead.
                case 81008: {
                    AppSingletons appSingletons = AppSingletons.INSTANCE;
                    AppSingletons.INSTANCE.getFamilyPageActions().refresh();
                    return;
                }
                case 81029:
                    messageId = StringIds.family_error_join_limit;
                    break;
                case 81031:
                    messageId = StringIds.family_error_admin_limit;
                    break;
                case 81032:
                    messageId = StringIds.family_error_captain_limit;
                    break;
                case 81035:
                    messageId = StringIds.family_error_tag_redut;
                    break;
                case 81036:
                    messageId = StringIds.family_error_member_limit;
                    break;
                case 81044:
                    messageId = StringIds.family_error_host_limit;
                    break;
                case 82004:
                    messageId = StringIds.family_error_time_limit;
                    break;
                default:
                    messageId = StringIds.family_operation_failed;
                    break;
            }
            ToastUtils.showShort(context, messageId);
        }
    }
}
