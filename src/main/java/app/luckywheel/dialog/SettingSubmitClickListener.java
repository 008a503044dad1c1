/*
 * Submits the chosen member limit and price as a roulette update for the dialog's source. The
 * request goes through the action presenter's request helper, and its result reaches the
 * presenter's view through ActionCompleteListener. The call is asynchronous and this handler
 * leaves the dialog open.
 */
package app.luckywheel.dialog;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelSettingDialog;

import org.json.JSONObject;

import app.api.RouletteApi;
import app.chat.StringResources;
import app.luckywheel.action.ActionCompleteListener;
import app.luckywheel.action.LuckyWheelActionPresenter;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public final class SettingSubmitClickListener implements View.OnClickListener {
    public final LuckyWheelSettingDialog settingDialog;

    public SettingSubmitClickListener(LuckyWheelSettingDialog settingDialog) {
        this.settingDialog = settingDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both values must be positive. A value of zero, for example when nothing was picked,
        // shows a toast and sends nothing.
        if (this.settingDialog.selectedPrice > 0 && this.settingDialog.selectedMemberCount > 0) {
            LuckyWheelActionPresenter presenter = this.settingDialog.presenter;
            // GiftService is used here as an ApiProvider, and its API is cast to RouletteApi for
            // the update call.
            ApiProvider requestHelper = presenter.requestHelper;
            ActionCompleteListener callback = new ActionCompleteListener(presenter);
            // For example, a limit of 10 and a price of 100 give a JSON body with "limit" 10 and
            // "price" 100.
            JSONObject params = new JSONObject();
            AppUtils.putJson(params, "limit", this.settingDialog.selectedMemberCount);
            AppUtils.putJson(params, "price", this.settingDialog.selectedPrice);
            ((RouletteApi) requestHelper.getApi())
                    .updateRoulette(this.settingDialog.source, ApiProvider.toJsonBody(params))
                    .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
        } else {
            ToastUtils.showLong(this.settingDialog.getContext(), StringResources.lucky_wheel_item_must_choose_one);
        }
    }
}
