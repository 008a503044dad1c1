/*
 * Lists the user's recent chat contacts as share recipients. The presenter is built in the
 * constructor and attached in initWidgets, which also starts the load and sets up the list. Loaded
 * contacts are appended to the adapter, and clicks go to ContactSelectListener. The presenter is
 * detached in onDestroyView.
 */
package com.brivotec.share.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.personal.contacts.loader.ContactLoaderMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.ui.fragments.BaseFragment;

import app.widget.adapter.MultiTypeAdapter;
import app.core.chat.ChatIds;
import app.core.chat.ChatLayouts;
import app.chat.contacts.adapter.ChatContactViewHolder;
import app.chat.contacts.loader.ContactLoaderPresenter;
import app.chat.contacts.loader.ContactLoadCallback;
import app.share.select.ContactSelectListener;

import java.util.List;

public class Share2ConversationsFragment extends BaseFragment implements ContactLoaderMvpView {

    public static final int VIEW_TYPE_DEFAULT = 0;

    public ContactLoaderPresenter contactPresenter;
    public RecyclerView recyclerView;
    public MultiTypeAdapter<ChatContact, ?> contactAdapter;

    public Share2ConversationsFragment() {
        contactPresenter = new ContactLoaderPresenter();
    }



    @Override
    public void initWidgets(Bundle savedInstanceState) {
        contactPresenter.attach(getContext(), this);
        // onLoadContactComplete writes to contactAdapter, which is assigned only further down, so
        // the load result must not arrive before this method returns.
        contactPresenter.loader.loadContacts(new ContactLoadCallback(contactPresenter));
        recyclerView = (RecyclerView) findViewById(ChatIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactAdapter = new MultiTypeAdapter<>(null);
        contactAdapter.addTypeWithLayout(VIEW_TYPE_DEFAULT, ChatLayouts.item_chat_recoder, ChatContactViewHolder.class);
        contactAdapter.setItemClickListener(ContactSelectListener.INSTANCE);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public int getContentLayout() {
        return ChatLayouts.fragment_share_to_chat_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contactPresenter.detach();
    }

    @Override
    public void onLoadContactComplete(List<ChatContact> contacts) {
        // Appends without clearing, so each completed load adds to what the list already shows.
        contactAdapter.addItems(contacts);
    }

}
