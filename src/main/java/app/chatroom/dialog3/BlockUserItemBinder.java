/*
 * Stateless binder that reuses a rounded-image list row to show a block option as plain centred
 * text, with the row's avatar and icon hidden.
 */
package app.chatroom.dialog3;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.chatroom.dialog.AlaskaBlockUserDialog;

import app.common.ui.ListItemBinder;
import app.ui.binding2.RoundedImageBinding;

public final class BlockUserItemBinder implements ListItemBinder {
    /**
     * One shared instance serves every row, which works because the binder keeps no state.
     */
    public static final BlockUserItemBinder INSTANCE = new BlockUserItemBinder();

    @Override // app.common.ui.ListItemBinder
    public final void bindItem(RoundedImageBinding roundedImageBinding, Object data, int i, boolean z) {
        // data must be a BlockOption; the position and boolean arguments are not used.
        AlaskaBlockUserDialog.BlockOption blockOption = (AlaskaBlockUserDialog.BlockOption) data;
        // The label spans the row, centred. GONE hides the avatar and the icon.
        roundedImageBinding.nameText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        roundedImageBinding.nameText.setGravity(Gravity.CENTER);
        roundedImageBinding.nameText.setText(blockOption.label);
        roundedImageBinding.avatarImage.setVisibility(View.GONE);
        roundedImageBinding.iconView.setVisibility(View.GONE);
    }
}
