/*
 * Runs a keyword search for chat rooms and shows the results in a vertical list, or a no-data view
 * when nothing is found. initView creates and attaches the presenter, then wires the back button,
 * the keyword field's key listener, the search button and the row click listener to this activity.
 * searchChatRooms reads the trimmed keyword, logs it, shows a progress dialog, hides the keyboard
 * and passes the keyword to the presenter. The callbacks onSearchSuccess and onSearchFailure both
 * dismiss the dialog before they update the list. The presenter attached in initView is detached
 * in onDestroy.
 */
package com.brivotec.chat.list.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.chat.list.mvp.SearchChatRoomsMvpView;
import com.brivotec.domain.ChatRoom;

import app.common.util.CommonUtils;
import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chat.list.FollowingListAdapter;
import app.chat.list2.SearchChatRoomsPresenter;
import chat.search.dialog.SearchButtonListener;
import chat.search.dialog.SearchCloseListener;
import chat.search.dialog.SearchKeyListener;
import chat.search.dialog.SearchRoomClickListener;
import app.parser.AppUtils;
import app.chat.stats.ChatRoomAnalytics;
import app.util2.LocaleUtils;
import app.user.CurrentUserManager;

import java.util.List;

public class SearchChatRoomsActivity extends ChatBaseActivity implements SearchChatRoomsMvpView {
    /**
     * Last keyword read by searchChatRooms. It is overwritten on every attempt, even when the
     * result is empty and no request is sent.
     */
    public String keyword;
    /**
     * Created on the first search and reused after that. It stays null until then, which is why
     * onFinishLoading checks it.
     */
    public ProgressDialog progressDialog;

    public FollowingListAdapter adapter;
    public SearchChatRoomsPresenter presenter;

    public EditText keywordInput;
    public RecyclerView recyclerView;
    public View noDataView;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_search_chat_rooms;
    }

    @Override
    public void initView() {
        presenter = new SearchChatRoomsPresenter();
        // Attached before any listener is wired, because searchChatRooms calls the presenter
        // without a null check.
        presenter.onAttach(this, this);
        findViewById(ViewIds.btn_back).setOnClickListener(new SearchCloseListener(this));
        keywordInput = findViewById(ViewIds.edit_keyword);
        keywordInput.setOnKeyListener(new SearchKeyListener(this));
        findViewById(ViewIds.btn_search).setOnClickListener(new SearchButtonListener(this));

        noDataView = findViewById(ViewIds.include_no_data);
        recyclerView = findViewById(ViewIds.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FollowingListAdapter();
        recyclerView.setAdapter(adapter);
        // The row click listener gets this activity, like the other listeners wired above.
        adapter.listener = new SearchRoomClickListener(this);
    }

    @Override
    public void setPortraitOrientation() {
        // Besides locking portrait, this applies the current user's language to this activity,
        // matching the context wrapped in attachBaseContext.
        String language = CurrentUserManager.getInstance().getLanguage();
        LocaleUtils.setLocaleAll(this, language);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void onStartLoading() {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
            // A touch outside the dialog does not close it; it stays up until onFinishLoading
            // runs.
            this.progressDialog.setCanceledOnTouchOutside(false);
        }
        AppUtils.showDialog(this.progressDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter that initView attached, after the base class has finished its own
        // teardown.
        presenter.onDetach();
    }

    public final void searchChatRooms() {
        // A null or empty result here ends the search: no analytics event, no dialog and no
        // request.
        keyword = CommonUtils.getTrimmedText(keywordInput);
        if (!TextUtils.isEmpty(this.keyword)) {
            String key = this.keyword;
            Bundle bundle = new Bundle();
            bundle.putString("keyword", key);
            ChatRoomAnalytics.logEvent("Search_chatroom", bundle);
            // The dialog shown here is dismissed by onFinishLoading, which both result callbacks
            // call.
            onStartLoading();
            if (keywordInput != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden only while the input method manager reports that it is
                // active.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);
                }
            }
            this.presenter.searchChatRooms(this.keyword);
        }
    }

    @Override
    public void onSearchSuccess(List<ChatRoom> list) {
        onFinishLoading();
        // The adapter is cleared in both branches, so rooms from an earlier search never mix with
        // new ones.
        adapter.clear();
        // A null list and an empty list both take the else branch and show the no-data view.
        if (AppUtils.isNotEmptyCollection(list)) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            adapter.addAll(list);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchFailure() {
        onFinishLoading();
        this.adapter.clear();
        recyclerView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }

    public void onFinishLoading() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Launches this screen without extras, so the keyword field starts empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchChatRoomsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String language = CurrentUserManager.getInstance().getLanguage();
        super.attachBaseContext(LocaleUtils.wrapContext(newBase, language));
    }
}
