/*
 * Drives the family member screen: it loads approved members or pending join requests into the
 * view and interprets the Boolean results of member actions. Each load shows the view's loading
 * state and enqueues a request on FamilyService. Its completion callback then passes the list to
 * onFetchUser and dismisses loading. The Boolean-result callbacks of this package each call
 * handleResult, which dismisses loading and then either reports success or shows an error message
 * chosen by status code.
 */
package app.family.member;

import android.content.Context;

import com.brivotec.family.member.FamilyMemberView;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.LoadingMvpView;

import app.family.FamilyService;
import app.family.ParsedResultCallback;
import app.family.ParsedResultCallbackAlt;
import app.family.ui.AppSingletons;
import app.family.ui.StringIds;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
public final class FamilyMemberPresenter extends SafePresenter<FamilyMemberView> {
    /**
     * One service instance per presenter, shared by both load methods.
     */
    public final FamilyService repository = new FamilyService();

    /**
     * Approved members and join requests both arrive through onFetchUser; the view receives no
     * flag saying which list it is.
     */
    public final void loadMembers(String familyId) {
        FamilyMemberView view = getView();
        if (view != null) {
            view.showLoading();
        }
        FamilyService familyRepository = this.repository;
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError requestError, Object body) {
                List result = (List) body;
                // Loading is dismissed only after the list reaches the view. Each step reads the
                // view again and skips it when no view is attached.
                FamilyMemberView memberView = FamilyMemberPresenter.viewOf(FamilyMemberPresenter.this);
                if (memberView != null) {
                    Intrinsics.checkNotNullExpressionValue(result, "result");
                    memberView.onFetchUser(result);
                }
                LoadingMvpView loadingView = FamilyMemberPresenter.viewOf(FamilyMemberPresenter.this);
                if (loadingView != null) {
                    loadingView.dimissLoading();
                }
            }
        };
        Objects.requireNonNull(familyRepository);
        Intrinsics.checkNotNullParameter(familyId, "familyId");
        Call call = familyRepository.getApi().getApprovedMembers(familyId);
        // For members, ParsedResultCallback sits between the JSON parser and this callback;
        // loadRequests uses ParsedResultCallbackAlt instead.
        ParsedResultCallback parsedCallback = new ParsedResultCallback(callback);
        call.enqueue(new JsonObjectParser(parsedCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
    }

    public final void loadRequests(String familyId) {
        // A null family id makes this a no-op: no loading indicator and no request.
        if (familyId != null) {
            FamilyMemberView view = getView();
            if (view != null) {
                view.showLoading();
            }
            FamilyService familyRepository = this.repository;
            Callback callback = new Callback() {
                @Override
                public void onComplete(RequestError requestError, Object body) {
                    List result = (List) body;
                    FamilyMemberView memberView = FamilyMemberPresenter.viewOf(FamilyMemberPresenter.this);
                    if (memberView != null) {
                        Intrinsics.checkNotNullExpressionValue(result, "result");
                        memberView.onFetchUser(result);
                    }
                    LoadingMvpView loadingView = FamilyMemberPresenter.viewOf(FamilyMemberPresenter.this);
                    if (loadingView != null) {
                        loadingView.dimissLoading();
                    }
                }
            };
            Objects.requireNonNull(familyRepository);
            Intrinsics.checkNotNullParameter(familyId, "familyId");
            Call call = familyRepository.getApi().getApplyingMembers(familyId);
            ParsedResultCallbackAlt parsedCallback = new ParsedResultCallbackAlt(callback);
            call.enqueue(new JsonObjectParser(parsedCallback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

    /**
     * Shared completion path for member actions. Loading is dismissed first whenever a view is
     * attached. A true result calls onActionSuccess, and a false or null result without an error
     * ends silently. With an error, one status code refreshes the family page actions instead of
     * showing a message. A fixed set of codes map to specific messages, and any other code shows
     * the generic failure message.
     */
    public static final void handleResult(FamilyMemberPresenter familyMemberPresenter, RequestError requestError, Boolean isSuccess) {
        int originAction;
        FamilyMemberView view = familyMemberPresenter.getView();
        if (view != null) {
            view.dimissLoading();
        }
        if (isSuccess == null || !isSuccess.booleanValue()) {
            if (requestError == null) {
                return;
            }
            Context application = AppUtils.getAppContext();
            // This is the one error that shows no toast; it only refreshes through the family page
            // actions.
            if (requestError.statusCode == 81008) {
                AppSingletons appSingletons = AppSingletons.INSTANCE;
                AppSingletons.INSTANCE.getFamilyPageActions().refresh();
                return;
            }
            // Example: status 81036 shows the member-limit message, while an unlisted code such as
            // 500 falls through to family_operation_failed.
            switch (requestError.statusCode) {
                case 81029:
                    originAction = StringIds.family_error_join_limit;
                    break;
                case 81031:
                    originAction = StringIds.family_error_admin_limit;
                    break;
                case 81032:
                    originAction = StringIds.family_error_captain_limit;
                    break;
                case 81035:
                    originAction = StringIds.family_error_tag_redut;
                    break;
                case 81036:
                    originAction = StringIds.family_error_member_limit;
                    break;
                case 81044:
                    originAction = StringIds.family_error_host_limit;
                    break;
                case 82004:
                    originAction = StringIds.family_error_time_limit;
                    break;
                default:
                    originAction = StringIds.family_operation_failed;
                    break;
            }
            // The message uses the application context, so it is shown even when no view is
            // attached.
            ToastUtils.showShort(application, originAction);
            return;
        }
        FamilyMemberView successView = familyMemberPresenter.getView();
        if (successView != null) {
            successView.onActionSuccess();
        }
    }

    // Gives the callbacks of this package access to the attached view.
    public static final FamilyMemberView viewOf(FamilyMemberPresenter familyMemberPresenter) {
        return familyMemberPresenter.getView();
    }
}
