/*
 * Permission-request dialog with a tips text, a logo and OK and cancel buttons. Callers set
 * message and the two optional listeners before initViews runs, because initViews copies message
 * into the text view. Each button dismisses the dialog first and then calls its listener, if one
 * is set.
 */
package d.a.l1.permission2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.UiIds;
import app.resources.UiLayouts;
import app.core.ui.UiStyles;
import d.a.l1.dialog.BaseDialog3;

public class PermissionDialog extends BaseDialog3 {

  public PermissionDialog(Context context) {
    super(context, UiStyles.ui_share_dialog_style);
  }

  /**
   * Read only in initViews, so changing it later does not update the text already shown.
   */
  public String message;
  public TextView tipsView;
  public ImageView logoView;

  public View.OnClickListener onOkClickListener;
  public View.OnClickListener onCancelClickListener;

  @Override
  public int getLayoutId() {
    return UiLayouts.ui_dialog_request_permission;
  }

  @Override
  public void initViews() {
    this.tipsView = (TextView) this.findViewById(UiIds.tv_ui_permission_tips);
    this.tipsView.setText(this.message);

    // Looked up and kept in a public field, but this class never changes it; other code can use it
    // after initViews.
    this.logoView = this.findViewById(UiIds.permission_logo_iv);
    this.findViewById(UiIds.tv_ui_permission_ok).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if(onOkClickListener != null) {
          onOkClickListener.onClick(v);
        }
      }
    });
    this.findViewById(UiIds.tv_ui_permission_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        if(onCancelClickListener != null) {
          onCancelClickListener.onClick(v);
        }
      }
    });
  }
}
