/*
 * Screen that lists pending join requests for one family and lets the user act on them. initView
 * injects the routed arguments, registers for EventBus events and attaches the presenter. It then
 * asks the presenter for the request list, and the presenter answers through onFetchUser, which
 * refills the adapter. MemberEvent posts from elsewhere trigger either a revoke call or an approve
 * call on the family API. Each call's callback reports success through onActionSuccess, which
 * reloads the list. onDestroy undoes the registration and the attachment made in initView.
 */
package com.brivotec.family.member;

import d.a.net.parse.JsonObjectParser;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.brivotec.user.domain.User;
import com.simple.mvp.views.LoadingMvpView;

import app.family.FamilyApi;
import app.parser.AppUtils;
import app.family.ui.LayoutIds;
import app.ui.ids.ViewIds;
import app.core.family.databinding.FamilyActivityRequestBinding;
import app.family.event.FamilyEvent;
import app.family.event.MemberEvent;
import app.family.member.FamilyMemberAdapter;
import app.family.member.FamilyMemberPresenter;
import app.family.member.RevokeRoleCallback;
import app.family.member.SetRoleResultCallback;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.chat.stats.ChatMediaUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONObject;

@Route(path = "/family/request")
public final class FamilyRequestActivity extends BaseAppCompatActivity implements FamilyMemberView {

    /**
     * Set by ARouter injection from the intent, so it is null until initView has run and may stay
     * null.
     */
    @Autowired
    public Family mFamily;

    /**
     * Non-empty only when the launcher passed a "from" extra, and only then is the entry analytics
     * event posted.
     */
    @Autowired
    public String from = "";

    public final FamilyMemberAdapter adapter = new FamilyMemberAdapter();
    /**
     * Presenter that makes the API calls and reports back through this activity as its
     * FamilyMemberView.
     */
    public final FamilyMemberPresenter presenter = new FamilyMemberPresenter();
    /**
     * Created anew by showLoading and shared with dimissLoading and onDestroy, which both close
     * it.
     */
    public ProgressDialog progressDialog;
    public FamilyActivityRequestBinding binding;
    public HashMap _$_findViewCache;

    @Override
    public void initView() {
        // Injection has to come first, because the rest of initView reads mFamily and from.
        ARouter.getInstance().inject(this);
        // Must be balanced by the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        presenter.attach(this, this);
        // Binding to the cached root view lets the binding's views be reached without further
        // lookups.
        binding = FamilyActivityRequestBinding.bind((ConstraintLayout) _$_findCachedViewById(ViewIds.root_view));
        binding.rvRequestList.setLayoutManager(new FixedLinearLayoutManager(this));
        // Clicking a request row goes to the shared listener, which starts a message to that user
        // rather than opening an approval screen.
        adapter.setItemClickListener(UserClickListener.INSTANCE);
        binding.rvRequestList.setAdapter(adapter);
        binding.ivBack.setOnClickListener((view) -> onBackPressed());
        // With no family or no family id the list is never loaded, and the empty-state view stays
        // in its layout default.
        if (mFamily != null) {
            String familyId = mFamily.familyId;
            if (familyId != null) {
                presenter.loadRequests(familyId);
                // Records where the screen was opened from, together with the family id, under the
                // event name "family_enter_request".
                if (!TextUtils.isEmpty(from)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", from);
                    bundle.putString("family_id", familyId);
                    ChatMediaUtils.postEvent("family_enter_request", bundle);
                }
            }
        }
    }

    @Override
    public void onActionSuccess() {
        String familyId = null;
        if (mFamily != null) {
            familyId = mFamily.familyId;
        }
        // The id may be null here when mFamily is null, and it is passed to the presenter
        // unchanged.
        presenter.loadRequests(familyId);
    }

