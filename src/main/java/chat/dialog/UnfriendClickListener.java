/*
 * Click handler that shows an unfriend confirmation built on SimpleDialog. Confirming runs
 * ContactActionCallback in delete mode. If a listener exists, that callback posts the delete
 * statistics event and passes the dispatcher's contact to onDeleteContact.
 */
package chat.dialog;

import android.content.Context;
import android.view.View;

import app.parser.AppUtils;
import app.resource.string.StringResources;

public final class UnfriendClickListener implements View.OnClickListener {
    public final ContactActionDispatcher contactActions;
    public final Context context;

    @Override
    public final void onClick(View view) {
        ContactActionDispatcher contactActionDispatcher = this.contactActions;
        Context context = this.context;
        AppUtils.showDialog(new SimpleDialog(context, new ContactActionCallback(contactActionDispatcher, false), StringResources.unfriend_tips));
    }

    public UnfriendClickListener(ContactActionDispatcher contactActionDispatcher, Context context) {
        this.contactActions = contactActionDispatcher;
        this.context = context;
    }
}
