/*
 * Runs a search screen with one keyword box and two tabs, rooms and users, each shown by its own
 * fragment in a ViewPager. initView wires the buttons and the Enter key to listener objects, keeps
 * the clear and search buttons in step with the text, and builds the pager with the room fragment
 * at position 0 and the user fragment at position 1. doSearch sends a keyword to the fragment at
 * the given tab index, and selecting a tab calls it again with the current text. Subclasses must
 * supply the user fragment through createUserFragment, and onDestroy removes the text watcher and
 * the tab listeners.
 */
package com.brivotec.search;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.chat.ColorRes2;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import ui.search.BackClickListener;
import ui.search.ClearClickListener;
import ui.search.EnterKeyListener;
import ui.search.SearchClickListener;
import app.follow.list.UserPagerAdapter;
import app.util2.DeviceInfo;
import app.callback.SimpleTextWatcher;

import java.util.ArrayList;

public abstract class AbsSearchActivity extends BaseAppCompatActivity {
    public SearchRoomFragment roomFragment;
    public SearchUserFragment userFragment;
    public ImageView backButton;
    public EditText searchEditText;
    public ImageView clearButton;
    public ImageView searchButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * The order of these ids fixes the tab positions: index 0 is rooms and index 1 is users, which
     * must match the fragment list built in initView and the index checks in doSearch.
     */
    public int[] tabTitles = new int[]{StringResources.search_tab_room_title, StringResources.search_tab_user_title};
    public TextWatcher textWatcher;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_abs_search;
    }

    @Override
    public void initView() {
        this.backButton = (ImageView) findViewById(ViewIds.btn_back);
        this.searchEditText = (EditText) findViewById(ViewIds.edit_keyword);
        this.clearButton = (ImageView) findViewById(ViewIds.btn_clear_input);
        this.searchButton = (ImageView) findViewById(ViewIds.btn_search);
        this.tabLayout = (TabLayout) findViewById(ViewIds.tabs);
        this.viewPager = (ViewPager) findViewById(ViewIds.viewpager);
        // Disabled at start because the keyword box starts empty; the text watcher below enables
        // it again.
        this.searchButton.setEnabled(false);
        searchButton.setOnClickListener(new SearchClickListener(this));
        backButton.setOnClickListener(new BackClickListener(this));
        // Hidden with INVISIBLE, so the clear button keeps its space in the layout.
        clearButton.setVisibility(View.INVISIBLE);
        clearButton.setOnClickListener(new ClearClickListener(this));
        // The watcher only tests whether the text is empty. Typing "a" shows the clear button and
        // enables search, and deleting back to "" hides and disables them. Text of only spaces
        // counts as non-empty here, while the tab listener trims it before calling doSearch.
        this.textWatcher = new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean enabled = false;
                ImageView imageView;
                if (TextUtils.isEmpty(s.toString())) {
                    AbsSearchActivity.this.clearButton.setVisibility(View.INVISIBLE);
                    imageView = AbsSearchActivity.this.searchButton;
                } else {
                    AbsSearchActivity.this.clearButton.setVisibility(View.VISIBLE);
                    imageView = AbsSearchActivity.this.searchButton;
                    enabled = true;
                }
                imageView.setEnabled(enabled);
            }
        };
        this.searchEditText.addTextChangedListener(this.textWatcher);
        this.searchEditText.setOnKeyListener(new EnterKeyListener(this));
        ViewPager viewPager = this.viewPager;
        // The fragments are added to the list in the same order as tabTitles, so page i and tab
        // title i refer to the same fragment.
        this.roomFragment = createRoomFragment();
        this.userFragment = createUserFragment();
        ArrayList<Fragment> fragments = new ArrayList();
        fragments.add(this.roomFragment);
        fragments.add(this.userFragment);
        String[] titles = new String[this.tabTitles.length];
        for (int status = 0; status < this.tabTitles.length; ++status) {
            titles[status] = getString(this.tabTitles[status]);
        }

        viewPager.setAdapter(new UserPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds one tab per adapter page, so the loop below must run after it.
        // getTabAt(i) then returns a tab for each of the tabTitles.length entries.
        this.tabLayout.setupWithViewPager(this.viewPager);

        for (int i = 0; i < this.tabTitles.length; ++i) {
            View tabView = ChatRoomMenuHelper.createTabView(this, this.getString(this.tabTitles[i]));
            // The tag holds the string resource id of the title, not the title text.
            tabView.setTag(this.tabTitles[i]);
            this.tabLayout.getTabAt(i).setCustomView(tabView);
        }

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), true, 14, ColorRes2.color_333333, false);
                // Switching tabs searches the newly selected fragment with the trimmed text,
                // passing emptySearch and forceSearch as false. Each fragment skips a keyword
                // equal to its last one. For example, after searching "cat" on the room tab,
                // switching to users searches "cat" there. Switching back to rooms does nothing,
                // since the room fragment already holds "cat".
                AbsSearchActivity.this.doSearch(tab.getPosition(), AbsSearchActivity.this.searchEditText.getText().toString().trim(), false, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ChatRoomMenuHelper.updateTabStyle(tab.getCustomView(), false, 14, ColorRes2.color_333333, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        this.searchEditText.requestFocus();
    }

    public SearchRoomFragment createRoomFragment() {
        return new SearchRoomFragment();
    }

    public abstract SearchUserFragment createUserFragment();

    /**
     * An empty keyword only hides the clear button and disables search, and nothing is searched. A
     * tabIndex other than 0 or 1 still updates the buttons but searches nothing. When emptySearch
     * is true, the soft keyboard is hidden after the search is posted.
     */
    public final void doSearch(int tabIndex, String keyword, boolean emptySearch, boolean forceSearch) {
        if (TextUtils.isEmpty(keyword)) {
            this.clearButton.setVisibility(View.INVISIBLE);
            this.searchButton.setEnabled(false);
        } else {
            this.clearButton.setVisibility(View.VISIBLE);
            this.searchButton.setEnabled(true);
            if (tabIndex == 0) {
                this.roomFragment.postSearchRoom(keyword, forceSearch);
            } else if (tabIndex == 1) {
                this.userFragment.postSearchUser(keyword, forceSearch);
            }

            if (emptySearch) {
                DeviceInfo.hideSoftInput(this);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are set only in initView, so they are checked for null before the watcher
        // is removed.
        if (this.searchEditText != null && this.textWatcher != null) {
            this.searchEditText.removeTextChangedListener(this.textWatcher);
        }

        this.tabLayout.clearOnTabSelectedListeners();
    }
}
