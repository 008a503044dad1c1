/*
 * Search screen with a query box above a two-tab pager of tags and profiles. Editing toggles the
 * delete button, and both the keyboard search action and a tab switch with text entered call
 * submitQuery. submitQuery passes the text to the current tab's SearchBaseFragment unless that tab
 * already holds the same query. initViews must run initListeners first, because it assigns
 * queryEdit, which the pager listener and showKeyboard use.
 */
package com.milavia.video.mvp.search;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.mvp.main.setting.SettingSwitchStyle;
import com.milavia.video.mvp.search.profile.fragment.SearchProfileFragment;
import com.milavia.video.mvp.search.tags.fragment.SearchTagFragment;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.ToastUtils;
import com.syvano.analytics.EventTracker;
import com.syvano.fragment.BaseFragment;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.widgets.PagerSlidingTabStrip;

public class SearchFragment extends BaseFragment {
    private EditText queryEdit;
    private PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;
    private SearchTagFragment tagFragment;
    private SearchProfileFragment profileFragment;
    private TypedFragmentPagerAdapter<SearchBaseFragment> pagerAdapter;

    private void initListeners() {
        findView(R.id.btn_back).setOnClickListener((view) -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        // Kept local; the text watcher below captures it to toggle its visibility.
        ImageView deleteButton = (ImageView) findView(R.id.btn_delete);
        queryEdit = (EditText) findView(R.id.edit_query);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Besides emptying the box, this resets every page's stored query so that entering
                // the same text again triggers a fresh search.
                queryEdit.setText("");
                for (int pos = 0; pos < pagerAdapter.getCount(); pos += 1) {
                    SearchBaseFragment fragment = pagerAdapter.createFragment(pos);
                    fragment.clearQuery();
                }
            }
        });

        queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int visibility = View.VISIBLE;
                if (TextUtils.isEmpty(editable.toString())) {                       //输入框有文字时候显示，没文字时候隐藏
                    visibility = View.GONE;
                }
                deleteButton.setVisibility(visibility);
            }
        });
        queryEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int id, KeyEvent keyEvent) {
                // Only the search action submits; returning false leaves the event unconsumed for
                // the default editor handling.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    EventTracker.track("submit_search_content", "search", buildStatsBundle());
                    submitQuery();
                }
                return false;
            }
        });
        // Logs each time the box gains focus, with the current tab position.
        queryEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    EventTracker.track("click_search_edit", "search", buildStatsBundle());
                }
            }
        });

    }

    /**
     * The position is -1 while the pager does not exist yet, since the listeners are set before
     * initPager runs.
     */
    private Bundle buildStatsBundle() {
        Bundle bundle = new Bundle();
        int pos = viewPager != null ? viewPager.getCurrentItem() : -1;
        bundle.putInt("current_pos", pos);
        return bundle;
    }

    private void initPager() {
        viewPager = (ViewPager) findView(R.id.viewpager);
        // With only two pages, a limit of 2 keeps both page fragments alive, so their stored
        // queries survive tab switches.
        viewPager.setOffscreenPageLimit(2);
        tabStrip = (PagerSlidingTabStrip) findView(R.id.tabs);
        // Each page fragment is created once. The adapter then holds tags at index 0 and profiles
        // at index 1, the order that submitQuery and onPageSelected rely on.
        profileFragment = SearchProfileFragment.newInstance();
        tagFragment = SearchTagFragment.newInstance();
        setupPagerAdapter();
        setupViewPager();
    }

    private void setupPagerAdapter() {
        pagerAdapter = new TypedFragmentPagerAdapter<>(getPagerManager(), AlaskaApp.getInstance());
        pagerAdapter.addFragment(tagFragment, R.string.tags);
        pagerAdapter.addFragment(profileFragment, R.string.profiles);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page after the first, here the profiles tab, closes the keyboard.
                if (position > 0) {
                    DisplayUtils.hideKeyboard(getActivity());
                }
                // Resubmits so the newly selected tab runs the current text; the matchesQuery
                // check in submitQuery skips a tab that already holds it.
                if (queryEdit != null && !TextUtils.isEmpty(queryEdit.getText().toString())) {
                    submitQuery();
                }
                EventTracker.track("search_tab_switch", "search", buildStatsBundle());
            }
        });
    }

    private void setupViewPager() {
        if (tabStrip != null) {
            tabStrip.setViewPager(viewPager);
            tabStrip.setSmoothScroll(true);
            tabStrip.setGradientColors(new int[]{
                    getResources().getColor(R.color.color_ff7547),
                    getResources().getColor(R.color.color_f53b44)
            });
            tabStrip.setTextProvider(new SettingSwitchStyle(new SettingSwitchStyle.ValueCallback() {
                @Override
                public int getPosition() {
                    return 0;
                }

                @Override
                public void setPosition(int i) {

                }
            }));

            // With two pages this selects the tags tab.
            if (viewPager.getAdapter().getCount() > 1) {
                viewPager.setCurrentItem(0);
            }
        }
    }

    /**
     * Focus is requested at once, but the soft keyboard is shown 200 ms later. The context check
     * covers the fragment detaching during that delay.
     */
    private void showKeyboard() {
        queryEdit.requestFocus();
        queryEdit.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(queryEdit, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * Does nothing until the pager and query box exist. Without a network it only shows a long
     * toast and leaves the query unsubmitted, keeping the keyboard open.
     */
    private void submitQuery() {
        if (pagerAdapter == null || viewPager == null) {
            return;

        }
        if (queryEdit == null) {
            return;
        }

        if (!DisplayUtils.isNetworkAvailable(AlaskaApp.getInstance())) {
            String notice = getString(R.string.no_network);
            ToastUtils.show(AlaskaApp.getInstance(), notice, Toast.LENGTH_LONG);
            return;
        }

        SearchBaseFragment fragment = pagerAdapter.createFragment(viewPager.getCurrentItem());
        if (fragment != null) {
            String query = queryEdit.getText().toString();
            // Skips the search when the current tab already holds the same text.
            if (!fragment.matchesQuery(query)) {
                fragment.search(query);
            }
        }
        // The keyboard is hidden even when there is no current fragment or the query is unchanged.
        DisplayUtils.hideKeyboard(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    /**
     * Platform fragments gained getChildFragmentManager in API 17, so older devices fall back to
     * the fragment's own manager.
     */
    public FragmentManager getPagerManager() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return getChildFragmentManager();
        } else {
            return getFragmentManager();
        }
    }


    @Override
    protected void initViews() {
        initListeners();
        initPager();
        showKeyboard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
