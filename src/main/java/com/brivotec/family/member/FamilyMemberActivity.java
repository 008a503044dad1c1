/*
 * Shows the members of one family and lets staff promote, demote or remove them. initView injects
 * mFamily from the intent, registers with EventBus, attaches the presenter, binds the layout and
 * asks the presenter to load members, which arrive through onFetchUser. A MemberEvent of type 0
 * opens an ActionPopup whose choices depend on the target's role and the viewer's role. A
 * FamilyMemberAction event then either sends a request at once or opens a confirmation dialog that
 * runs ActionConfirmListener. onActionSuccess reloads the list, FamilyEvent keeps the join-request
 * badge current, and onDestroy undoes the setup.
 */
package com.brivotec.family.member;

import d.a.net.parse.JsonObjectParser;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.domain.Family;
import com.brivotec.ui.activity.BaseAppCompatActivity;
import com.brivotec.ui.widgets.TextDrawableView;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.brivotec.user.domain.User;

import app.family.FamilyApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import app.social.FamilyMemberAction;
import app.family.ui.AppSingletons;
import app.family.ui.DrawableIds;
import app.family.ui.LayoutIds;
import app.family.ui.StringIds;
import app.ui.ids.ViewIds;
import app.family.binding.FamilyHomeBinding;
import app.family.dialog.RequestDialog;
import app.family.event.FamilyEvent;
import app.family.event.MemberEvent;
import app.family.member.FamilyMemberAdapter;
import app.family.member.FamilyMemberPresenter;
import app.family.member.SetAdminCallback;
import app.family.member.SetCoCaptainCallback;
import app.family.member.UpdateRoleCallback;
import family.ui.action.ActionPopup;
import app.family.util.FamilyViewHelper;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import common.ext.RoomUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
@Route(path = "/family/member")
public final class FamilyMemberActivity extends BaseAppCompatActivity implements FamilyMemberView {
    /**
     * Assigned once in initView; every later use throws UninitializedPropertyAccessException if it
     * is still unset, so anything that touches it must run after initView.
     */
    public FamilyHomeBinding mBinding;
    /**
     * The latest progress dialog; showLoading replaces it, and dimissLoading and onDestroy close
     * it.
     */
    public ProgressDialog mDialog;
    /**
     * Maps view id to view for _$_findCachedViewById and is created on first use.
     */
    public HashMap viewCache;
    @Autowired
    public Family mFamily;
    /**
     * The adapter, the presenter and the popup each live as long as the activity.
     */
    public final FamilyMemberAdapter memberAdapter = new FamilyMemberAdapter();
    public final FamilyMemberPresenter presenter = new FamilyMemberPresenter();
    public final ActionPopup actionMenuHelper = new ActionPopup();

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a stored view when there is one. A null lookup result is stored as well but is not
     * returned from the cache, so an absent view is searched for again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void dimissLoading() {
        AppUtils.dismissDialog(this.mDialog);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.family_activity_members;
    }

