package app.chat.list3

import app.callback.ClickListener
import app.chat.contacts.list.presenter.ContactItemClickListener
import com.brivotec.domain.ChatContact
import com.video.live.ui.message.chat.ChatListFragment

/**
 * Row click of the recent-chat list: keeps the contact in the fragment's openedContact (read back
 * in onActivityResult) and then opens the chat as every contacts list does (ContactItemClickListener).
 */
class ContactClickListener(private val fragment: ChatListFragment) : ClickListener<ChatContact> {

    private val opener = ContactItemClickListener(fragment)

    override fun onClick(contact: ChatContact?, position: Int) {
        fragment.openedContact = contact
        opener.onClick(contact, position)
    }
}
