/*
 * Click handler for the menu's block entry. It closes the popup, attaches the menu's
 * BlockPresenter to the activity and block view, and shows a yes/cancel confirmation dialog whose
 * yes button runs BlockConfirmListener. The presenter must be attached first, so that
 * BlockCallback can later reach a context for its toasts and the view for the success call.
 */
package d.a.o1.a.y.relation;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import app.parser.AppUtils;
import app.chat2.StringIds;
import app.resources.UiColors;
import d.a.l1.dialog.SimpleDialog;

public final class BlockDialogClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final UserActionMenu controller;
    public final PopupWindow popupWindow;

    public BlockDialogClickListener(UserActionMenu userActionMenu, PopupWindow popupWindow2, AppCompatActivity appCompatActivity) {
        this.controller = userActionMenu;
        this.popupWindow = popupWindow2;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        UserActionMenu userActionMenu = this.controller;
        PopupWindow popupWindow = this.popupWindow;
        AppCompatActivity appCompatActivity = this.activity;
        popupWindow.dismiss();
        userActionMenu.presenter.attach(appCompatActivity, userActionMenu.blockView);
        // dialog defaults, overridden by the values set below
        int style = SimpleDialog.DEFAULT_STYLE;
        AppUtils.getAppContext().getString(android.R.string.yes);
        String string = AppUtils.getAppContext().getString(android.R.string.cancel);
        SimpleDialog.colorOf(UiColors.ui_color_29cc96);
        String tips = appCompatActivity.getString(StringIds.block_confirm_tips);
        // The yes button reuses the menu's block label, while the title carries the confirmation
        // tips.
        String yes = appCompatActivity.getString(StringIds.profile_action_block);
        int yesColor = Color.parseColor("#8C32E6");
        BlockConfirmListener blockConfirmListener = new BlockConfirmListener(userActionMenu);
        // The zero style argument and zero cancel and title colours are passed to SimpleDialog as
        // they are.
        SimpleDialog simpleDialog = new SimpleDialog(appCompatActivity, 0);
        simpleDialog.yesText = yes;
        simpleDialog.cancelText = string;
        simpleDialog.titleText = tips;
        simpleDialog.yesColor = yesColor;
        simpleDialog.cancelColor = 0;
        simpleDialog.titleColor = 0;
        simpleDialog.yesListener = blockConfirmListener;
        // No cancel listener is set, so cancelling sends no request.
        simpleDialog.cancelListener = null;
        AppUtils.showDialog(simpleDialog);
    }
}