    @Override // com.brivotec.ui.activity.BaseAppCompatActivity
    public void onDestroy() {
        // Teardown mirrors initView: any loading dialog is closed with the window, the presenter
        // is detached, and the activity is unregistered so EventBus stops delivering events to it.
        super.onDestroy();
        AppUtils.dismissDialog(this.mDialog);
        this.presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(MemberEvent memberEvent) {
        List list;
        Intrinsics.checkNotNullParameter(memberEvent, "event");
        Family family = this.mFamily;
        if (family != null) {
            // Only type 0 is handled; other MemberEvent types are ignored, as is every event while
            // mFamily is null.
            if (memberEvent.type == 0) {
                ActionPopup actionPopup = this.actionMenuHelper;
                View view = memberEvent.view;
                int myRole = family.myRole;
                User user = memberEvent.user;
                if (actionPopup == null) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter(user, "user");
                // The target's role is checked before the viewer's. A co-captain (4), admin (2) or
                // host (-10) target therefore always gets two entries, drop that role or kick,
                // whatever myRole is. Each FamilyMemberAction holds an icon, a label, the action
                // code read by the FamilyMemberAction handler below, and the target user.
                if (RoomUtils.getFamilyRole(user) == 4) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[2];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.family_ic_del_cocaptain, StringIds.family_delete_co_captain, 2, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else if (RoomUtils.getFamilyRole(user) == 2) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[2];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.family_ic_del_admin, StringIds.family_delete_admin, 4, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else if (RoomUtils.getFamilyRole(user) == -10) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[2];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.ic_action_remove_host, StringIds.family_del_host, 9, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else if (myRole == 8) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[4];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.family_ic_add_cocaptain, StringIds.family_add_co_captain, 1, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.family_ic_add_admin, StringIds.family_add_admin, 3, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[2] = new FamilyMemberAction(DrawableIds.ic_action_add_host, StringIds.family_add_host, 8, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[3] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else if (myRole == 4) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[3];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.family_ic_add_admin, StringIds.family_add_admin, 3, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.ic_action_add_host, StringIds.family_add_host, 8, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[2] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else if (myRole == 2) {
                    FamilyMemberAction[] actions = new FamilyMemberAction[2];
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[0] = new FamilyMemberAction(DrawableIds.ic_action_add_host, StringIds.family_add_host, 8, user, null);
                    Intrinsics.checkNotNullParameter(user, "user");
                    actions[1] = new FamilyMemberAction(DrawableIds.family_ic_kick_out, StringIds.family_delete_user, -1, user, null);
                    list = CollectionsKt.listOf(actions);
                } else {
                    // Any other viewer role gets an empty list, which is still passed to show.
                    list = EmptyList.INSTANCE;
                }
                // The popup is anchored to the view carried by the event.
                actionPopup.show(view, list);
            }
        }
    }

    @Override
    public void onFetchUser(List<? extends User> list) {
        Intrinsics.checkNotNullParameter(list, "users");
        // Clearing first makes each fetch replace the list instead of appending to it.
        this.memberAdapter.clear();
        this.memberAdapter.addItems((List<User>) list);
    }

    /**
     * Does nothing while the activity is finishing, so no dialog is opened on a closing window.
     * Callers pass a null listener for plain notices, and an ActionConfirmListener when confirming
     * must send a request.
     */
    public final void showConfirmDialog(int textResId, View.OnClickListener onClickListener) {
        if (!isFinishing()) {
            RequestDialog requestDialog = new RequestDialog(this);
            requestDialog.textResId = textResId;
            requestDialog.clickListener = onClickListener;
            AppUtils.showDialog(requestDialog);
        }
    }

    @Override
    public void showLoading() {
        ProgressDialog progressDialog = this.mDialog;
        // A new dialog is made only when none is showing, so repeated calls during a request keep
        // the visible one; a dismissed dialog is replaced by a fresh one.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (!isFinishing()) {
                ProgressDialog dialog = new ProgressDialog(this);
                this.mDialog = dialog;
                AppUtils.showDialog(dialog);
            }
        }
    }

