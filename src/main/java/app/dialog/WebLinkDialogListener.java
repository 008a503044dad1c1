package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.aweb.H5Activity;

import app.common.ui.DialogBinder;
import app.common.ui.DialogDismissingClickListener;
import app.ui.binding2.LinearTextsBinding;

/**
 * Fills the alert dialog of a web-link remind: the title, a left button that only closes the
 * dialog and a right button that closes it and opens the link in H5Activity.
 */
public class WebLinkDialogListener implements DialogBinder<LinearTextsBinding> {
    public final String title;
    public final String leftButtonText;
    public final String rightButtonText;
    public final String url;
    public final Activity activity;

    public WebLinkDialogListener(String title, String leftButtonText, String rightButtonText, String url, Activity activity) {
        this.title = title;
        this.leftButtonText = leftButtonText;
        this.rightButtonText = rightButtonText;
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void bind(LinearTextsBinding binding, final DialogInterface dialog) {
        binding.titleText.setText(title);
        binding.priceText.setText("");
        binding.closeButton.setText(leftButtonText);
        binding.closeButton.setOnClickListener(new DialogDismissingClickListener(dialog));
        binding.countDownText.setText(rightButtonText);
        binding.countDownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(url)) {
                    H5Activity.start(activity, url);
                }
            }
        });
    }
}
