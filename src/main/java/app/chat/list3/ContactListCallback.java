package app.chat.list3;

import app.database.ResultCallback2;

import com.brivotec.domain.ChatContact;


import java.util.List;

public final class ContactListCallback implements ResultCallback2 {
    public final ChatListPresenter presenter;

    @Override
    public final void onResult(Object result) {
        ChatListPresenter listPresenter = presenter;
        listPresenter.onContactListResp((List<ChatContact>) result, listPresenter.loadMode);
    }

    public ContactListCallback(ChatListPresenter presenter) {
        this.presenter = presenter;
    }
}
