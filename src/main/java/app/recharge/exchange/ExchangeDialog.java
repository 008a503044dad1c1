/*
 * Dialog where the user types a coin amount to exchange, sees the resulting count at a fixed rate,
 * and confirms it. maxCoins, exchangeRate and confirmListener are public fields that the handlers
 * read. bindViews looks up the views, builds the binding, and attaches a text watcher and a click
 * handler, which share the coinCount field. The watcher keeps coinCount between 0 and maxCoins and
 * refreshes the display; the click passes coinCount to confirmListener before dismissing.
 */
package app.recharge.exchange;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.ui.widgets.TextDrawableView;

import app.parser.AppUtils;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.binding.InputDialogBinding;
import d.a.l1.dialog.BaseDialog3;
import app.util2.DeviceInfo;
import app.callback.SimpleTextWatcher;

import kotlin.jvm.internal.Intrinsics;
public final class ExchangeDialog extends BaseDialog3 {
    /**
     * Null until bindViews builds it; the accessors throw UninitializedPropertyAccessException if
     * it is read before then.
     */
    public InputDialogBinding binding;
    /**
     * Receives the confirm click; it may be null, in which case confirming only dismisses the
     * dialog.
     */
    public View.OnClickListener confirmListener;
    /**
     * The amount currently entered, after capping at maxCoins; it is 0 when the input is empty or
     * null.
     */
    public long coinCount;
    /**
     * Multiplier applied to coinCount to get the value shown in gameCountView.
     */
    public int exchangeRate;
    /**
     * Upper bound for coinCount, and the figure shown in the balance line.
     */
    public long maxCoins;

