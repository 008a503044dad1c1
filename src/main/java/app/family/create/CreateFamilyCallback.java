/*
 * Handles the reply to a family creation request. It ends the loading state, reports an error by
 * toast or by refreshing the family page, then passes the returned family, possibly null, to the
 * view's onCreateFamily, and logs a family_create analytics event built from the submitted family,
 * the reply and the coin spend.
 */
package app.family.create;

import app.event.Analytics;

import android.content.Context;
import android.os.Bundle;

import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.family.ui.AppSingletons;
import app.family.ui.StringIds;
import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.domain.Family;

public final class CreateFamilyCallback<T> implements Callback<Family> {
    public final FamilyCreatePresenter presenter;
    public final Family family;
    /**
     * Coins spent on this creation; only its sign matters here, since the analytics flag
     * is_spend_coin is spendCoin > 0, so 0 logs false.
     */
    public final int spendCoin;

    public CreateFamilyCallback(FamilyCreatePresenter presenter, Family family, int spendCoin) {
        this.presenter = presenter;
        this.family = family;
        this.spendCoin = spendCoin;
    }

    @Override
    public void onComplete(RequestError error, Family createdFamily) {
        FamilyCreatePresenter presenter = this.presenter;
        FamilyCreatePresenter.viewOf(presenter).dimissLoading();
        if (error != null) {
            // Status 81036 skips the switch and shows family_error_tag_is_reserved using the
            // presenter's context; all other statuses go through the switch with the application
            // context.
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
                    // 81008 shows no toast; it refreshes the shared family page actions instead.
                    case 81008:
                        AppSingletons.INSTANCE.getFamilyPageActions().refresh();
                        break;
                    default:
                        ToastUtils.showShort(context, StringIds.family_operation_failed);
                        break;
                }
            } else {
                ToastUtils.showShort(presenter.getContext(), StringIds.family_error_tag_is_reserved);
            }
        }
        // Runs on every path, errors included, so onCreateFamily must cope with a null family.
        FamilyCreatePresenter.viewOf(presenter).onCreateFamily(createdFamily);
        // result is true only for a non-null family whose isFamilyIdEmpty returns false; an error
        // reply with no family logs false.
        boolean flag = createdFamily != null && !createdFamily.isFamilyIdEmpty();
        // Tag and name come from the family given to the constructor, so they are logged even when
        // creation fails; familyId comes only from the reply.
        String tag = this.family != null ? this.family.tag : null;
        String name = this.family != null ? this.family.name : null;
        String familyId = createdFamily != null ? createdFamily.familyId : null;
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", flag);
        bundle.putString("family_tag", tag);
        bundle.putString("family_name", name);
        bundle.putBoolean("is_spend_coin", spendCoin > 0);
        bundle.putString("family_id", familyId);
        Analytics.getInstance().logEvent("family_create", bundle);
    }
}
