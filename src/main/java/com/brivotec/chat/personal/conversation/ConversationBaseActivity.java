package com.brivotec.chat.personal.conversation;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.video.mini.R;

/**
 * Base of the one-to-one chat screens (the plain conversation, the chat detail and the call
 * screens). After the layout is set it resolves the contact (loadChatContact), places the
 * ConversationFragment made by createFragment into getContainerId and hands it the contact.
 * handler runs the screens' delayed work and is cleared when the screen is destroyed.
 */
public abstract class ConversationBaseActivity extends BaseAppCompatActivity {

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** The conversation shown; null when the screen was opened without one. */
    public ChatContact chatContact;
    /** The message list of the screen, null until initView found a contact. */
    public ConversationFragment conversationFragment;
    /** The text input row, hidden while another input (audio, say-hi) takes its place. */
    public View inputLayout;

    /** Id of the view the conversation fragment goes into. */
    public abstract int getContainerId();

    /** The message list fragment of this screen. */
    public abstract ConversationFragment createFragment();

    /** The contact of the conversation, from the intent; null when none was passed. */
    public abstract ChatContact loadChatContact();

    @Override
    public void initView() {
        chatContact = loadChatContact();
        inputLayout = findViewById(R.id.message_input_layout);
        // Without a contact nothing is placed; the subclasses close the screen.
        if (chatContact == null) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment existing = fm.findFragmentById(getContainerId());
        // After a recreation the restored fragment is reused instead of stacking a second one.
        if (existing instanceof ConversationFragment) {
            conversationFragment = (ConversationFragment) existing;
        } else {
            conversationFragment = createFragment();
            fm.beginTransaction().replace(getContainerId(), conversationFragment).commitAllowingStateLoss();
        }
        conversationFragment.setChatContact(chatContact);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
