/*
 * Confirmation dialog whose confirm, cancel and content texts come from the fragment arguments
 * under the keys "confirm", "cancel" and "content". Either button dismisses the dialog and then
 * tells the listener, if one is set, which button was pressed. The window size comes from the x562
 * and x294 dimension resources.
 */
package com.faceunity.ui.widget.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.video.mini.R;
import app.res.ResIds;
import app.res.ResLayouts;

public class ConfirmDialogFragment extends BaseDialogFragment {
    /**
     * Optional receiver of the click result; if it is left null, a click only dismisses the
     * dialog.
     */
    public DialogListener listener;

    @Override
    public View createDialogView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View rootView = inflater.inflate(ResLayouts.dialog_confirm, container, false);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, whichever button was pressed.
                dismiss();
                int id = v.getId();
                if (id == ResIds.tv_confirm) {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                } else if (id == ResIds.tv_cancel) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }
        };
        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        String confirm = getArguments().getString("confirm");
        TextView confirmTV = rootView.findViewById(ResIds.tv_confirm);
        // A null or empty label keeps the layout's text; for example, with no "confirm" key the
        // layout's default confirm text stays.
        if (!TextUtils.isEmpty(confirm)) {
            confirmTV.setText(confirm);
        }
        String cancel = getArguments().getString("cancel");
        TextView cancelTV = rootView.findViewById(ResIds.tv_cancel);
        if (!TextUtils.isEmpty(cancel)) {
            cancelTV.setText(cancel);
        }
        confirmTV.setOnClickListener(onClickListener);
        cancelTV.setOnClickListener(onClickListener);
        String content = getArguments().getString("content");
        TextView contentView = rootView.findViewById(ResIds.tv_content);
        // Content is set even when absent, so a missing "content" key gives an empty message.
        contentView.setText(content);
        return rootView;
    }


    @Override
    public int getHeight() {
        return getResources().getDimensionPixelSize(R.dimen.x294);
    }

    @Override
    public int getWidth() {
        return getResources().getDimensionPixelSize(R.dimen.x562);
    }

}
