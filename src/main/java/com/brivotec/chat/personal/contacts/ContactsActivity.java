/*
 * Screen that hosts the contact list and can also open one conversation named by its intent.
 * handleIntent runs from initView and again from onNewIntent. If either id is missing it only
 * shows the list; otherwise it logs a push-click event and asks the presenter's contact store for
 * that contact. onQueriedContact, the view callback the presenter declares, shows the list and
 * opens that chat. showContactsFragment reuses a fragment already in the container, so repeated
 * intents don't add a second ContactsFragment.
 */
package com.brivotec.chat.personal.contacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import chat.core.ChatManager;
import app.chat.contacts.list.BackClickListener;
import app.chat.contacts.list.ContactQueryCallback;
import app.chat.contacts.list.ShowChatDetailRunnable;
import app.chat.stats.ChatMediaUtils;
import app.resource.string.LayoutIds;
import app.resource.string.ViewIds;
import app.util2.ActivityUtils;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.activity.BaseAppCompatActivity;

public class ContactsActivity extends BaseAppCompatActivity implements ContactsActivityPresenter.ContactActivityView {
    public ContactsActivityPresenter presenter;

    public View backView;
    public ContactsFragment contactsFragment;

    public ContactsActivity() {
        this.presenter = new ContactsActivityPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ContactsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_private_list;
    }

    @Override
    public void initView() {

        this.backView = findViewById(ViewIds.btn_back);
        this.backView.setOnClickListener(new BackClickListener(this));
        // The presenter is attached before handleIntent, which reads presenter.contactRepository.
        this.presenter.attach(this, this);
        this.handleIntent(this.getIntent());
    }

    @Override
    public void onBackPressed() {

        boolean isRoot = false;
        // A single tracked activity means this is the last screen, so the activity class looked up
        // by name is started before this one goes away.
        if (ActivityUtils.activities.size() == 1) {
            isRoot = true;
        }
        if (isRoot) {
            try {
                Class<?> mainActivityClass = Class.forName("com.video.live.ui.main.MainActivity");
                Intent intent = new Intent(this, mainActivityClass);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                // 处理异常
                e.printStackTrace();
                // A missing class is only logged, and back handling still goes on below.
                Log.d("error", e.toString());
            }
        }
        super.onBackPressed();
    }

    public void handleIntent(Intent intent) {

        String friendId = intent.getStringExtra(FRIEND_ID);
        String myId = intent.getStringExtra(ME_ID);

        // If either id is missing or empty, there is no single conversation to open.
        if (TextUtils.isEmpty(friendId) || TextUtils.isEmpty(myId)) {
            this.showContactsFragment();
        } else {

            Bundle parameters = new Bundle();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
            boolean isNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
            // The value is 1 when notifications are enabled for the app and 0 when they are turned
            // off.
            int notificationStatus = 1;
            if (!isNotificationsEnabled) {
                notificationStatus = 0;
            }
            parameters.putInt("push_enable", notificationStatus);
            parameters.putLong("arrive_at", System.currentTimeMillis());
            parameters.putString("push_type", "chat");
            parameters.putString("push_sdk", "gcm");
            ChatMediaUtils.postEventWith("push_click", parameters);
            ContactsActivityPresenter presenter = this.presenter;
            // Looks up the conversation's contact by friend id and own id; ContactQueryCallback
            // receives the presenter along with both ids.
            presenter.contactRepository.loadContactsByFriend(friendId, myId, new ContactQueryCallback(presenter, friendId, myId));
        }

    }

    @Override
    public void onQueriedContact(ChatContact contact) {
        this.showContactsFragment();
        // The detail runnable is posted on backView's queue to run 500 ms later, after
        // showContactsFragment has scheduled its fragment transaction.
        this.backView.postDelayed(new ShowChatDetailRunnable(this, contact), 500L);
        ChatManager.getInstance().eventHandler.openConversation(this, contact);
    }

    public void showContactsFragment() {
        // After recreation, a ContactsFragment may already sit in the container while the field is
        // still null; adopting it avoids adding a second copy.
        Object restored = this.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        if (this.contactsFragment == null && restored instanceof ContactsFragment) {
            this.contactsFragment = (ContactsFragment) restored;
        }
        if (this.contactsFragment == null) {
            this.contactsFragment = new ContactsFragment();
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state, where commit would throw.
            this.getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, this.contactsFragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets its new friend and own ids here.
        this.handleIntent(intent);
    }

    /**
     * Intent extra keys read by handleIntent; both must be non-empty for a conversation to be
     * opened.
     */
    public static final String FRIEND_ID = "FRIEND_ID";
    public static final String ME_ID = "ME_ID";
}