    /**
     * Delivered on the main thread, so showLoading and the dialog work inside the handler run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(MemberEvent event) {
        StatusParser parser = StatusParser.INSTANCE;
        if (mFamily != null) {
            String familyId = mFamily.familyId;
            if (familyId != null) {
                FamilyMemberPresenter presenter;
                String role;
                String userId;
                LoadingMvpView view;
                ApiProvider apiProvider;
                // Type 1 sends removeRole for the event's user, and type 2 sends approveMember.
                // Any other type does nothing.
                switch (event.type) {
                    case 1:
                        presenter = this.presenter;
                        role = "member";
                        int myRole = mFamily.myRole;
                        // The role string comes from the current user's own role in the family,
                        // not from the target user. For example, myRole 4 gives "co-captain" and
                        // any unlisted value keeps "member". The string is handed to the callback
                        // only.
                        switch (myRole) {
                            case -10:
                                role = "host";
                                break;
                            case 2:
                                role = "admin";
                                break;
                            case 4:
                                role = "co-captain";
                                break;
                            case 8:
                                role = "captain";
                                break;
                        }
                        userId = event.user.id;
                        // Loading is shown through the presenter's attached view, which is this
                        // activity when attached. A detached presenter skips the dialog but still
                        // makes the call.
                        view = presenter.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                        apiProvider = presenter.repository;
                        // The JSON response is parsed with StatusParser before it reaches this
                        // callback, which holds the presenter, role and family id for reporting
                        // the result.
                        RevokeRoleCallback revokeCallback = new RevokeRoleCallback<>(presenter, role, familyId);
                        ((FamilyApi) apiProvider.getService()).removeRole(familyId, userId)
                                .enqueue(new JsonObjectParser<>(revokeCallback, parser));
                        break;
                    // Approval builds the role string the same way as revoking and differs only in
                    // the API call and in the callback class.
                    case 2:
                        presenter = this.presenter;
                        role = "member";
                        int currentRole = mFamily.myRole;
                        switch (currentRole) {
                            case -10:
                                role = "host";
                                break;
                            case 2:
                                role = "admin";
                                break;
                            case 4:
                                role = "co-captain";
                                break;
                            case 8:
                                role = "captain";
                                break;
                        }
                        userId = event.user.id;
                        view = presenter.getView();
                        if (view != null) {
                            view.showLoading();
                        }
                        apiProvider = presenter.repository;
                        SetRoleResultCallback setCallback = new SetRoleResultCallback<>(presenter, role, familyId);
                        ((FamilyApi) apiProvider.getService()).approveMember(familyId, userId)
                                .enqueue(new JsonObjectParser<>(setCallback, parser));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(progressDialog);
    }

    @Override
    public void showLoading() {
        // Returns early so repeated loading requests don't stack a second dialog over one that is
        // visible.
        if (progressDialog != null) {
            if (progressDialog.isShowing())
                return;
        }
        // No dialog is created once the activity is finishing, because its window is being torn
        // down.
        if (isFinishing())
            return;
        progressDialog = new ProgressDialog(this);
        AppUtils.showDialog(this.progressDialog);
    }

    @Override
    public void onFetchUser(List<? extends User> users) {
        // Replaces the list rather than appending, so each reload shows only the latest set of
        // requests.
        adapter.clear();
        adapter.addAll((List<User>) users);
        // The family's pending-request count is set to the list size, so for example three
        // returned users set newRequest to 3.
        if (mFamily != null)
            mFamily.newRequest = users.size();
        // Posts a FamilyEvent of type 1 carrying the updated family, which may be null, so other
        // screens can refresh.
        EventBus.getDefault().post(new FamilyEvent(1, mFamily));
        // The "no data" label is shown only when the returned list is empty.
        binding.tvNoData.setVisibility(AppUtils.isEmptyCollection(users) ? View.VISIBLE : View.GONE);
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Looks a view up by id once and then serves it from the map.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        // A null lookup result is stored too, but get returns null for it, so that id is searched
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.family_activity_request;
    }

    @Override
    public void onDestroy() {
        // The dialog is closed so that it doesn't outlive this activity's window.
        super.onDestroy();
        AppUtils.dismissDialog(progressDialog);
        // Detaching lets the presenter stop calling back into this destroyed activity.
        presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onGetInvite(JSONObject object) {
    }
}
