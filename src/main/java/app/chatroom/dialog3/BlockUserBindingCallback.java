/*
 * Binder for the block-user dialog that wraps another binder. It runs the wrapped binder first,
 * then hides the title when its text is blank, and gives the cancel button a default handler if it
 * has none.
 */
package app.chatroom.dialog3;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brivotec.chatroom.dialog.AlaskaBlockUserDialog;

import app.common.ui.DialogBinder;
import app.ui.binding2.RecyclerBinding;

public final class BlockUserBindingCallback implements DialogBinder {
    public final DialogBinder callback;
    public final AlaskaBlockUserDialog dialog;

    public BlockUserBindingCallback(AlaskaBlockUserDialog alaskaBlockUserDialog, DialogBinder dialogBinder) {
        this.dialog = alaskaBlockUserDialog;
        this.callback = dialogBinder;
    }

    @Override // app.common.ui.DialogBinder
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        RecyclerBinding binding = (RecyclerBinding) viewBinding;
        this.callback.bind(binding, dialogInterface);
        // Trimming means a title made only of spaces also counts as empty and is hidden.
        String title = binding.titleText.getText().toString().trim();
        binding.titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        // A cancel listener set by the wrapped binder is kept; the default one, which logs and
        // dismisses, is added only when no listener exists.
        if (!binding.cancelButton.hasOnClickListeners()) {
            binding.cancelButton.setOnClickListener(new BlockUserCancelListener(this.dialog, dialogInterface));
        }
    }
}
