/*
 * Fills the gold-to-coin tips dialog: it hides the countdown and title, shows the localized tip
 * text and wires the close button to dismiss this same dialog.
 */
package app.ui.recharge.click;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.ui.DialogBinder;
import d.a.o1.a.config.LiveChatConfig;
import app.language.LanguageManager;
import app.ui.binding2.LinearTextsBinding;

import com.video.live.ui.me.recharge.fragment.GoldWalletFragment;
import com.video.mini.R;

public final class GoldToCoinTipsBinder implements DialogBinder {
    /**
     * Shared stateless instance, passed to showDefault by GoldToCoinTipsClickListener.
     */
    public static final GoldToCoinTipsBinder INSTANCE = new GoldToCoinTipsBinder();

    @Override
    public final void bind(ViewBinding object, DialogInterface dialogInterface) {
        // The cast assumes the dialog was built with a LinearTextsBinding; any other binding
        // throws ClassCastException.
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) object;
        int defaultIndex = GoldWalletFragment.DEFAULT_INDEX;
        linearTextsBinding.countDownText.setVisibility(View.GONE);
        linearTextsBinding.titleText.setVisibility(View.GONE);
        LiveChatConfig config = LiveChatConfig.INSTANCE;
        // The tip text is looked up in LiveChatConfig under "gold_to_coin_tips" for the current UI
        // language and shown in the price text view.
        String tips = config.getLocalizedString("gold_to_coin_tips", LanguageManager.getInstance().getUiLanguage(), "");
        linearTextsBinding.priceText.setText(tips);
        linearTextsBinding.closeButton.setText(R.string.chat_alert_i_know);
        // A fresh DismissDialogClickListener holds this dialogInterface, so the button closes the
        // dialog being bound.
        linearTextsBinding.closeButton.setOnClickListener(new DismissDialogClickListener(dialogInterface));
    }
}
