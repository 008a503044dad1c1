/*
 * Fills a LinearTextsBinding dialog with the close_live_data title and tip strings, both centred.
 * It then wires its two buttons to FUBeautyActivity: the countDownText view becomes a minimize
 * button and closeButton becomes the close button.
 */
package app.beauty;

import android.content.DialogInterface;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;
import com.video.live.ui.match.FUBeautyActivity;
import com.video.mini.R;
import kotlin.jvm.internal.Intrinsics;
public final class DialogBindingHandler implements DialogBinder {
    public final FUBeautyActivity this$0;

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        FUBeautyActivity fUBeautyActivity = this.this$0;
        // The cast assumes the dialog was inflated from a LinearTextsBinding layout; any other
        // binding type throws ClassCastException here.
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) viewBinding;
        String str = FUBeautyActivity.TAG;
        Intrinsics.checkNotNullParameter(fUBeautyActivity, "this$0");
        Intrinsics.checkNotNullParameter(linearTextsBinding, "binding");
        // The dialog is kept on the activity as currentDialog before the buttons are wired.
        fUBeautyActivity.currentDialog = dialogInterface;
        linearTextsBinding.priceText.setGravity(Gravity.CENTER);
        linearTextsBinding.priceText.setText(R.string.close_live_data_tips);
        linearTextsBinding.titleText.setGravity(Gravity.CENTER);
        linearTextsBinding.titleText.setText(R.string.close_live_data_title);
        // countDownText is reused as a button: its text and background are replaced, and a click
        // goes to CloseMiniClickListener.
        linearTextsBinding.countDownText.setText(R.string.minimize_btn);
        linearTextsBinding.countDownText.setBackgroundResource(R.drawable.alaska_simple_purple_btn);
        linearTextsBinding.countDownText.setOnClickListener(new CloseMiniClickListener(fUBeautyActivity));
        linearTextsBinding.closeButton.setText(R.string.close_btn);
        // The close button goes to CloseConfirmClickListener. Both listeners receive the activity
        // whose currentDialog was just set.
        linearTextsBinding.closeButton.setOnClickListener(new CloseConfirmClickListener(fUBeautyActivity));
    }

    public DialogBindingHandler(FUBeautyActivity fUBeautyActivity) {
        this.this$0 = fUBeautyActivity;
    }
}
