/*
 * Presenter for the contact loading view. It owns one ContactStore, created together with the
 * presenter, that is used to load contacts.
 */
package app.chat.contacts.loader;

import com.brivotec.chat.personal.contacts.loader.ContactLoaderMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.api2.ContactStore;

public class ContactLoaderPresenter extends SafePresenter<ContactLoaderMvpView> {

   public ContactStore loader;

   public ContactLoaderPresenter() {
      this.loader = new ContactStore();
   }

}
