package app.chat.list3;

import com.brivotec.domain.ChatContact;

import task.callback.ResultCallback;

import java.util.List;

public final class ContactListCallback implements ResultCallback {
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
