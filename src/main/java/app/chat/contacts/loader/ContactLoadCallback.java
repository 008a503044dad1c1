/*
 * Receives the result of a contact load, casts it to a List and passes it to the presenter's view
 * as the finished contact load.
 */
package app.chat.contacts.loader;

import app.database.ResultCallback2;

import java.util.List;

public final class ContactLoadCallback implements ResultCallback2 {

   public final ContactLoaderPresenter presenter;
   
   public ContactLoadCallback(ContactLoaderPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public final void onResult(Object result) {
      this.presenter.getMvpView().onLoadContactComplete((List) result);
   }
}
