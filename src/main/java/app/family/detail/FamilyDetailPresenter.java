/*
 * Drives the family detail screen's network actions and turns their results into view calls.
 * joinFamily sends an apply request and handles the reply inline, while the static
 * handleActionResult serves the Boolean callbacks for leave and delete requests, and the static
 * getView lets those callback classes reach the view. Each path dismisses loading, then either
 * reports to the view or maps the server status code to a toast.
 */
package app.family.detail;

import android.content.Context;

import com.brivotec.domain.Family;
import com.brivotec.family.detail.FamilyDetailView;
import com.simple.mvp.SafePresenter;

import app.family.ui.AppSingletons;
import app.family.ui.StringIds;
import app.family.FamilyApi;
import app.family.FamilyService;
import app.family.LeaderboardApiHolder;
import app.family.StatusCallback;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.callback.Callback;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;
import app.util2.ToastUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
public final class FamilyDetailPresenter extends SafePresenter<FamilyDetailView> {
    /**
     * Used as the ApiProvider for family requests; its getApi result is cast to FamilyApi before
     * each call.
     */
    public final FamilyService familyApi = new FamilyService();
    public final LeaderboardApiHolder rankApi = new LeaderboardApiHolder();

    /**
     * Does nothing when family.familyId is null; otherwise shows loading and sends the apply
     * request. The view is not null-checked here, so it must be attached when this is called.
     */
    public final void joinFamily(Family family, String inviteCode, boolean byInvite) {
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        String familyId = family.familyId;
        if (familyId != null) {
            getView().showLoading();
            ApiProvider apiProvider = this.familyApi;
            Callback listener = new Callback() {
                @Override
                public void onComplete(RequestError requestError, Object data) {
                    // The reply is applied before the error check: loading is dismissed, the
                    // family's status is set to the returned string and onRequestJoin fires even
                    // when requestError is set. A null result makes checkNotNullExpressionValue
                    // throw before any toast is shown.
                    String result = (String) data;
                    FamilyDetailPresenter.getView(FamilyDetailPresenter.this).dimissLoading();
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    family.setMyStatus(result);
                    FamilyDetailPresenter.getView(FamilyDetailPresenter.this).onRequestJoin(family, byInvite);
                    if (requestError != null) {
                        Context context = AppUtils.getAppContext();
                        int messageId;
                        switch (requestError.statusCode) {
                            // Status 81008 shows no toast; it refreshes the family page through
                            // AppSingletons and returns.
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
                            // Any status code not listed, for example 80000, falls back to the
                            // generic family_operation_failed message.
                            default:
                                messageId = StringIds.family_operation_failed;
                                break;
                        }
                        ToastUtils.showShort(context, messageId);
                    }
                }
            };
            Objects.requireNonNull(apiProvider);
            Intrinsics.checkNotNullParameter(familyId, "familyId");
            Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
            // The invite code goes through the provider's nullIfEmpty before being sent as the
            // request's code argument.
            String code = apiProvider.nullIfEmpty(inviteCode);
            Call applyToFamily = ((FamilyApi) apiProvider.getApi()).applyToFamily(familyId, code);
            // Two different JsonObjectParser classes meet here: the d.a.net one is the retrofit
            // callback wrapping the StatusCallback-wrapped listener, and the net.valnelor INSTANCE
            // is the parsing strategy it applies to the response.
            d.a.net.parse.JsonObjectParser parser = new d.a.net.parse.JsonObjectParser(new StatusCallback(listener), JsonObjectParser.INSTANCE);
            applyToFamily.enqueue(parser);
        }
    }

    /**
     * Shared by the leave and delete callbacks. Success means bool is exactly TRUE, which calls
     * onActionSuccess; otherwise a non-null requestError becomes a toast, and a FALSE or null flag
     * with no error only dismisses loading. Each view call is null-checked, so a detached view is
     * skipped quietly.
     */
    public static final void handleActionResult(FamilyDetailPresenter familyDetailPresenter, RequestError requestError, Boolean bool) {
        FamilyDetailView view = familyDetailPresenter.getView();
        if (view != null) {
            view.dimissLoading();
        }
        if (bool != null && bool.booleanValue()) {
            FamilyDetailView view2 = familyDetailPresenter.getView();
            if (view2 != null) {
                view2.onActionSuccess();
            }
        } else if (requestError != null) {
            Context context = AppUtils.getAppContext();
            int messageId;
            // This code-to-message table is repeated in joinFamily and JoinCallback; a change to
            // one has to be made in all three to keep the messages consistent.
            switch (requestError.statusCode) {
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

    /**
     * Static accessor so the callbacks can reach the view. It returns getView() as is, and some callers
     * null-check the result.
     */
    public static final FamilyDetailView getView(FamilyDetailPresenter presenter) {
        return presenter.getView();
    }
}
