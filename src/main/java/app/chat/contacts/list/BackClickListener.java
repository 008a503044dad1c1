/*
 * Click handler that sends every click on its view to the held contacts activity's onBackPressed,
 * so the view works as a back button.
 */
package app.chat.contacts.list;

import android.view.View;

import com.brivotec.chat.personal.contacts.ContactsActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ContactsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }
}
