/*
 * Handles the reply to a family update request with the same status-to-toast mapping as
 * CreateFamilyCallback, but without analytics. It dismisses loading, reports any error, then
 * passes the returned family to the view's onUpdateFamily.
 */
package app.family.create;

import android.content.Context;

import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.family.ui.AppSingletons;
import app.family.ui.StringIds;
import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.domain.Family;

public final class FamilyUpdateCallback<T> implements Callback<Family> {
    public final FamilyCreatePresenter presenter;

    public FamilyUpdateCallback(FamilyCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError error, Family t) {
        FamilyCreatePresenter presenter = this.presenter;
        // Dismissed first, so the loading state ends whatever the outcome.
        FamilyCreatePresenter.viewOf(presenter).dimissLoading();
        if (error != null) {
            // 81036 is routed to the else branch and shows family_error_tag_is_reserved with the
            // presenter's context; every other status uses the application context.
            if (error.statusCode != 81036) {
                Context context = AppUtils.getAppContext();
                switch (error.statusCode) {
                    case 81029:
                        ToastUtils.showShort(context, StringIds.family_error_join_limit);
                        break;
                    case 81032:
                        ToastUtils.showShort(context, StringIds.family_error_captain_limit);
                        break;
                    case 81031:
                        ToastUtils.showShort(context, StringIds.family_error_admin_limit);
                        break;
                    // never reached: 81036 is handled below as a reserved tag
                    case 81036:
                        ToastUtils.showShort(context, StringIds.family_error_member_limit);
                        break;
                    case 81035:
                        ToastUtils.showShort(context, StringIds.family_error_tag_redut);
                        break;
                    case 81044:
                        ToastUtils.showShort(context, StringIds.family_error_host_limit);
                        break;
                    case 82004:
                        ToastUtils.showShort(context, StringIds.family_error_time_limit);
                        break;
                    // Instead of a toast, 81008 refreshes the shared family page actions.
                    case 81008:
                        AppSingletons.INSTANCE.getFamilyPageActions().refresh();
                        break;
                    // Any status not matched by the cases above shows the generic
                    // family_operation_failed toast.
                    default:
                        ToastUtils.showShort(context, StringIds.family_operation_failed);
                        break;
                }
            } else {
                ToastUtils.showShort(presenter.getContext(), StringIds.family_error_tag_is_reserved);
            }
        }
        // Reached on success and failure alike, so onUpdateFamily gets whatever t the request
        // produced, alongside any toast shown above.
        FamilyCreatePresenter.viewOf(presenter).onUpdateFamily(t);
    }
}
