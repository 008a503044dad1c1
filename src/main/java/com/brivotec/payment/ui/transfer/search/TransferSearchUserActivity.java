/*
 * Lets the user search for another user by keyword and shows the matches in a list. initView wires
 * up the views and attaches the presenter with this activity as its view. It also keeps the clear
 * and search buttons in step with whether the keyword box holds text. searchUser shows a reused
 * progress dialog and hands the keyword to the presenter. The result comes back through
 * onSearchUserComplete, which hides the dialog and shows either the list or the empty view. The
 * presenter is detached in onDestroy, matching the attach in initView.
 */
package com.brivotec.payment.ui.transfer.search;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.parser.AppUtils;
import d.a.error.RequestError;
import app.core.payment.IdRes2;
import app.core.payment.LayoutIds;
import app.res.StringRes2;
import app.transfer.TransferDialog;
import app.transfer.search.user.ClearClickListener;
import app.transfer.search.user.CloseClickListener;
import app.transfer.search.user.SearchClickListener;
import app.transfer.search.user.SearchKeyListener;
import app.transfer.search.user.TransferSearchUserPresenter;
import app.transfer.search.user.UserListAdapter;
import app.transfer.search.user.UserSelectListener;
import app.util2.DeviceInfo;
import app.callback.SimpleTextWatcher;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.user.domain.User;

import java.util.List;

public class TransferSearchUserActivity
        extends BaseAppCompatActivity
        implements TransferSearchUserMvp {
    /**
     * Created and attached in initView; every other method assumes that has already run.
     */
    public TransferSearchUserPresenter presenter;
    public UserListAdapter adapter;
    public EditText keywordInput;
    public View emptyView;
    public View searchButton;
    public RecyclerView recyclerView;
    /**
     * Created lazily by searchUser on the first non-empty search and reused for later searches.
     */
    public ProgressDialog progressDialog;
    public View clearButton;
    public TextView emptyText;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_transfer_search;
    }

    /**
     * A blank keyword is ignored. Otherwise this shows a progress dialog, which is created once
     * and reused on later searches, sends the search, and hides the soft keyboard.
     */
    public final void searchUser() {
        // Only an empty string returns early: a keyword of a single space passes this check and is
        // sent to the presenter untrimmed.
        if (TextUtils.isEmpty(this.keywordInput.getText().toString())) {
            return;
        }
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        AppUtils.showDialog(this.progressDialog);
        this.presenter.searchUser(this.keywordInput.getText().toString());
        DeviceInfo.hideSoftInput(this);
    }

    @Override
    public void initView() {
        this.presenter = new TransferDialog();
        this.presenter.attach(this, this);

        findViewById(IdRes2.tv_nav_title).setOnClickListener(new CloseClickListener(this));
        this.clearButton = findViewById(IdRes2.btn_clear_input);
        // The clear button starts hidden and the search button starts disabled because the box
        // starts empty; the text watcher below is what turns them on.
        this.clearButton.setVisibility(View.INVISIBLE);

        this.keywordInput = findViewById(IdRes2.edit_keyword);
        this.clearButton.setOnClickListener(new ClearClickListener(this));

        this.emptyView = findViewById(IdRes2.refresh_empty_view);
        this.emptyText = findViewById(IdRes2.refresh_empty_tv);
        this.emptyText.setText(StringRes2.payment_no_user);
        this.searchButton = findViewById(IdRes2.btn_search);
        this.searchButton.setEnabled(false);

        this.recyclerView = findViewById(IdRes2.recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new UserListAdapter();
        this.recyclerView.setAdapter(this.adapter);

        this.keywordInput.setOnKeyListener(new SearchKeyListener(this));
        // Typing "a" shows the clear button and enables search; deleting back to an empty box
        // hides and disables them again.
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    clearButton.setVisibility(View.INVISIBLE);
                    searchButton.setEnabled(false);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    searchButton.setEnabled(true);
                }
            }
        };
        this.keywordInput.addTextChangedListener(textWatcher);
        this.searchButton.setOnClickListener(new SearchClickListener(this));
        this.adapter.listener = new UserSelectListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after the superclass teardown, pairing with the attach in initView.
        this.presenter.detach();
    }

    @Override
    public void onSearchUserComplete(RequestError requestError, List<User> userList) {
        AppUtils.dismissDialog(this.progressDialog);
        // A null or empty result switches to the empty view, whose text was set to the no-user
        // message in initView.
        if (AppUtils.isEmptyCollection(userList)) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.emptyView.setVisibility(View.GONE);
        // Clearing first makes each result replace the previous one: a search returning 3 users
        // after one that returned 5 leaves exactly 3 rows.
        this.adapter.clear();
        this.adapter.addAll(userList);
    }

    /**
     * Static entry point that opens this screen from any Context without passing extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TransferSearchUserActivity.class));
    }
}
