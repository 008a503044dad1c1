/*
 * Shows the user's chat contacts as a list to pick a share target from. The presenter made in the
 * constructor is attached with this fragment as its view. It starts loading contacts and reports
 * them through onLoadContactComplete, which appends them to the adapter. Tapping a row goes to the
 * shared ContactSelectListener.
 */
package com.brivotec.share.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.adapter.MultiTypeAdapter;
import core.app.chat.Ids;
import core.app.chat.Layouts;
import app.chat.contacts.adapter.ChatContactViewHolder;
import app.chat.contacts.loader.ContactLoadCallback;
import app.chat.contacts.loader.ContactLoaderPresenter;
import app.share.select.ContactSelectListener;

import com.brivotec.chat.personal.contacts.loader.ContactLoaderMvpView;
import com.brivotec.domain.ChatContact;
import com.brivotec.ui.fragments.BaseFragment;

import java.util.List;

public class ShareToPMListFragment extends BaseFragment implements ContactLoaderMvpView {

    public ContactLoaderPresenter presenter;
    public RecyclerView recyclerView;
    public MultiTypeAdapter<ChatContact, ?> contactAdapter;

    public static final int contentType = 0;

    public ShareToPMListFragment() {
        presenter = new ContactLoaderPresenter();
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Attaching before loading lets the presenter send the loaded contacts to this fragment.
        presenter.attach(getContext(), this);
        presenter.loader.loadContacts(new ContactLoadCallback(presenter));
        recyclerView = (RecyclerView) findViewById(Ids.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no items. Its single view type, 0, shows every contact with the
        // contact row layout and holder.
        contactAdapter = new MultiTypeAdapter<>(null);
        contactAdapter.addTypeWithLayout(0, Layouts.item_chat_recoder, ChatContactViewHolder.class);
        contactAdapter.setItemClickListener(ContactSelectListener.INSTANCE);
        recyclerView.setAdapter(contactAdapter);
    }

    @Override
    public int getContentLayout() {
        return Layouts.fragment_share_to_chat_list;
    }

    @Override
    public void onLoadContactComplete(List<ChatContact> datas) {
        // Items are appended, so a repeated load adds its contacts after the ones already shown.
        contactAdapter.addItems(datas);
    }
}
