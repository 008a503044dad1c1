package app.feature.live.payment.transfer;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.user.domain.User;
import com.video.live.ui.transfer.AlaskaTransferActivity;

import app.parser.AppUtils;
import app.payment.dialog2.BooleanResultCallback;
import app.payment.dialog2.TransferViewModel;

/**
 * Confirm button of the coin transfer dialog: sends the typed amount to the screen's user through
 * PaymentPresenter.sendCoin. The transfer button stays disabled until the result arrives; the
 * loading dialog is shown now and the result (the amount, or -1) is published on the view model.
 */
public final class ConfirmTransferListener implements DialogInterface.OnClickListener {
    public final AlaskaTransferActivity activity;
    public final View transferButton;

    public ConfirmTransferListener(AlaskaTransferActivity activity, View transferButton) {
        this.activity = activity;
        this.transferButton = transferButton;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.dismissDialog(dialog);
        User user = activity.mUser;
        int coin;
        try {
            coin = Integer.parseInt(activity.getAmountInput().getText().toString().trim());
        } catch (NumberFormatException e) {
            coin = 0;
        }
        if (user == null || coin <= 0) {
            return;
        }
        transferButton.setEnabled(false);
        TransferViewModel viewModel = activity.getViewModel();
        // toastLiveData drives the loading dialog (startCallback); BooleanResultCallback clears it.
        viewModel.toastLiveData.setValue("");
        viewModel.cacheRepository.sendCoin(user.id, coin, new BooleanResultCallback(viewModel, coin));
    }
}
