/*
 * Settings screen with a menu list built by SettingPresenter and a logout row. initViews registers
 * with EventBus and wires presenters, views and adapter; onDestroyView releases the presenters and
 * unregisters. Logout goes through ProfilePresenter, whose showProfile callback here wipes local
 * profile data and tables, posts UserPosition(3) and finishes the activity. This fragment receives
 * that same event and rebuilds the menu. A language change clears the LocalMusicPref and
 * LocalMvPref caches and finishes the activity.
 */
package com.milavia.video.mvp.usercenter.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.milavia.video.R;
import com.milavia.video.app.AlaskaApp;
import com.milavia.video.language.Language;
import com.milavia.video.mvp.main.adapter.DrawerMenuAdapter;
import com.milavia.video.mvp.main.presenter.HomeDataPresenter;
import com.milavia.video.mvp.main.setting.SettingPresenter;
import com.milavia.video.mvp.usercenter.profile.ProfilePresenter;
import com.milavia.video.mvp.usercenter.profile.ProfileView;
import com.milavia.video.mvp.usercenter.profile.EmptyProfileView;
import com.simple.database.DatabaseHelper;
import com.syvano.ConfirmDialog;
import com.syvano.Profile;
import com.syvano.db.table.FeedTable;
import com.syvano.db.table.UserTable;
import com.syvano.gallery.model.UserPosition;
import com.syvano.fragment.BaseFragment;
import com.syvano.prefs.LocalMusicPref;
import com.syvano.prefs.LocalMvPref;
import com.syvano.prefs.UserProfilePref;
import com.syvano.analytics.EventTracker;
import com.syvano.tracking.impression.ImpressionDao;
import com.syvano.tracking.log.LogDao;

import de.greenrobot.event.EventBus;

public class SettingFragment extends BaseFragment implements HomeDataPresenter.HomeDataView {
    private HomeDataPresenter homeDataPresenter;
    private ProfilePresenter profilePresenter;
    private SettingPresenter settingPresenter;
    private TextView titleView;
    private DrawerMenuAdapter drawerMenuAdapter;
    private RecyclerView menuRecyclerView;

    /**
     * Passed to ProfilePresenter in initPresenters, so logout results arrive here rather than on
     * the fragment's own HomeDataView methods.
     */
    private ProfileView profileCallback = new EmptyProfileView<SettingFragment>(this) {

        @Override
        public void onStopLoading() {
            // getActivity() is null once the fragment is detached; finishing is then skipped.
            Activity activity = SettingFragment.this.getActivity();
            if (activity != null) activity.finish();
        }

        // Reply to the logout started in showLogoutDialog: the tables are emptied through
        // DatabaseHelper before UserPosition(3) is posted, and onStopLoading closes the activity
        // last.
        @Override
        public void showProfile(Profile profile) {
            // clear the local user data after logging out
            UserProfilePref.getInstance().clearProfiles();
            DatabaseHelper.createQuery(FeedTable.class).delete();
            DatabaseHelper.createQuery(UserTable.class).delete();
            DatabaseHelper.createQuery(LogDao.class).delete();
            DatabaseHelper.createQuery(ImpressionDao.class).delete();
            EventBus.getDefault().post(new UserPosition(3));
            onStopLoading();
        }
    };

    /**
     * homeDataPresenter gets this fragment as its HomeDataView, while profilePresenter gets
     * profileCallback.
     */
    private void initPresenters() {

        homeDataPresenter = new HomeDataPresenter();
        homeDataPresenter.attach(getContext(), this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.attach(getContext(), profileCallback);
    }

    private void findViews() {

        titleView = findView(R.id.title_view);
        menuRecyclerView = findView(R.id.setting_menu_select_rv);

        // The logout row shows only when a logged-in profile exists; its click listener is set
        // either way.
        if (UserProfilePref.getInstance().hasLoginProfile()) {
            findView(R.id.setting_logout_ll).setVisibility(View.VISIBLE);
        } else {
            findView(R.id.setting_logout_ll).setVisibility(View.GONE);
        }

        findView(R.id.setting_logout_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showLogoutDialog();
            }
        });
    }

    /**
     * Confirm only starts the logout request, and the data wipe happens later in
     * profileCallback.showProfile; cancel only records an event.
     */
    private void showLogoutDialog() {
        ConfirmDialog.create(getActivity(), R.string.log_out, R.string.cancel, R.string.log_out_tips)
                .setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        profilePresenter.logout();
                        EventTracker.track("click_logout");
                    }

                    @Override
                    public void onCancel() {
                        EventTracker.track("click_logout_cancel");
                    }
                })
                .show();
    }

    private void initTitle() {
        titleView.setText(R.string.setting);
    }

    private void initBackButton() {

        findView(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the activity's onBackPressed, so the button behaves like the system
                // back key.
                getActivity().onBackPressed();
            }
        });
    }

    private void initMenu() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(AlaskaApp.getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AlaskaApp.getInstance(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(AlaskaApp.getInstance(), R.color.color_ffe8e8e8)));
        menuRecyclerView.addItemDecoration(dividerItemDecoration);
        menuRecyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        // SettingPresenter gets homeDataPresenter as its callback and supplies both the menu items
        // and their click listener; it is also handed the RecyclerView.
        settingPresenter = new SettingPresenter(getContext());
        settingPresenter.setCallback(homeDataPresenter);
        drawerMenuAdapter = new DrawerMenuAdapter();
        drawerMenuAdapter.addItems(settingPresenter.buildItems());
        menuRecyclerView.setAdapter(drawerMenuAdapter);
        drawerMenuAdapter.setListener(settingPresenter.getItemClickListener());
        settingPresenter.setRecyclerView(menuRecyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_layout;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLanguageChanged(Language language) {
        // A null language is ignored. Otherwise its name is shown, both cached JSON lists are
        // cleared and the activity closes.
        if (language != null) {
            showToast(language.name);
            LocalMusicPref.getInstance().clearMusicJson();
            LocalMvPref.getInstance().clearMvJson();
            getActivity().finish();
        }
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        // Order matters: initPresenters must run before initAdapter, which hands homeDataPresenter
        // to SettingPresenter. findViews must run before initTitle and initMenu, which use the
        // views it finds.
        initPresenters();
        findViews();
        initTitle();
        initBackButton();
        initMenu();
        initAdapter();
    }

    @Override
    public void showError() {
    }

    @Override
    public void onDestroyView() {
        // Each presenter is null-checked because it is created only in initViews; the unregister
        // pairs with the register at the start of initViews.
        super.onDestroyView();
        if (settingPresenter != null) {
            settingPresenter.release();
        }
        if (homeDataPresenter != null) {
            homeDataPresenter.detach();
        }
        if (profilePresenter != null) {
            profilePresenter.detach();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empties the adapter's list and refills it from buildItems(); before initAdapter has created
     * the adapter, it does nothing.
     */
    private void refreshMenu() {
        if (drawerMenuAdapter != null) {
            drawerMenuAdapter.getItems().clear();
            drawerMenuAdapter.addItems(settingPresenter.buildItems());
        }
    }

    /**
     * EventBus calls this on the main thread for every UserPosition. Only position 3, posted after
     * the logout wipe, rebuilds the menu.
     */
    public void onEventMainThread(UserPosition event) {
        if (event.position == 3) {
            refreshMenu();
        }
    }
}
