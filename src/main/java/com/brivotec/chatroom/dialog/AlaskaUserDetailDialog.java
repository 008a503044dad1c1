/*
 * User profile dialog that hides the inherited action row and turns the more button into a report
 * and block menu. The dialog serves as both the report view and the block view for that menu. A
 * successful block or report closes the enclosing DialogFragment when there is one, such as
 * AlaskaUserDetailWithGiftDialog, and otherwise closes this dialog.
 */
package com.brivotec.chatroom.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;
import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.report.BlockMvpView;
import com.brivotec.video.chat.ui.report.ReportMvpView;

import app.chatroom.userdetail.click.DataReadyListener;
import app.parser.AppUtils;
import d.a.o1.a.y.relation.UserActionMenu;

public class AlaskaUserDetailDialog extends UserDetailDialog implements BlockMvpView, ReportMvpView {
    public static final int DEFAULT_INT = 0;

    /**
     * No-argument constructor for fragment recreation; the other constructor passes a
     * DataReadyListener to the base.
     */
    public AlaskaUserDetailDialog() {
    }

    public AlaskaUserDetailDialog(DataReadyListener dataReadyListener) {
        super(dataReadyListener);
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Hidden with GONE, so the action row takes up no space.
        this.binding.actionView.setVisibility(View.GONE);
        this.binding.moreView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                FragmentActivity activity = AlaskaUserDetailDialog.this.getActivity();
                // The menu needs an AppCompatActivity; in any other host the tap does nothing.
                if (activity instanceof AppCompatActivity) {
                    User user = AlaskaUserDetailDialog.this.otherUser;
                    UserActionMenu menu = new UserActionMenu(user, "pm");
                    menu.reportView = AlaskaUserDetailDialog.this;
                    // No unmatch handler is set, so only report and block results come back to
                    // this dialog.
                    menu.unmatchView = null;
                    menu.blockView = AlaskaUserDetailDialog.this;
                    // Anchored to the tapped view with an offset of minus AppUtils.dpToPx(100f).
                    menu.showActionMenu((AppCompatActivity) activity, view, -AppUtils.dpToPx(100.0f));
                }
            }
        });
    }

    @Override
    public void onBlockSuccessful(String userId) {
        dismissParentDialog();
    }

    @Override
    public void onReportSuccessful(String userId) {
        dismissParentDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public final void dismissParentDialog() {
        // When this dialog is a child of a DialogFragment, the parent is dismissed, which removes
        // this child along with it; dismissAllowingStateLoss avoids failing after state is saved,
        // and any exception is only printed.
        Fragment parentFragment = getParentFragment();
        DialogFragment parentDialog = null;
        if (parentFragment instanceof DialogFragment) {
            parentDialog = (DialogFragment) parentFragment;
        }
        if (parentDialog != null) {
            try {
                parentDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismiss();
        }
    }
}
