/*
 * Builds a centred alert dialog from a single inflated layout and offers helpers that show it with
 * a title, a message and up to two buttons. The constructor inflates the layout once and keeps its
 * four text views in a LinearTextsBinding that every later show reuses. If any of those views is
 * missing, it throws a NullPointerException naming that view's resource. Every helper ends in
 * show, which drops empty messages and passes a DialogButtonsBinder to showDefault. showDefault
 * wraps that binder in DefaultButtonsBinder and Binder2 and opens a BindingDialog with a 300 dp
 * wide, centred config.
 */
package app.common.ui;

import app.ui.ids.ViewIds;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.LinearTextsBinding;
import app.parser.ContextUtils;
import app.util3.AppUtils;

public class AlertDialogProvider extends DialogProvider<LinearTextsBinding> {


    /**
     * Each lookup runs only after the previous one found its view, so when control falls through
     * to the throw, id holds the first id that failed.
     */
    public AlertDialogProvider(LayoutInflater inflater) {
        super(inflater);
        View view = inflater.inflate(ListItemLayouts.alaska_dialog_alert, null, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int id = ViewIds.alaska_alert_content;
        TextView contentView = (TextView) view.findViewById(id);
        if (contentView != null) {
            id = ViewIds.alaska_alert_left;
            TextView leftView = (TextView) view.findViewById(id);
            if (leftView != null) {
                id = ViewIds.alaska_alert_right;
                TextView rightView = (TextView) view.findViewById(id);
                if (rightView != null) {
                    id = ViewIds.alaska_alert_title;
                    TextView titleView = (TextView) view.findViewById(id);
                    if (titleView != null) {
                        // The binding's order is (root, cancel button, confirm button, message, title): the message
                        // goes to the content view, cancel to the left and confirm to the right view.
                        this.binding = new LinearTextsBinding((LinearLayout) view, leftView, rightView, contentView, titleView);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into a readable
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showDefault(Context context, DialogBinder<LinearTextsBinding> alaskaDialogBinder) {
        DialogConfig config = new DialogConfig();
        config.width = ContextUtils.dpToPx(300f);
        config.gravity = Gravity.CENTER;
        // The same root view serves every dialog, so it is detached from any parent left by an
        // earlier dialog first. Adding a view that already has a parent would throw
        // IllegalStateException.
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        ContextUtils.showDialog(new BindingDialog<>(context, binding, new Binder2(new DefaultButtonsBinder(alaskaDialogBinder)), config));
    }

    @Override
    public DialogBuilder<LinearTextsBinding> instance() {
        // Hands callers a builder preset to the same 300 dp centred layout that showDefault uses,
        // so they can supply their own binder.
        DialogBuilder<LinearTextsBinding> builder = new DialogBuilder<>(binding);
        DialogConfig config = builder.config;
        config.width = ContextUtils.dpToPx(300f);
        config.gravity = Gravity.CENTER;
        return builder;
    }

    public void show(Context context, String title, String message, String btnConfirmText
            , DialogInterface.OnClickListener btnConfirmListener
            , String btnCancelText, DialogInterface.OnClickListener btnCancelListener) {
        // A null or empty message shows nothing, and neither listener is ever called.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        showDefault(context, new DialogButtonsBinder(this, title, message, btnConfirmText, btnConfirmListener, btnCancelText, btnCancelListener));
    }

    public void showWithButtons(Context context, String title, String message, String text, DialogInterface.OnClickListener listener) {
        // The cancel button uses the platform "no" string and gets a null listener.
        show(context, title, message, text, listener, AppUtils.getAppStringOrThrow(android.R.string.no), null);
    }

    public void showConfirm(Context context, String content, DialogInterface.OnClickListener listener) {
        // The title is empty and the single action button uses the platform "yes" string.
        showWithButtons(context, "", content, AppUtils.getAppStringOrThrow(android.R.string.yes), listener);
    }

    /**
     * listenerNo comes before listenerYes here, but show takes the confirm pair first, so
     * listenerYes lands on the confirm button and listenerNo on the cancel button.
     */
    public void showYesNo(Context context, String text, DialogInterface.OnClickListener listenerNo, DialogInterface.OnClickListener listenerYes) {
        String noText = AppUtils.getAppStringOrThrow(android.R.string.no);
        show(context, "", text, AppUtils.getAppStringOrThrow(android.R.string.yes), listenerYes, noText, listenerNo);
    }
}
