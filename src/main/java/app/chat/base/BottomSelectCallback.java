package app.chat.base;

import com.brivotec.chat.base.BaseBottomSelectDialog;

import app.callback.ClickListener;

public final class BottomSelectCallback implements ClickListener {
    public final BaseBottomSelectDialog dialog;

    public BottomSelectCallback(BaseBottomSelectDialog baseBottomSelectDialog) {
        this.dialog = baseBottomSelectDialog;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object item, int position) {
        BaseBottomSelectDialog dialog = this.dialog;
        // The option is stored on the dialog before notifying it, so bindItem already sees
        // it as selectedItem; item must be a SelectableOption.
        dialog.bindItem(dialog.selectedItem = (SelectableOption) item, position);
    }
}
