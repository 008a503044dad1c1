/*
 * A two-button confirmation dialog. Callers fill in the title, the button texts, the colors and
 * the listeners, and bindViews copies them onto the layout's title, yes and cancel views.
 * bindViews reads these fields once, so they must be set before it runs. Each button first closes
 * the dialog and then, if its listener is set, reports BUTTON_POSITIVE or BUTTON_NEGATIVE with
 * this dialog as the source.
 */
package d.a.l1.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.parser.AppUtils;
import app.core.ui.R;
import d.a.l1.click.SingleClickListener;

public class SimpleDialog extends BaseDialog3 {
    public TextView titleView;
    public TextView yesView;
    public TextView cancelView;

    public String titleText;
    public int titleColor;

    public String yesText;
    public int yesColor;

    public String cancelText;
    public int cancelColor;

    public DialogInterface.OnClickListener yesListener;
    public DialogInterface.OnClickListener cancelListener;

    /**
     * A color field equal to this value is not applied, so the layout's own text color stays.
     * Because the value is 0, fully transparent black cannot be chosen as a text color.
     */
    public static final int NO_COLOR = 0;

    /**
     * Theme for callers without their own: 0 lets the dialog use its default theme.
     */
    public static final int DEFAULT_STYLE = 0;

    public SimpleDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Resolves a color resource id to a packed ARGB int through the application context, in the
     * form the three color fields expect.
     */
    public static int colorOf(@ColorRes int colorRes) {
        return AppUtils.getAppContext().getResources().getColor(colorRes);
    }

    @Override
    public int getLayout() {
        return R.layout.ui_layout_simple_dialog;
    }

    @Override
    public void bindViews() {
        titleView = (TextView) findViewById(R.id.title);
        yesView = (TextView) findViewById(R.id.tv_yes);
        cancelView = (TextView) findViewById(R.id.tv_cancel);

        // A null text shows as empty, because TextView treats null as an empty string.
        titleView.setText(titleText);
        if (titleColor != NO_COLOR) {
            titleView.setTextColor(titleColor);
        }

        yesView.setText(yesText);
        if (yesColor != NO_COLOR) {
            yesView.setTextColor(yesColor);
        }

        cancelView.setText(cancelText);
        if (cancelColor != NO_COLOR) {
            cancelView.setTextColor(cancelColor);
        }

        yesView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Dismissing first means the listener runs with this dialog already closed. Both
                // listeners are optional, so a button with no listener only closes the dialog.
                dismiss();
                if (yesListener != null) {
                    yesListener.onClick(SimpleDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
            }
        });

        cancelView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(SimpleDialog.this, DialogInterface.BUTTON_NEGATIVE);
                }
            }
        });
    }
}