    /**
     * The badge appears only when newRequest > 0 and isStaff(myRole) holds. For example,
     * newRequest 3 for staff shows "3", while newRequest 0 or a non-staff viewer hides it.
     * A null family leaves the badge untouched.
     */
    public final void updateRequestGroup() {
        Family family = this.mFamily;
        if (family != null) {
            if (family.newRequest <= 0 || !FamilyViewHelper.INSTANCE.isStaff(family.myRole)) {
                FamilyHomeBinding familyHomeBinding = this.mBinding;
                if (familyHomeBinding != null) {
                    View view = familyHomeBinding.badgeGroup;
                    Intrinsics.checkNotNullExpressionValue(view, "mBinding.groupMemberRequest");
                    view.setVisibility(View.GONE);
                    return;
                }
                // Reached only if updateRequestGroup runs before initView has assigned mBinding.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            FamilyHomeBinding familyHomeBinding2 = this.mBinding;
            if (familyHomeBinding2 != null) {
                View badgeGroup = familyHomeBinding2.badgeGroup;
                Intrinsics.checkNotNullExpressionValue(badgeGroup, "mBinding.groupMemberRequest");
                badgeGroup.setVisibility(View.VISIBLE);
                FamilyHomeBinding familyHomeBinding3 = this.mBinding;
                if (familyHomeBinding3 != null) {
                    TextView textView = familyHomeBinding3.titleView;
                    Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvRequestNewCnt");
                    textView.setText(String.valueOf(family.newRequest));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void initView() {
        // Injection must come first, because everything below reads mFamily. Registering with
        // EventBus and attaching the presenter both happen before loadMembers, so the results and
        // events have a receiver.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        this.presenter.attach(this, this);
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(ViewIds.root_view);
        // Look up every child view the binding needs; the last id tried names the missing one
        FamilyHomeBinding bind = null;
        int viewId = ViewIds.btn_request_list;
        View requestListButton = constraintLayout.findViewById(viewId);
        if (requestListButton != null) {
            viewId = ViewIds.group_member_request;
            Group group = (Group) constraintLayout.findViewById(viewId);
            if (group != null) {
                viewId = ViewIds.iv_back;
                ImageView backView = (ImageView) constraintLayout.findViewById(viewId);
                if (backView != null) {
                    viewId = ViewIds.iv_invite;
                    ImageView inviteView = (ImageView) constraintLayout.findViewById(viewId);
                    if (inviteView != null) {
                        viewId = ViewIds.iv_member_request;
                        ImageView memberRequestView = (ImageView) constraintLayout.findViewById(viewId);
                        if (memberRequestView != null) {
                            viewId = ViewIds.iv_rules;
                            ImageView rulesView = (ImageView) constraintLayout.findViewById(viewId);
                            if (rulesView != null) {
                                viewId = ViewIds.rv_member_list;
                                RecyclerView memberListView = (RecyclerView) constraintLayout.findViewById(viewId);
                                if (memberListView != null) {
                                    viewId = ViewIds.tv_member_request;
                                    TextDrawableView memberRequestText = (TextDrawableView) constraintLayout.findViewById(viewId);
                                    if (memberRequestText != null) {
                                        viewId = ViewIds.tv_request_new_cnt;
                                        TextView requestCountView = (TextView) constraintLayout.findViewById(viewId);
                                        if (requestCountView != null) {
                                            // The root ConstraintLayout is passed twice: once as
                                            // the binding root and again in the eighth constructor
                                            // slot.
                                            bind = new FamilyHomeBinding(constraintLayout, requestListButton, group,
                                                    backView, rulesView, memberRequestView, inviteView,
                                                    constraintLayout, memberListView, memberRequestText,
                                                    requestCountView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (bind == null) {
            // A missing child is treated as a fatal layout error; getResourceName turns the
            // failing id into a readable name for the exception message.
            String resourceName = constraintLayout.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        Intrinsics.checkNotNullExpressionValue(bind, "FamilyActivityMembersBinding.bind(root_view)");
        this.mBinding = bind;
        RecyclerView recyclerView = bind.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rvMemberList");
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(this));
        FamilyMemberAdapter familyMemberAdapter = this.memberAdapter;
        Family family = this.mFamily;
        // The adapter's mode is the viewer's role code, or 1 when mFamily is null.
        familyMemberAdapter.mode = family != null ? family.myRole : 1;
        // Row taps go to the shared UserItemClickListener, which opens a message to the tapped
        // user.
        familyMemberAdapter.setItemClickListener(UserItemClickListener.instance);
        FamilyHomeBinding familyHomeBinding = this.mBinding;
        if (familyHomeBinding != null) {
            RecyclerView memberList = familyHomeBinding.itemList;
            Intrinsics.checkNotNullExpressionValue(memberList, "mBinding.rvMemberList");
            memberList.setAdapter(this.memberAdapter);
            FamilyHomeBinding familyHomeBinding2 = this.mBinding;
            if (familyHomeBinding2 != null) {
                // NavigationClickListener index 0 goes back, index 1 opens the join-request page
                // and index 2 shows the rules dialog.
                familyHomeBinding2.logoView.setOnClickListener(new NavigationClickListener(0, this));
                FamilyHomeBinding familyHomeBinding3 = this.mBinding;
                if (familyHomeBinding3 != null) {
                    familyHomeBinding3.backgroundView.setOnClickListener(new NavigationClickListener(1, this));
                    Family currentFamily = this.mFamily;
                    // The invite icon is shown and given a listener only when canAccess accepts
                    // the viewer's role and status. Otherwise its visibility stays as the layout
                    // set it, with no click listener.
                    if (currentFamily != null && FamilyViewHelper.INSTANCE.canAccess(currentFamily.myRole, currentFamily.myStatus)) {
                        FamilyHomeBinding familyHomeBinding4 = this.mBinding;
                        if (familyHomeBinding4 != null) {
                            ImageView imageView = familyHomeBinding4.iconView;
                            Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivInvite");
                            imageView.setVisibility(View.VISIBLE);
                            FamilyHomeBinding familyHomeBinding5 = this.mBinding;
                            if (familyHomeBinding5 != null) {
                                // The listener keeps currentFamily, which is the same object that
                                // mFamily holds at this moment.
                                familyHomeBinding5.iconView.setOnClickListener(new InviteClickListener(currentFamily, this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                    FamilyHomeBinding familyHomeBinding6 = this.mBinding;
                    if (familyHomeBinding6 != null) {
                        familyHomeBinding6.arrowView.setOnClickListener(new NavigationClickListener(2, this));
                        // The badge is refreshed only here, once mBinding exists, because
                        // updateRequestGroup throws without it.
                        updateRequestGroup();
                        Family familyToLoad = this.mFamily;
                        // With no family or no family id, members are never requested and the list
                        // stays empty.
                        if (familyToLoad != null) {
                            String familyId = familyToLoad.familyId;
                            if (familyId != null) {
                                this.presenter.loadMembers(familyId);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void onActionSuccess() {
        // Reloads the whole member list instead of patching one row; does nothing without a family
        // id.
        Family family = this.mFamily;
        if (family != null) {
            String familyId = family.familyId;
            if (familyId != null) {
                this.presenter.loadMembers(familyId);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FamilyMemberAction familyMemberAction) {
        Intrinsics.checkNotNullParameter(familyMemberAction, "action");
        Family family = this.mFamily;
        if (family != null) {
            String familyId = family.familyId;
            if (familyId != null) {
                // Action codes match the popup entries: -1 kick, 1 add co-captain, 2 drop
                // co-captain, 3 add admin, 4 drop admin, 8 add host, 9 drop host. Additions are
                // sent at once; removals first ask for confirmation; any other code is ignored.
                int actionType = familyMemberAction.type;
                boolean isCoCaptain = true;
                // A target who still holds co-captain, admin or host role cannot be kicked
                // directly: each of those cases shows a notice with a null listener. Only a target
                // with none of those roles gets a confirmation that runs ActionConfirmListener
                // type 3.
                if (actionType == -1) {
                    if (RoomUtils.getFamilyRole(familyMemberAction.user) != 4) {
                        isCoCaptain = false;
                    }
                    if (isCoCaptain) {
                        showConfirmDialog(StringIds.family_cancel_captain_before_del, null);
                        return;
                    } else if (RoomUtils.getFamilyRole(familyMemberAction.user) == 2) {
                        showConfirmDialog(StringIds.family_cancel_admin_before_del, null);
                        return;
                    } else if (RoomUtils.getFamilyRole(familyMemberAction.user) == -10) {
                        showConfirmDialog(StringIds.family_cancel_host_before_del, null);
                        return;
                    } else {
                        showConfirmDialog(StringIds.family_del_user_tips, new ActionConfirmListener(3, familyId, this, familyMemberAction));
                        return;
                    }
                } else if (actionType == 1) {
                    FamilyMemberPresenter presenter2 = this.presenter;
                    String userId = familyMemberAction.user.id;
                    Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
                    if (presenter2 == null) {
                        throw null;
                    } else if (familyId != null) {
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        FamilyMemberView familyMemberView = presenter2.getView();
                        if (familyMemberView != null) {
                            familyMemberView.showLoading();
                        }
                        SetCoCaptainCallback setCoCaptainCallback = new SetCoCaptainCallback(presenter2);
                        FamilyApi familyApi = presenter2.repository.createService();
                        Intrinsics.checkNotNullParameter(familyId, "familyId");
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        // Making someone co-captain has no confirmation step; SetCoCaptainCallback
                        // receives the parsed status.
                        familyApi.setVicePatriarch(familyId, userId).enqueue(new JsonObjectParser<>(setCoCaptainCallback, StatusParser.INSTANCE));
                        return;
                    } else {
                        return;
                    }
                } else if (actionType == 2) {
                    // Confirming runs ActionConfirmListener type 0, which calls
                    // removeVicePatriarch.
                    showConfirmDialog(StringIds.family_cancel_captain_tips, new ActionConfirmListener(0, familyId, this, familyMemberAction));
                    return;
                } else if (actionType == 3) {
                    FamilyMemberPresenter presenter2 = this.presenter;
                    String userId = familyMemberAction.user.id;
                    Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
                    if (presenter2 == null) {
                        throw null;
                    } else if (familyId != null) {
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        FamilyMemberView memberView = presenter2.getView();
                        if (memberView != null) {
                            memberView.showLoading();
                        }
                        SetAdminCallback setAdminCallback = new SetAdminCallback(presenter2);
                        FamilyApi api = presenter2.repository.createService();
                        Intrinsics.checkNotNullParameter(familyId, "familyId");
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        // Making someone admin also has no confirmation step; SetAdminCallback
                        // receives the parsed status.
                        api.addAdmin(familyId, userId).enqueue(new JsonObjectParser<>(setAdminCallback, StatusParser.INSTANCE));
                        return;
                    } else {
                        return;
                    }
                } else if (actionType == 4) {
                    // Confirming runs ActionConfirmListener type 1, which calls removeAdmin.
                    showConfirmDialog(StringIds.family_cancel_admin_tips, new ActionConfirmListener(1, familyId, this, familyMemberAction));
                    return;
                } else if (actionType == 8) {
                    FamilyMemberPresenter presenter2 = this.presenter;
                    String userId = familyMemberAction.user.id;
                    Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
                    if (presenter2 == null) {
                        throw null;
                    } else if (familyId != null) {
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        FamilyMemberView memberView = presenter2.getView();
                        if (memberView != null) {
                            memberView.showLoading();
                        }
                        UpdateRoleCallback updateRoleCallback = new UpdateRoleCallback(presenter2);
                        FamilyApi api = presenter2.repository.createService();
                        Intrinsics.checkNotNullParameter(familyId, "familyId");
                        Intrinsics.checkNotNullParameter(userId, "userId");
                        Intrinsics.checkNotNullParameter(updateRoleCallback, "listener");
                        JSONObject jSONObject = new JSONObject();
                        // Host promotion goes through updateRole with the JSON body {"role_id":
                        // -10}. -10 is the same code this screen reads as host from myRole and
                        // RoomUtils.getFamilyRole.
                        AppUtils.putJsonSafely(jSONObject, "role_id", -10);
                        api.updateRole(familyId, userId, ApiProvider.buildJsonBody(jSONObject)).enqueue(new JsonObjectParser<>(updateRoleCallback, StatusParser.INSTANCE));
                        return;
                    } else {
                        return;
                    }
                } else if (actionType == 9) {
                    // Confirming runs ActionConfirmListener type 2, which calls removeRole.
                    showConfirmDialog(StringIds.family_cancel_host_tips, new ActionConfirmListener(2, familyId, this, familyMemberAction));
                }
            }
        }
    }

    @Override
    public void onGetInvite(JSONObject jSONObject) {
        Intrinsics.checkNotNullParameter(jSONObject, "data");
        AppSingletons singletons = AppSingletons.INSTANCE;
        // Passes the current family, which may be null, together with the invite response data to
        // showFamilyInfo.
        AppSingletons.INSTANCE.getFamilyPageActions().showFamilyInfo(this.mFamily, jSONObject);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(FamilyEvent familyEvent) {
        Intrinsics.checkNotNullParameter(familyEvent, "event");
        Family family = familyEvent.family;
        // Only type 1 events that carry a family are used. Their newRequest count is copied into
        // this screen's own mFamily before the badge is recomputed. When mFamily is null, the copy
        // is skipped and updateRequestGroup leaves the badge untouched.
        if (family != null && familyEvent.type == 1) {
            Family currentFamily = this.mFamily;
            if (currentFamily != null) {
                currentFamily.newRequest = family.newRequest;
            }
            updateRequestGroup();
        }
    }
}
