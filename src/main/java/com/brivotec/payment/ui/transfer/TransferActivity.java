/*
 * Lets the user send coins to a receiver passed in the launching intent. The screen shows the
 * receiver's avatar, name and remark-name ID, and the user's current balance. A text watcher
 * enables the transfer button only while an amount is entered. Clicks go to
 * TransferSubmitListener, and TransferPresenter reports the outcome through onTransferComplete.
 * The balance is reloaded behind a progress dialog on every resume and after each successful
 * transfer. Both presenters are attached in initView and detached in onDestroy.
 */
package com.brivotec.payment.ui.transfer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brivotec.iap.balance.BalanceMvpView;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import d.a.error.RequestError;
import d.a.d0.balance.BalancePresenter;
import d.a.d0.order.AssetBalance;
import app.core.payment.R;
import payment.recharge.dialog.PaySuccessDialog;
import app.transfer.TransferCloseListener;
import app.transfer.TransferPresenter;
import app.transfer.TransferSubmitListener;
import app.util2.ToastUtils;
import app.callback.SimpleTextWatcher;

import java.util.Locale;

public class TransferActivity extends BaseAppCompatActivity implements TransferMvp, BalanceMvpView {

    public ImageView avatarView;
    public TextView nameView;
    public TextView idView;
    public EditText amountInput;
    public TextView balanceView;
    public TextView transferButton;

    public TransferPresenter presenter;
    public User receiver;

    /**
     * The amount shown in the success dialog when a transfer completes.
     */
    public int transferAmount;
    /**
     * Whole-coin balance from the last balance load; 0 when no balance came back.
     */
    public int balance;

    public ProgressDialog progressDialog;

    public BalancePresenter balancePresenter = new BalancePresenter();

    /**
     * The user travels as a Parcelable extra under "receiver_user", the key initView reads it back
     * with.
     */
    public static void start(Context context, User user) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("receiver_user", user);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer;
    }

    @Override
    public void initView() {
        presenter = new TransferPresenter();
        presenter.attach(this, this);
        balancePresenter.attach(this, this);

        // The receiver must be read before the views below are filled, since its avatar, name and
        // remark name are used straight away.
        receiver = getIntent().getParcelableExtra("receiver_user");

        findViewById(R.id.iv_nav_back).setOnClickListener(new TransferCloseListener(this));

        avatarView = findViewById(R.id.iv_user_avatar);
        nameView = findViewById(R.id.tv_user_name);
        idView = findViewById(R.id.tv_user_id);
        amountInput = findViewById(R.id.et_input);
        balanceView = findViewById(R.id.tv_balance_coin);


        // Glide is given the application context, so the avatar request follows the app's
        // lifecycle rather than this activity's.
        Glide.with(AppUtils.getAppContext())
                .load(receiver.avatar)
                .into(avatarView);

        nameView.setText(receiver.name);
        idView.setText(new StringBuilder("ID: ").append(receiver.remarkName).toString());

        transferButton = findViewById(R.id.tv_transfer);
        // The button starts disabled and stays so until the watcher sees a non-empty amount.
        transferButton.setEnabled(false);
        transferButton.setOnClickListener(new TransferSubmitListener(this));

        SimpleTextWatcher watcher = new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // amounts must not start with a leading zero
                if (str.length() > 0 && str.startsWith("0")) {
                    // Changing the Editable here calls afterTextChanged again, so zeros are
                    // stripped one per call: "007" becomes "07", then "7", and a lone "0" becomes
                    // empty.
                    s.replace(0, 1, "");
                }

                // The text is read again because the replace above may have shortened it.
                if (s.toString().length() > 0) {
                    transferButton.setEnabled(true);
                    transferButton.setBackgroundResource(R.drawable.bg_transfer_btn);
                } else {
                    transferButton.setEnabled(false);
                    transferButton.setBackgroundResource(R.drawable.bg_transfer_btn_disable);
                }
            }
        };

        amountInput.addTextChangedListener(watcher);
    }

    @Override
    public void onLoadBalanceComplete(RequestError error, AssetBalance assetBalance) {
        // Closes the dialog that onResume opened before requesting the balance.
        AppUtils.dismissDialog(progressDialog);
        // A null balance counts as 0; otherwise coinBalance is cast to int before formatting.
        this.balance = assetBalance == null ? 0 : (int) assetBalance.coinBalance;
        String balanceStr = RechargePresenter.formatBalance(this.balance);
        balanceView.setText(String.format("%s : %s", getString(R.string.payment_balance), balanceStr));
    }

    /**
     * Reuses a single dialog and resets its message each time; it cannot be cancelled by back or
     * by an outside touch, so it stays up until a result callback dismisses it.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getString(R.string.payment_transferring));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        AppUtils.showDialog(progressDialog);
    }

    @Override
    public void onTransferComplete(RequestError error, boolean success) {
        // The dialog is closed first, whatever the outcome.
        AppUtils.dismissDialog(progressDialog);
        if (success) {
            // After success the balance is reloaded, and clearing the input makes the watcher
            // disable the button again.
            balancePresenter.loadBalance();
            amountInput.setText("");
            // Locale.US keeps the amount in ASCII digits whatever the device locale is.
            String amount = String.format(Locale.US, "%d", transferAmount);
            PaySuccessDialog dialog = new PaySuccessDialog(this, amount, false, true);
            AppUtils.showDialog(dialog);
        } else {
            // The server's reason is shown when present; a missing error or an empty reason falls
            // back to the generic failure text.
            if (error != null && !TextUtils.isEmpty(error.reason)) {
                ToastUtils.showToast(this, error.reason, Toast.LENGTH_LONG);
            } else {
                ToastUtils.showShort(this, R.string.payment_transfer_failed);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters are detached so late results do not reach a destroyed activity.
        balancePresenter.detach();
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is shown before each balance load and closed in onLoadBalanceComplete.
        showProgressDialog();
        balancePresenter.loadBalance();
    }
}
