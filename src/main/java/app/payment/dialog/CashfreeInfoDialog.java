/*
 * Collects phone, e-mail, name and optionally a document number before a Cashfree payment, shows
 * the original and discounted price, and hands the contact data to a listener. onCreate binds the
 * views, prefills them from PaymentIapConfig and attaches one text watcher. That watcher keeps the
 * submit button's checked state equal to isFormValid, and CashfreeSubmitListener reads this
 * checked state on click. The hide flags must be set before the dialog is created, since onCreate
 * applies them to the views once while isFormValid reads them on every check. Cancelling reaches
 * the listener through DialogCancelListener.
 */
package app.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.payment.LayoutResources;
import app.purchase.StringResources;
import app.purchase.UiResourceIds;
import app.ui.ids.ViewIds;
import app.callback.SimpleTextWatcher;
import d.a.d0.config.PaymentIapConfig;
import d.a.d0.order.GatewayOption;
import app.event.Analytics;
import com.brivotec.iap.domain.SkuItem;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public class CashfreeInfoDialog extends Dialog {

    public static final int NO_FLAGS = 0;
    /**
     * Only discount is read: a factor on skuItem.price, where exactly 1.0f means no discount.
     */
    public GatewayOption priceInfo;

    /**
     * onSubmit gets only phone and email; name and document reach later code through
     * PaymentIapConfig, where CashfreeSubmitListener saves all four fields.
     */
    public interface CashfreeInfoListener {
        void onSubmit(String phone, String email);

        void onCancel();
    }

    /**
     * May be null; both the submit handler and the cancel handler check it before calling.
     */
    public CashfreeInfoListener listener;
    public CheckedTextView submitButton;
    public EditText phoneEdit;
    public EditText emailEdit;
    public EditText nameEdit;
    public EditText documentEdit;

    public TextView newPriceText;
    public TextView orgPriceText;
    public TextView tipsPriceText;
    /**
     * Gives the price and currency code for formatPrice; Currency.getInstance throws
     * IllegalArgumentException for a code it does not know.
     */
    public SkuItem skuItem;

    public View phoneWrapper;
    public View priceWrapper;
    public View nameLayout;
    public View documentWrapper;

    /**
     * By default the phone and name fields are shown and the document field is hidden.
     */
    public boolean hidePhone = false;
    public boolean hideDocument = true;
    public boolean hideName = false;

    public SimpleTextWatcher textWatcher;

    public CashfreeInfoDialog(@NonNull Context context, SkuItem item, GatewayOption option, CashfreeInfoListener listener) {
        super(context, UiResourceIds.payments_edit_dialog_style);
        this.listener = listener;
        this.skuItem = item;
        this.priceInfo = option;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.dialog_edit_phone_and_email);

        phoneEdit = findViewById(ViewIds.phone_edit);
        emailEdit = findViewById(ViewIds.email_edit);
        nameEdit = findViewById(ViewIds.name_edit);
        submitButton = findViewById(ViewIds.submit_btn);
        newPriceText = findViewById(ViewIds.new_price_text);
        orgPriceText = findViewById(ViewIds.org_price_text);
        tipsPriceText = findViewById(ViewIds.tips_price_text);

        priceWrapper = findViewById(ViewIds.price_wrapper);
        nameLayout = findViewById(ViewIds.name_layout);
        documentEdit = findViewById(ViewIds.document_edit);
        documentWrapper = findViewById(ViewIds.document_wrapper);
        phoneWrapper = findViewById(ViewIds.phone_wrapper);
        phoneWrapper.setVisibility(hidePhone ? View.GONE : View.VISIBLE);
        nameLayout.setVisibility(hideName ? View.GONE : View.VISIBLE);
        documentWrapper.setVisibility(hideDocument ? View.GONE : View.VISIBLE);

        // This is an exact float comparison. A discount of 1.0f hides both prices and the tips
        // text. A discount of 0.8f on a 10.00 USD item shows the original $10.00 struck through,
        // next to $8.00.
        if (priceInfo.discount == 1.0f) {
            tipsPriceText.setVisibility(View.GONE);
            priceWrapper.setVisibility(View.GONE);
        } else {
            orgPriceText.setText(getContext().getResources().getString(StringResources.payment_cf_org_price) + this.formatPrice(1.0f));
            orgPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            newPriceText.setText(this.formatPrice(priceInfo.discount));
        }

        // Prefill from values saved earlier; the document is read under the same key that
        // CashfreeSubmitListener writes it to.
        String customerPhone = PaymentIapConfig.getInstance().getCustomerPhone();
        if (!TextUtils.isEmpty(customerPhone)) {
            phoneEdit.setText(customerPhone);
        }
        String customerEmail = PaymentIapConfig.getInstance().getCustomerEmail();
        if (!TextUtils.isEmpty(customerEmail)) {
            emailEdit.setText(customerEmail);
        }
        String customerName = PaymentIapConfig.getInstance().getCustomerName();
        if (!TextUtils.isEmpty(customerName)) {
            nameEdit.setText(customerName);
        }
        String documentNumber = PaymentIapConfig.getInstance().getString("customer_document_key", "");
        if (!TextUtils.isEmpty(documentNumber)) {
            documentEdit.setText(documentNumber);
        }
        // Starts unchecked; the watcher and the check below turn it on once the form is valid.
        submitButton.setChecked(false);
        submitButton.setOnClickListener(new CashfreeSubmitListener(this));
        // One watcher serves all four fields: it recomputes validity on every edit and mirrors the
        // result in the button's checked state.
        textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isFormValid()) {
                    submitButton.setChecked(true);
                } else {
                    submitButton.setChecked(false);
                }
            }
        };
        emailEdit.addTextChangedListener(textWatcher);
        phoneEdit.addTextChangedListener(textWatcher);
        documentEdit.addTextChangedListener(textWatcher);
        nameEdit.addTextChangedListener(textWatcher);
        setOnCancelListener(new DialogCancelListener(this));
        // The watcher was attached after the prefill, so prefilled text never triggered it; this
        // check enables the button when the saved values are already valid.
        if (isFormValid()) {
            submitButton.setChecked(true);
        }
        final Analytics analytics = Analytics.getInstance();
        Objects.requireNonNull(analytics);
        analytics.logEvent("cashfree_info_show", Bundle.EMPTY);
    }

    /**
     * Uses US number style with the item's currency; for example, price 10.0 in USD with discount
     * 0.8 gives "$8.00".
     */
    public final String formatPrice(float discount) {
        Currency instance = Currency.getInstance(skuItem.currency);
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.US);
        currencyInstance.setCurrency(instance);
        return currencyInstance.format(skuItem.price * discount);
    }

    // Fields that are hidden are skipped; the e-mail must always match the pattern
    public final boolean isFormValid() {
        String email = emailEdit.getText().toString();
        return (hidePhone ? true : hasMinLength(phoneEdit, 8)) &&
                (hideName ? true : hasMinLength(nameEdit, 1))
                &&
                (!TextUtils.isEmpty(email)
                        && Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")
                        .matcher(email)
                        .matches())
                &&
                (hideDocument ? true : hasMinLength(documentEdit, 14));
    }

    /**
     * Empty text fails even when min is 0.
     */
    public final boolean hasMinLength(EditText editText, int min) {
        String s = editText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        return s.length() >= min;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        emailEdit.removeTextChangedListener(this.textWatcher);
        phoneEdit.removeTextChangedListener(this.textWatcher);
    }

    /**
     * Stretches the window to the full screen width; the other layout attributes stay as the
     * dialog style sets them.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
    }
}
