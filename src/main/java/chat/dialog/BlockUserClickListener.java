/*
 * Click handler that asks for confirmation before blocking a contact. Each click shows a new
 * SimpleDialog with the block warning text. Confirming runs ContactActionCallback in block mode,
 * which passes the dispatcher's current contact to its listener's onBlockContact.
 */
package chat.dialog;

import android.content.Context;
import android.view.View;

import app.parser.AppUtils;
import app.resource.string.StringResources;

public final class BlockUserClickListener implements View.OnClickListener {
    public final ContactActionDispatcher contactActions;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ContactActionDispatcher contactActionDispatcher = this.contactActions;
        Context context = this.context;
        AppUtils.showDialog(new SimpleDialog(context, new ContactActionCallback(contactActionDispatcher, true), StringResources.block_user_tips));
    }

    public BlockUserClickListener(ContactActionDispatcher contactActionDispatcher, Context context) {
        this.contactActions = contactActionDispatcher;
        this.context = context;
    }
}
