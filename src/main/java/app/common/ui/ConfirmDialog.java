/*
 * A dialog with a close icon and an OK text button; getLayoutId supplies its layout and initView
 * wires up its views. Both listeners take this dialog: the close icon gets a DismissClickListener
 * and the OK button a DismissThenClickListener.
 */
package app.common.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.mini.R;

import d.a.l1.dialog.BaseDialog3;

public class ConfirmDialog extends BaseDialog3 {
    public ImageView closeButton;
    public TextView okButton;

    public ConfirmDialog(Context context) {
        super(context);
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_only;
    }
    public View.OnClickListener clickListener;
    @Override
    public void initView() {
        closeButton = (ImageView) findViewById(R.id.confirm_dialog_close);
        TextView confirmText = (TextView) findViewById(R.id.confirm_dialog_text);
        okButton = (TextView) findViewById(R.id.confirm_dialog_ok);

        closeButton.setOnClickListener(new DismissClickListener(this));
        okButton.setOnClickListener(new DismissThenClickListener(this));
    }
}
