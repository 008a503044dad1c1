/*
 * Collects card number, holder name, expiry month, expiry year and CVV in a full-screen dialog,
 * then hands them to a PaymentRequest. One shared watcher enables the pay button only when every
 * field reaches its minimum length. Other listeners group the number visually, pad short expiry
 * values and move focus forward. Paying copies the text into the OrderParams given at
 * construction, starts the purchase and dismisses, while cancelling reports the cancel instead.
 */
package app.payment.editcard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;
import app.payment.OrderParams;
import app.payment.PaymentRequest;
import app.payment.R;
import app.callback.SimpleTextWatcher;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;

import java.util.Objects;

public class EditCardDialog extends Dialog {
    /**
     * Shared by all five inputs. It is created in onCreate and detached from them again in
     * dismiss.
     */
    public SimpleTextWatcher cardTextWatcher;

    public TextView titleView;
    public EditText numberEdit;
    public EditText holderEdit;
    public EditText monthEdit;
    public EditText yearEdit;
    public EditText cvvEdit;
    /**
     * Must be a PaymentRequest when non-null, because the cancel and pay handlers cast it to reach
     * owner, item, paymentOption and callback.
     */
    public EditCardCallback callback;
    public Button payButton;

    /**
     * Receives the typed card details on pay. The object passed to the constructor is changed in
     * place.
     */
    public OrderParams paymentInfo;

    /**
     * Declares no methods; it only types the callback, which the dialog later casts to
     * PaymentRequest.
     */
    public interface EditCardCallback {

    }

    public EditCardDialog(@NonNull Context context, OrderParams paymentInfo, EditCardCallback callback) {
        super(context, R.style.cash_free_edit_dialog_style);
        this.callback = callback;
        this.paymentInfo = paymentInfo;
    }


