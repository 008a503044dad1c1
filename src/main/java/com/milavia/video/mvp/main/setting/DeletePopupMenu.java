package com.milavia.video.mvp.main.setting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.milavia.video.R;

/**
 * The one "delete" popup shown under a feed's more button (e.g. the own story being played). A tap
 * on the item closes the popup and reports it to the OnDeleteListener; showing it again replaces
 * the previous popup.
 */
public class DeletePopupMenu {
    private static final DeletePopupMenu INSTANCE = new DeletePopupMenu();

    /** Told when the delete item is tapped. */
    public interface OnDeleteListener {
        void onDelete();
    }

    private PopupWindow popupWindow;

    private DeletePopupMenu() {
    }

    public static DeletePopupMenu getInstance() {
        return INSTANCE;
    }

    public void showMenu(View anchor, final OnDeleteListener listener) {
        if (anchor == null) {
            return;
        }
        dismissMenu();
        View contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_feed_delete, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background plus outside-touchable lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        contentView.findViewById(R.id.popup_delete_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissMenu();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    public void dismissMenu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
    }
}