    public ExchangeDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "ctx");
    }

    /**
     * Static accessor the inner listeners use to reach binding; it throws rather than return null.
     */
    public static final InputDialogBinding access$getBinding$p(ExchangeDialog exchangeDialog) {
        InputDialogBinding inputDialogBinding = exchangeDialog.binding;
        if (inputDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return inputDialogBinding;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exchange_cus;
    }

    /**
     * Centres the window (gravity CENTER) and sizes it once attached, when its attributes
     * can be changed.
     */
    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.gravity = Gravity.CENTER;
        }
        if (attributes != null) {
            // Same sizing as the rules dialog: screen width less AppUtils.dpToPx(48.0f), with a -2
            // (WRAP_CONTENT) height.
            attributes.width = DeviceInfo.getScreenWidth() - AppUtils.dpToPx(48.0f);
        }
        if (attributes != null) {
            attributes.height = -2;
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public void bindViews() {
        // Every child view is looked up under root_view, and each lookup is checked for null
        // before the next one runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(ViewIds.root_view);
        // id always holds the id of the lookup in progress, so if a lookup returns null, the
        // exception at the end names that view's resource.
        int id = ViewIds.btn_exchange;
        TextView textView = (TextView) constraintLayout.findViewById(id);
        if (textView != null) {
            id = ViewIds.et_coin_cnt;
            EditText editText = (EditText) constraintLayout.findViewById(id);
            if (editText != null) {
                id = ViewIds.iv_coin;
                ImageView imageView = (ImageView) constraintLayout.findViewById(id);
                if (imageView != null) {
                    id = ViewIds.tv_coin_balance;
                    TextView textView2 = (TextView) constraintLayout.findViewById(id);
                    if (textView2 != null) {
                        id = ViewIds.tv_equal;
                        TextView textView3 = (TextView) constraintLayout.findViewById(id);
                        if (textView3 != null) {
                            id = ViewIds.tv_game_cnt;
                            TextDrawableView textDrawableView = (TextDrawableView) constraintLayout.findViewById(id);
                            if (textDrawableView != null) {
                                id = ViewIds.tv_title;
                                TextView textView4 = (TextView) constraintLayout.findViewById(id);
                                if (textView4 != null) {
                                    id = ViewIds.view_bg_input;
                                    View findViewById = constraintLayout.findViewById(id);
                                    if (findViewById != null) {
                                        // Built only after all eight child lookups succeed.
                                        InputDialogBinding bind = new InputDialogBinding(constraintLayout, textView,
                                                editText, imageView, constraintLayout, textView2, textView3,
                                                textDrawableView, textView4, findViewById);
                                        Intrinsics.checkNotNullExpressionValue(bind, "DialogExchangeCusBinding.bind(root_view)");
                                        this.binding = bind;
                                        if (bind == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // Recomputes coinCount and the display on every text
                                        // change, including changes the watcher makes itself.
                                        bind.inputView.addTextChangedListener(new SimpleTextWatcher() {
                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i2,
                                                    int i3) {
                                                // Reset first, so a null or empty input leaves
                                                // coinCount at 0.
                                                ExchangeDialog.this.coinCount = 0L;
                                                // A null sequence only resets coinCount; the font,
                                                // the button state and the count stay as they were.
                                                if (charSequence != null) {
                                                    String str = charSequence.toString();
                                                    // TextUtils.isEmpty picks the branch: any non-empty
                                                    // text, even "0", takes the first one.
                                                    if (!TextUtils.isEmpty(str)) {
                                                        EditText inputView = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).inputView;
                                                        Intrinsics.checkNotNullExpressionValue(inputView, "mBinding.etCoinCnt");
                                                        // Non-empty input uses the larger 22sp bold style;
                                                        // the empty branch restores 12sp regular.
                                                        inputView.setTextSize(22.0f);
                                                        EditText inputView2 = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).inputView;
                                                        Intrinsics.checkNotNullExpressionValue(inputView2, "mBinding.etCoinCnt");
                                                        inputView2.setTypeface(Typeface.DEFAULT_BOLD);
                                                        // Long.parseLong turns the text into the new
                                                        // coinCount before the cap is checked.
                                                        ExchangeDialog.this.coinCount = Long.parseLong(str);
                                                        ExchangeDialog exchangeDialog = ExchangeDialog.this;
                                                        long j = exchangeDialog.coinCount;
                                                        long j2 = exchangeDialog.maxCoins;
                                                        // Caps the entered amount at the available balance.
                                                        if (j > j2) {
                                                            // With maxCoins 500 and an input of "800", coinCount
                                                            // becomes 500 and the field is rewritten to "500".
                                                            exchangeDialog.coinCount = j2;
                                                            InputDialogBinding inputDialogBinding = exchangeDialog.binding;
                                                            if (inputDialogBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                            // Writing the text fires onTextChanged again; that
                                                            // pass reads "500", which no longer exceeds
                                                            // maxCoins, so the rewriting stops there.
                                                            inputDialogBinding.inputView.setText(String.valueOf(j2));
                                                            // Puts the cursor after the last digit (position 3
                                                            // for "500"), so typing continues at the end.
                                                            ExchangeDialog.access$getBinding$p(ExchangeDialog.this).inputView
                                                                    .setSelection(String
                                                                            .valueOf(ExchangeDialog.this.coinCount)
                                                                            .length());
                                                        }
                                                        TextView gameCountView = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).gameCountView;
                                                        Intrinsics.checkNotNullExpressionValue(gameCountView, "mBinding.tvGameCnt");
                                                        ExchangeDialog exchangeDialog2 = ExchangeDialog.this;
                                                        // Shows coinCount × exchangeRate; with coinCount 500
                                                        // and a rate of 10, it reads "5000". The int rate is
                                                        // widened to long before the multiplication.
                                                        gameCountView.setText(String.valueOf(
                                                                exchangeDialog2.coinCount * exchangeDialog2.exchangeRate));
                                                        TextView exchangeButton = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).titleView;
                                                        Intrinsics.checkNotNullExpressionValue(exchangeButton, "mBinding.btnExchange");
                                                        // titleView is enabled only for a positive amount,
                                                        // so an input of "0" leaves it disabled.
                                                        exchangeButton.setEnabled(ExchangeDialog.this.coinCount > 0L);
                                                    } else {
                                                        EditText inputView = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).inputView;
                                                        Intrinsics.checkNotNullExpressionValue(inputView, "mBinding.etCoinCnt");
                                                        inputView.setTextSize(12.0f);
                                                        EditText inputView2 = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).inputView;
                                                        Intrinsics.checkNotNullExpressionValue(inputView2, "mBinding.etCoinCnt");
                                                        inputView2.setTypeface(Typeface.DEFAULT);
                                                        TextView exchangeButton = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).titleView;
                                                        Intrinsics.checkNotNullExpressionValue(exchangeButton, "mBinding.btnExchange");
                                                        exchangeButton.setEnabled(false);
                                                        TextView gameCountView = ExchangeDialog
                                                                .access$getBinding$p(ExchangeDialog.this).gameCountView;
                                                        Intrinsics.checkNotNullExpressionValue(gameCountView, "mBinding.tvGameCnt");
                                                        // The shown count is reset along with the disabled
                                                        // button, so no earlier product stays on screen.
                                                        gameCountView.setText("0");
                                                    }
                                                }
                                            }
                                        });
                                        // The balance line reads maxCoins only here, so maxCoins
                                        // has to be set before bindViews runs; later changes to it
                                        // aren't shown.
                                        InputDialogBinding inputDialogBinding = this.binding;
                                        if (inputDialogBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        TextView textView5 = inputDialogBinding.hintView;
                                        Intrinsics.checkNotNullExpressionValue(textView5, "mBinding.tvCoinBalance");
                                        // For example, with maxCoins 500 it shows the balance
                                        // string followed by ": 500".
                                        textView5.setText(getContext().getString(StringResources.balance) + ": "
                                                + this.maxCoins);
                                        InputDialogBinding inputDialogBinding2 = this.binding;
                                        if (inputDialogBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // Clicking titleView confirms the current amount.
                                        inputDialogBinding2.titleView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public final void onClick(View view) {
                                                Intrinsics.checkNotNullExpressionValue(view, "v");
                                                // The chosen amount travels to the listener as the view's tag.
                                                view.setTag(Long.valueOf(ExchangeDialog.this.coinCount));
                                                View.OnClickListener onClickListener = ExchangeDialog.this.confirmListener;
                                                if (onClickListener != null) {
                                                    onClickListener.onClick(view);
                                                }
                                                // The dialog closes after the listener returns, and
                                                // it also closes when no listener is set.
                                                ExchangeDialog.this.dismiss();
                                            }
                                        });
                                        // Returning here skips the throw below, which runs only
                                        // when a lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing view's id.
        String resourceName = constraintLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