    /**
     * Removing the shared watcher stops validation callbacks from reaching the five fields after
     * the dialog is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The watcher stays null until onCreate runs, so a dismiss before the dialog is built
        // skips the removal.
        if (cardTextWatcher != null) {
            numberEdit.removeTextChangedListener(cardTextWatcher);
            holderEdit.removeTextChangedListener(cardTextWatcher);
            monthEdit.removeTextChangedListener(cardTextWatcher);
            yearEdit.removeTextChangedListener(cardTextWatcher);
            cvvEdit.removeTextChangedListener(cardTextWatcher);
        }
    }

    /**
     * Re-entrancy flag for the number field's formatting watcher. It is true only between that
     * watcher's setText and the nested callback that clears it.
     */
    public boolean isFormatting = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_card);
        titleView = findViewById(R.id.title_textview);
        titleView.setText("Edit Credit Card");

        View backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(new CancelButtonListener(this));

        numberEdit = findViewById(R.id.num_edit);
        holderEdit = findViewById(R.id.holder_edit);
        monthEdit = findViewById(R.id.mm_edit);
        yearEdit = findViewById(R.id.yyyy_edit);
        cvvEdit = findViewById(R.id.cvv_edit);

        payButton = findViewById(R.id.pay_now_btn);

        // Starts disabled; only cardTextWatcher turns it on, once every field is long enough.
        payButton.setEnabled(false);

        cardTextWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The minimums count typed characters only, because grouping uses spans rather
                // than spaces: 12 for the number, 1 for the holder, 2 for month, 4 for year and 3
                // for CVV. For example, month "5" keeps the button off until it is padded to "05".
                boolean showPayButton = hasMinLength(numberEdit, 12)
                        && hasMinLength(holderEdit, 1)
                        && hasMinLength(monthEdit, 2)
                        && hasMinLength(yearEdit, 4)
                        && hasMinLength(cvvEdit, 3);

                if (showPayButton) {
                    EditCardDialog.this.payButton.setEnabled(true);
                } else {
                    EditCardDialog.this.payButton.setEnabled(false);
                }
            }
        };

        numberEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The setText below triggers this callback again; skip that pass
                if (EditCardDialog.this.isFormatting) {
                    EditCardDialog.this.isFormatting = false;
                    return;
                }

                EditCardDialog.this.isFormatting = true;
                String originalString = s.toString();
                SpannableString content = new SpannableString(originalString);
                // Example: 9 digits give len 2, so spans cover indexes 3 and 7 and the ninth digit
                // stays plain. Fewer than 4 digits add no span.
                int len = originalString.length() / 4;

                // Widen every fourth digit to show the card number in groups
                for (int i = 0; i < len; i++) {
                    content.setSpan(new GapSpan(40), (i + 1) * 4 - 1, (i + 1) * 4,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // The new text is built from plain characters, so spans from earlier passes are
                // dropped and only the current grouping remains after deletions.
                EditCardDialog.this.numberEdit.setText(content);
                // setText resets the cursor, so it is put back at the end of the text.
                EditCardDialog.this.numberEdit.setSelection(content.length());
            }
        });

        monthEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Two month characters move focus to the year field. The year watcher below does
                // the same to CVV at four characters.
                if (EditCardDialog.this.hasMinLength(EditCardDialog.this.monthEdit, 2)) {
                    EditCardDialog.this.yearEdit.requestFocus();
                }
            }
        });
        monthEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A single-digit month is padded when focus leaves, so "7" becomes "07". That
                // setText re-runs the month watchers, which now see two characters and request
                // focus for the year field.
                if (!hasFocus && EditCardDialog.getTextLength(EditCardDialog.this, EditCardDialog.this.monthEdit) == 1) {
                    EditCardDialog.this.monthEdit.setText(CommonUtils.newStringBuilderFrom("0").append((Object) EditCardDialog.this.monthEdit.getText()).toString());
                }
            }
        });

        yearEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (EditCardDialog.this.hasMinLength(EditCardDialog.this.yearEdit, 4)) {
                    EditCardDialog.this.cvvEdit.requestFocus();
                }
            }
        });

        yearEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A two-character year gets "20" prefixed when focus leaves, reaching the four
                // characters the pay check needs. Years of one or three characters are left as
                // typed.
                if (!hasFocus && EditCardDialog.getTextLength(EditCardDialog.this, EditCardDialog.this.yearEdit) == 2) {
                    EditCardDialog.this.yearEdit.setText(CommonUtils.newStringBuilderFrom("20").append((Object) EditCardDialog.this.yearEdit.getText()).toString());
                }
            }
        });

        // Added after the number field's formatting watcher, so both run on each edit of that
        // field.
        numberEdit.addTextChangedListener(cardTextWatcher);
        holderEdit.addTextChangedListener(cardTextWatcher);
        monthEdit.addTextChangedListener(cardTextWatcher);
        yearEdit.addTextChangedListener(cardTextWatcher);
        cvvEdit.addTextChangedListener(cardTextWatcher);

        // Fires for cancel() calls, such as the back button's, but not for the dismiss() after
        // paying. It reports the cancel through the request's owner.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (EditCardDialog.this.callback != null) {
                    PaymentRequest paymentRequest = (PaymentRequest) EditCardDialog.this.callback;
                    paymentRequest.owner.notifyCancel(paymentRequest.callback);
                }
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, only a toast is shown, and the dialog stays open with its
                // input intact.
                if (!DeviceInfo.isNetworkConnected(EditCardDialog.this.getContext())) {
                    ToastUtils.showToast(EditCardDialog.this.getContext().getApplicationContext(), EditCardDialog.this.getContext().getResources().getString(R.string.payment_cf_no_network), 0);
                    return;
                }

                OrderParams orderParams = EditCardDialog.this.paymentInfo;
                String number = EditCardDialog.this.numberEdit.getText().toString();
                String name = EditCardDialog.this.holderEdit.getText().toString();
                String month = EditCardDialog.this.monthEdit.getText().toString();
                String year = EditCardDialog.this.yearEdit.getText().toString();
                String cvv = EditCardDialog.this.cvvEdit.getText().toString();
                // toString drops spans, so the stored number has no visual gaps, just the typed
                // digits.
                orderParams.cardNumber = number;
                orderParams.cardHolder = name;
                orderParams.cardExpiryMonth = month;
                orderParams.cardExpiryYear = year;
                orderParams.cardCvv = cvv;

                if (EditCardDialog.this.callback != null) {
                    PaymentRequest paymentRequest = (PaymentRequest) EditCardDialog.this.callback;
                    // The purchase starts before the dialog closes. dismiss is used instead of
                    // cancel, so the cancel listener does not also report a cancellation.
                    paymentRequest.owner.purchase(paymentRequest.item, paymentRequest.paymentOption, paymentRequest.callback);
                }
                EditCardDialog.this.dismiss();
            }
        });

        View rootLayout = findViewById(R.id.root_layout);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the background applies the same padding as the focus listeners to
                // whichever expiry field holds focus, without waiting for focus to leave it.
                if (EditCardDialog.this.getWindow() != null) {
                    View currentFocus = EditCardDialog.this.getWindow().getDecorView().findFocus();
                    if (currentFocus == null) {
                        return;
                    }
                    if (currentFocus.equals(EditCardDialog.this.monthEdit)) {
                        if (EditCardDialog.getTextLength(EditCardDialog.this, EditCardDialog.this.monthEdit) == 1) {
                            EditCardDialog.this.monthEdit.setText(CommonUtils.newStringBuilderFrom("0").append((Object) EditCardDialog.this.monthEdit.getText()).toString());
                        }
                    } else if (currentFocus.equals(EditCardDialog.this.yearEdit) && EditCardDialog.getTextLength(EditCardDialog.this, EditCardDialog.this.yearEdit) == 2) {
                        EditCardDialog.this.yearEdit.setText(CommonUtils.newStringBuilderFrom("20").append((Object) EditCardDialog.this.yearEdit.getText()).toString());
                    }
                }
            }
        });
    }

    /**
     * True only for non-empty text at least count characters long. For example, "12" passes with
     * count 2 and "1" fails.
     */
    public final boolean hasMinLength(EditText numberEdit, int count) {
        String input = numberEdit.getText().toString();
        return !TextUtils.isEmpty(input) && input.length() >= count;
    }

    /**
     * Throws NullPointerException when dialog is null; otherwise returns the field's current
     * character count.
     */
    public static int getTextLength(EditCardDialog dialog, EditText editText) {
        Objects.requireNonNull(dialog);
        return editText.getText().toString().length();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With no window, size and animation are left unchanged. Otherwise both dimensions match
        // the parent so the dialog fills the screen.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setWindowAnimations(R.style.CashFreeBottomDialogsAnimation);
            getWindow().setAttributes(layoutParams);
        }
    }
}
