/*
 * Asks for a numeric target and starts a gift counter game with it. initView wires three controls.
 * A back button dismisses the dialog. A confirm button stays half-transparent and disabled while
 * the input is empty. The input field takes focus and forces the soft keyboard up. On confirm, the
 * trimmed text is parsed as an int and passed, with the target key and type, to a presenter
 * created in the constructor. The dialog then closes.
 */
package app.chat.giftcounter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.callback.SimpleTextWatcher;
import d.a.l1.dialog.BaseDialog2;
import app.parser.AppUtils;

public class GiftCounterTargetDialog extends BaseDialog2 {

    public @StringRes
    final int titleRes;
    public @StringRes
    final int tipsRes;
    public int targetType;
    /**
     * This defaults to empty, but the constructor replaces it with whatever key is passed, null
     * included.
     */
    public String targetKey = "";
    public TextView titleView;
    public EditText inputView;
    public TextView tipsView;
    public View confirmButton;
    public GiftCounterPresenter presenter;


    public GiftCounterTargetDialog(
            Context context,
            String targetKey,
            int targetType,
            @StringRes int titleRes,
            @StringRes int tipsRes
    ) {
        super(context);
        this.presenter = new GiftCounterPresenter();
        this.targetKey = targetKey;
        this.targetType = targetType;
        this.titleRes = titleRes;
        this.tipsRes = tipsRes;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_gc_target_setting;
    }

    @Override
    public void initView() {
        this.titleView = (TextView) this.findViewById(ViewIds.tv_dialog_title);
        this.titleView.setText(this.titleRes);
        this.inputView = (EditText) this.findViewById(ViewIds.et_target_value);
        this.tipsView = (TextView) this.findViewById(ViewIds.tv_target_tips2);
        this.tipsView.setText(this.tipsRes);
        View backView = this.findViewById(ViewIds.iv_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dismissDialog(GiftCounterTargetDialog.this);
            }
        });
        this.confirmButton = this.findViewById(ViewIds.btn_confirm);
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input that is not a valid int, such as whitespace only or a value beyond int
                // range, marks the input with the tips text and the game does not start.
                int value = 0;
                try {
                    value = Integer.parseInt(
                            GiftCounterTargetDialog.this.inputView.getText().toString().trim());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    GiftCounterTargetDialog.this.inputView.setError(
                            GiftCounterTargetDialog.this.tipsView.getText());
                    return;
                }

                // The third argument is fixed at 0L. Only the key, the type and the parsed value
                // vary.
                GiftCounterTargetDialog.this.presenter.startGame(
                        GiftCounterTargetDialog.this.targetKey,
                        GiftCounterTargetDialog.this.targetType, 0L, value
                );
                GiftCounterTargetDialog.this.dismiss();
            }
        });
        // The button starts disabled because the field is empty when the dialog opens. The watcher
        // below re-enables it once text appears.
        this.confirmButton.setAlpha(0.5F);
        this.confirmButton.setEnabled(false);
        this.inputView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only emptiness is checked. Text such as spaces or letters therefore enables the
                // button, and the parse in the click handler rejects it later.
                if (TextUtils.isEmpty(s)) {
                    GiftCounterTargetDialog.this.confirmButton.setAlpha(0.5F);
                    GiftCounterTargetDialog.this.confirmButton.setEnabled(false);
                } else {
                    GiftCounterTargetDialog.this.confirmButton.setAlpha(1.0F);
                    GiftCounterTargetDialog.this.confirmButton.setEnabled(true);
                }

            }
        });
        // When focus arrives, the window is set to always show the soft keyboard. The requestFocus
        // call below triggers that as the dialog opens.
        this.inputView.setOnFocusChangeListener(new SoftInputFocusListener(this));
        this.inputView.setImeOptions(268435456);
        this.inputView.requestFocus();
    }
}
