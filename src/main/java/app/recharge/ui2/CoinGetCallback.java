/*
 * Handles the result of a coin-claim request for the recharge presenter. A true result shows a
 * success toast and tells the recharge view. A failure that carries an error shows a toast chosen
 * by the error's status code.
 */
package app.recharge.ui2;

import com.brivotec.recharge.ChatRechargePresenter;

import app.chat.StringResources;
import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util2.ToastUtils;

public class CoinGetCallback implements BooleanCallback {

  public final ChatRechargePresenter presenter;

  @Override
  public void onComplete(RequestError requestError, Object obj) {
    Boolean bool = (Boolean) obj;
    // Success also needs the presenter's view to be a ChatRechargeView. A true result with any
    // other view falls to the error branch, which does nothing when requestError is null.
    if (bool != null && bool.booleanValue() && (this.presenter.getView() instanceof ChatRechargePresenter.ChatRechargeView)) {
      ToastUtils.showShort(this.presenter.getContext(), StringResources.get_coins_success);
      ((ChatRechargePresenter.ChatRechargeView) this.presenter.getView()).onGetCoinSuccess();
    } else if (requestError != null) {
      int i = requestError.statusCode;
      // Only these two status codes get a toast, each with its own message; any other code is
      // dropped silently.
      if (i == 92013) {
        ToastUtils.showShort(this.presenter.getContext(), StringResources.get_coins_failed);
      } else if (i == 92014) {
        ToastUtils.showShort(this.presenter.getContext(), StringResources.have_got_coins_tips);
      }
    }
  }

  public CoinGetCallback(ChatRechargePresenter chatRechargePresenter) {
    this.presenter = chatRechargePresenter;
  }
}
