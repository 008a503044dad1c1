/*
 * Click listener that dismisses the user-detail-with-gift dialog it was built for, whichever view
 * was tapped.
 */
package app.chatroom.dialog3;

import android.view.View;

import com.brivotec.chatroom.dialog.AlaskaUserDetailWithGiftDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AlaskaUserDetailWithGiftDialog fragment;

    public DismissClickListener(AlaskaUserDetailWithGiftDialog alaskaUserDetailWithGiftDialog) {
        this.fragment = alaskaUserDetailWithGiftDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
