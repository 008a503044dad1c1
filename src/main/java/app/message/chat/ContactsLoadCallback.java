/*
 * Receives the recent-contacts response and pushes the parsed user list into the view model's
 * contacts LiveData.
 */
package app.message.chat;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;
import kotlin.jvm.internal.Intrinsics;
public final class ContactsLoadCallback implements Callback {
    public final RecentContactsViewModel viewModel;

    public ContactsLoadCallback(RecentContactsViewModel recentContactsViewModel) {
        this.viewModel = recentContactsViewModel;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        RecentContactsViewModel viewModel = this.viewModel;
        List list = (List) data;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null list, as after a failed request, leaves the previous value in place, and the
        // error itself is not inspected. setValue must be called on the main thread.
        if (list != null) {
            viewModel.contactsLiveData.setValue(list);
        }
    }
}
