/*
 * Shows a bottom-anchored, full-screen dialog for joining a chat room: room and owner details, a
 * follow button, a join-state button, and a two-tab pager of user lists. Views are bound by id in
 * onViewCreated. The room is read through the ChatRoomView that show() hands to expBoardHelper, so
 * that binding must happen before the view is created. Network work goes through
 * ChatRoomJoinPresenter, whose results come back through the ChatRoomJoinMvpView callbacks below
 * to rewrite the join button, the tab counts and an applicant row in the member list. EventBus
 * registration and presenter attachment start in onViewCreated and end in onDestroyView.
 */
package com.brivotec.chat.join;

import app.chat.settings.SettingStatusParser;


import d.a.net.parse.JsonObjectParser;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserRefreshFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.exp.ChatRoomExpBoardHelper;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.PropsInfo;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.brivotec.view.SafeRoundImageView;

import app.VipBadgeHolder;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.config3.ChatConfig;
import app.base.chat.databinding.ExpContainerBinding;
import app.base.chat.databinding.InfoLayoutBinding;
import app.ui.binding.TabbedPagerBinding;
import app.chat.join.CancelApplyClickListener;
import app.chat.join.ChatRoomJoinPresenter;
import app.chat.join.DismissClickListener;
import app.chat.join.JoinApplicantsCallback;
import app.chat.join.JoinRoomClickListener;
import app.chat.join.JoinStatusCallback;
import app.chat.join.OwnerProfileClickListener;
import app.chat.join.QuitConfirmClickListener;
import app.chat.join.ReportClickListener;
import app.chat.join.RequestJoinClickListener;
import app.chat.join.TabSelectedListener;
import app.user.list.UserListAdapter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chat.room.effect.TextColorHelper;
import app.chatroom.model.RoomEntry;
import app.chatroom.model.UserEntry;
import app.chatroom.main.ChatRoomFloatManager;
import app.api.SettleApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.error.RequestError;
import net.valnelor.parse.ResponseParser;
import app.follow.list.UserPagerAdapter;
import app.util2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatRoomJoinDialog extends DialogFragment implements ChatRoomJoinMvpView {
    public TabbedPagerBinding binding;
    public ChatRoomJoinPresenter presenter;
    public boolean following;
    public ProgressDialog loadingDialog;
    public VipBadgeHolder ownerBadge;
    public ChatRoomUserFragment userFragment;
    public ChatRoomUserRefreshFragment refreshFragment;
    /**
     * Holds the ChatRoomView that getChatRoomView and getRoomId read from, so it must be bound
     * before onViewCreated runs.
     */
    public ChatRoomExpBoardHelper expBoardHelper = new ChatRoomExpBoardHelper();

    /**
     * Index 0 titles the first pager tab and index 1 the second. updateTabCount uses the same
     * positions to rebuild each label.
     */
    public int[] tabTitleIds = new int[]{StringResources.online, StringResources.members};

    /**
     * Returns null and shows nothing when either argument is null. The room view is bound to
     * expBoardHelper before show() is called, because onViewCreated reads the room through it
     * straight away.
     */
    public static ChatRoomJoinDialog show(FragmentActivity activity, ChatRoomView chatRoomView) {
        ChatRoomJoinDialog dialog = null;
        if (chatRoomView != null && activity != null) {
            dialog = new ChatRoomJoinDialog();
            dialog.expBoardHelper.bindView(chatRoomView);
            dialog.show(activity.getSupportFragmentManager(), "join");
            return dialog;
        }
        return dialog;
    }

    @Override
    public void onStart() {
        // Resizing the window is done here, after super.onStart, when the dialog and its window
        // exist. Clearing the background drawable leaves only the inflated layout visible.
        super.onStart();
        Dialog dia = getDialog();
        if (dia != null) {
            Window window = dia.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            wlp.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
            window.setBackgroundDrawable(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.layout_chat_room_join, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind the layout's views; a missing view fails with its resource name.
        TabbedPagerBinding bound = null;
        // missingParent and missingId always name the view being searched and the id being sought,
        // so a failed lookup can report which resource was absent. They move to expContainer and
        // infoLayout while those sub-layouts are searched.
        View missingParent = view;
        int missingId = ViewIds.btn_report_room;
        // Every lookup that finds nothing leaves this block with bound still null. Only a complete
        // set of views builds the TabbedPagerBinding.
        bind:
        {
            ImageView btnReportRoom = (ImageView) view.findViewById(missingId);
            if (btnReportRoom == null) break bind;
            missingId = ViewIds.civ_owner_avatar;
            CircleImageView civOwnerAvatar = (CircleImageView) view.findViewById(missingId);
            if (civOwnerAvatar == null) break bind;
            missingId = ViewIds.exp_container;
            View expContainer = view.findViewById(missingId);
            if (expContainer == null) break bind;
            RelativeLayout expLayout = (RelativeLayout) expContainer;
            missingParent = expContainer;
            missingId = ViewIds.iv_top_exp_level;
            ImageView ivTopExpLevel = (ImageView) expContainer.findViewById(missingId);
            if (ivTopExpLevel == null) break bind;
            missingId = ViewIds.ll_exp_container;
            LinearLayout llExpContainer = (LinearLayout) expContainer.findViewById(missingId);
            if (llExpContainer == null) break bind;
            missingId = ViewIds.pb_top_exp_progress;
            ProgressBar pbTopExpProgress = (ProgressBar) expContainer.findViewById(missingId);
            if (pbTopExpProgress == null) break bind;
            missingId = ViewIds.tv_exp_tips;
            TextView tvExpTips = (TextView) expContainer.findViewById(missingId);
            if (tvExpTips == null) break bind;
            missingId = ViewIds.tv_top_current_exp;
            TextView tvTopCurrentExp = (TextView) expContainer.findViewById(missingId);
            if (tvTopCurrentExp == null) break bind;
            missingId = ViewIds.tv_top_next_exp;
            TextView tvTopNextExp = (TextView) expContainer.findViewById(missingId);
            if (tvTopNextExp == null) break bind;
            // The exp container is passed twice, once as the binding's root and once as its
            // RelativeLayout.
            ExpContainerBinding expBinding = new ExpContainerBinding(expLayout, expLayout, ivTopExpLevel, llExpContainer,
                    pbTopExpProgress, tvExpTips, tvTopCurrentExp, tvTopNextExp);
            missingParent = view;
            missingId = ViewIds.group_room_info;
            Group groupRoomInfo = (Group) view.findViewById(missingId);
            if (groupRoomInfo == null) break bind;
            missingId = ViewIds.info_barrier;
            Barrier infoBarrier = (Barrier) view.findViewById(missingId);
            if (infoBarrier == null) break bind;
            missingId = ViewIds.info_layout;
            View infoLayout = view.findViewById(missingId);
            if (infoLayout == null) break bind;
            missingParent = infoLayout;
            missingId = ViewIds.chat_room_protector_container_view;
            FrameLayout protectorContainer = (FrameLayout) infoLayout.findViewById(missingId);
            if (protectorContainer == null) break bind;
            missingId = ViewIds.guarder_avatar_frame;
            ImageView guarderAvatarFrame = (ImageView) infoLayout.findViewById(missingId);
            if (guarderAvatarFrame == null) break bind;
            missingId = ViewIds.guarder_avatar_view;
            CircleImageView guarderAvatarView = (CircleImageView) infoLayout.findViewById(missingId);
            if (guarderAvatarView == null) break bind;
            missingId = ViewIds.tv_room_winner;
            TextDrawableView tvRoomWinner = (TextDrawableView) infoLayout.findViewById(missingId);
            if (tvRoomWinner == null) break bind;
            InfoLayoutBinding infoBinding = new InfoLayoutBinding((LinearLayout) infoLayout, protectorContainer,
                    guarderAvatarFrame, guarderAvatarView, tvRoomWinner);
            missingParent = view;
            missingId = ViewIds.iv_exp_level;
            ImageView ivExpLevel = (ImageView) view.findViewById(missingId);
            if (ivExpLevel == null) break bind;
            missingId = ViewIds.riv_room_icon;
            SafeRoundImageView rivRoomIcon = (SafeRoundImageView) view.findViewById(missingId);
            if (rivRoomIcon == null) break bind;
            missingId = ViewIds.room_icon_container;
            FrameLayout roomIconContainer = (FrameLayout) view.findViewById(missingId);
            if (roomIconContainer == null) break bind;
            missingId = ViewIds.room_owner_container;
            LinearLayout roomOwnerContainer = (LinearLayout) view.findViewById(missingId);
            if (roomOwnerContainer == null) break bind;
            // The root view itself is cast to FrameLayout, so the layout's root must be a
            // FrameLayout or this cast fails.
            FrameLayout rootLayout = (FrameLayout) view;
            missingId = ViewIds.tab_layout_join;
            TabLayout tabLayoutJoin = (TabLayout) view.findViewById(missingId);
            if (tabLayoutJoin == null) break bind;
            missingId = ViewIds.transparent_view;
            View transparentView = view.findViewById(missingId);
            if (transparentView == null) break bind;
            missingId = ViewIds.tv_follow;
            TextView tvFollow = (TextView) view.findViewById(missingId);
            if (tvFollow == null) break bind;
            missingId = ViewIds.tv_join;
            TextView tvJoin = (TextView) view.findViewById(missingId);
            if (tvJoin == null) break bind;
            missingId = ViewIds.tv_owner_name;
            TextView tvOwnerName = (TextView) view.findViewById(missingId);
            if (tvOwnerName == null) break bind;
            missingId = ViewIds.tv_room_id;
            TextView tvRoomId = (TextView) view.findViewById(missingId);
            if (tvRoomId == null) break bind;
            missingId = ViewIds.tv_room_name;
            TextView tvRoomName = (TextView) view.findViewById(missingId);
            if (tvRoomName == null) break bind;
            missingId = ViewIds.tv_user_level;
            TextView tvUserLevel = (TextView) view.findViewById(missingId);
            if (tvUserLevel == null) break bind;
            missingId = ViewIds.view_divider;
            View viewDivider = view.findViewById(missingId);
            if (viewDivider == null) break bind;
            missingId = ViewIds.view_pager;
            ViewPager pager = (ViewPager) view.findViewById(missingId);
            if (pager == null) break bind;
            bound = new TabbedPagerBinding(rootLayout, btnReportRoom, civOwnerAvatar, expBinding,
                    groupRoomInfo, infoBarrier, infoBinding, ivExpLevel, rivRoomIcon,
                    roomIconContainer, roomOwnerContainer, rootLayout, tabLayoutJoin,
                    transparentView, tvFollow, tvJoin, tvOwnerName, tvRoomId,
                    tvRoomName, tvUserLevel, viewDivider, pager);
        }
        if (bound == null) {
            // The resource name is resolved through the view that was being searched when the
            // lookup failed, and onViewCreated then throws instead of running with a partial
            // binding.
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = bound;
        // Registration here is undone in onDestroyView; a second registration without that would
        // be rejected by EventBus.
        EventBus.getDefault().register(this);
        this.presenter = new ChatRoomJoinPresenter();
        this.presenter.attach(getContext(), this);
        this.binding.divider.setOnClickListener(new DismissClickListener(this));
        this.binding.tabContainer.setOnClickListener(new OwnerProfileClickListener(this));
        this.binding.titleText.setOnClickListener(new JoinRoomClickListener(this));
        ViewPager viewPager = this.binding.viewPager;
        ChatRoom chatRoom = getChatRoomView().getChatRoomObj();
        String noId = "";
        // With no room object, both lists are created with an empty room id. The refresh fragment
        // becomes tab 0 and the user fragment tab 1, matching the order of tabTitleIds.
        this.refreshFragment = ChatRoomUserRefreshFragment.newInstance(chatRoom != null ? chatRoom.roomId : noId, 4101, new ArrayList());
        ChatRoom chatRoom2 = getChatRoomView().getChatRoomObj();
        this.userFragment = ChatRoomUserFragment.newInstance(chatRoom2 != null ? chatRoom2.roomId : noId, 4113, new ArrayList());
        ArrayList<Fragment> oos = new ArrayList<>();
        oos.add(this.refreshFragment);
        oos.add(this.userFragment);
        String[] tabTitles = new String[this.tabTitleIds.length];
        for (int i = 0; i < this.tabTitleIds.length; i++) {
            tabTitles[i] = getString(this.tabTitleIds[i]);
        }
        viewPager.setAdapter(new UserPagerAdapter(getChildFragmentManager(), oos, tabTitles));
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below finds a tab
        // for each title.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        for (int i = 0; i < this.tabTitleIds.length; i++) {
            int id = this.tabTitleIds[i];
            View tabView = ChatRoomMenuHelper.createTabView(getContext(), getString(id));
            // Each custom tab view is tagged with its title's string resource id, and
            // updateTabCount later looks up tv_tab_name inside it.
            tabView.setTag(Integer.valueOf(id));
            this.binding.tabLayout.getTabAt(i).setCustomView(tabView);
        }
        this.binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // Only tab 0 is styled as selected at start; later changes go through TabSelectedListener.
        styleTab(this.binding.tabLayout.getTabAt(0), true);
        // Needs the custom tab views installed above, since updateTabCount reads tv_tab_name from
        // them.
        updateOnlineCount();
        ChatRoom chatRoom3 = getChatRoomView().getChatRoomObj();
        this.ownerBadge = new VipBadgeHolder(getView());
        // Room details, the joined-user load and the join-status request all need the room object,
        // so a missing room leaves them all unset.
        if (chatRoom3 != null) {
            Glide.with(AppUtils.getAppContext()).load(chatRoom3.title).into(this.binding.bannerImage);
            Glide.with(AppUtils.getAppContext()).load(chatRoom3.ownerAvatar).into(this.binding.avatarImage);
            this.binding.hintText.setText(chatRoom3.notice);
            this.binding.countText.setText(chatRoom3.ownerName);
            Glide.with(AppUtils.getAppContext()).load(ChatRoomExp.getLevelIconUrl(chatRoom3.level)).into(this.binding.closeIcon);
            this.binding.timeText.setText(new StringBuilder("ID: ").append(chatRoom3.displayId).toString());
            this.presenter.loadJoinedUsers(chatRoom3.roomId);
            User user = getChatRoomView().getRoomUser();
            ChatRoomJoinPresenter chatRoomJoinPresenter = this.presenter;
            String roomId = chatRoom3.roomId;
            // A missing room user makes the status request with an empty user id.
            String userId = noId;
            if (user != null) {
                userId = user.id;
            }
            ApiProvider apiProvider = chatRoomJoinPresenter.repo;
            JoinStatusCallback statusCallback = new JoinStatusCallback(chatRoomJoinPresenter);
            Call call = ((SettleApi) apiProvider.getService()).getSettleUserStatus(roomId, userId);
            // The status response is parsed with SettingStatusParser and passed to
            // JoinStatusCallback on the presenter.
            call.enqueue(new JsonObjectParser<>(statusCallback, SettingStatusParser.INSTANCE));
        }
        // The room owner never sees the join-state button.
        if (getChatRoomView().isRoomOwner()) {
            this.binding.subtitleText.setVisibility(View.GONE);
        }
        // Only non-owners get the follow button, which starts from the owner's verified flag and
        // false when no owner is known.
        if (!getChatRoomView().isRoomOwner()) {
            this.binding.titleText.setVisibility(View.VISIBLE);
            User owner = getChatRoomView().getRoomOwner();
            updateFollowStatus(owner != null ? owner.verified : false);
        } else {
            this.binding.titleText.setVisibility(View.GONE);
        }
        User owner = getChatRoomView().getRoomOwner();
        VipBadgeHolder vipBadgeHolder = this.ownerBadge;
        // ownerBadge was just created above, so only a missing owner skips the level, badge and
        // name colour.
        if (owner != null && vipBadgeHolder != null) {
            AppUtils.setLevelView(this.binding.statusText, owner.authority);
            PropsInfo propsInfo = owner.getParcelable(ChatUserExtra.class).getProps();
            this.ownerBadge.showBadge(propsInfo.badge);
            TextColorHelper.INSTANCE.setTextColors(this.binding.countText, propsInfo.nameColor, ColorRes2.color_333333);
        }
        this.binding.backgroundImage.setOnClickListener(new ReportClickListener(this));
        // The exp board and content group are shown only when the floating room manager reports
        // mode 2.
        boolean visble = 2 == ChatRoomFloatManager.getInstance().getRoomMode();
        if (visble) {
            this.expBoardHelper.setup(view);
            this.binding.contentGroup.setVisibility(View.VISIBLE);
        }
    }

    public ChatRoomView getChatRoomView() {
        return expBoardHelper.getChatRoomView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.expBoardHelper.unbindView();
        dimissLoading();
        this.presenter.detach();
    }

    /**
     * State 0 shows an applied label whose click cancels the request, and state 1 shows a joined
     * label whose click asks to quit. Any other value, such as the 2 and 3 passed after a cancel
     * or quit, shows the join label whose click sends a request.
     */
    public void updateButtonState(int userState) {
        switch (userState) {
            case 0:
                this.binding.subtitleText.setBackgroundResource(DrawableIds.store_bg_btn_dialog);
                this.binding.subtitleText.setText(getString(StringResources.applied));
                this.binding.subtitleText.setOnClickListener(new CancelApplyClickListener(this));
                return;
            case 1:
                this.binding.subtitleText.setBackgroundResource(DrawableIds.bg_chat_room_online);
                this.binding.subtitleText.setText(getString(StringResources.chat_room_joined));
                this.binding.subtitleText.setOnClickListener(new QuitConfirmClickListener(this));
                return;
            default:
                this.binding.subtitleText.setBackgroundResource(DrawableIds.store_bg_btn_dialog);
                this.binding.subtitleText.setText(getString(StringResources.chat_room_join));
                this.binding.subtitleText.setOnClickListener(new RequestJoinClickListener(this));
                return;
        }
    }

    public String getRoomId() {
        return expBoardHelper.getChatRoomView().getRoomId();
    }

    @Override
    public void onRequestJoinRoomComplete(RequestError requestError, boolean success) {
        // Of the error codes, only 82001 and 82002 produce a toast; other codes are ignored. When
        // an error arrives while the fragment has no context, the success flag alone decides the
        // next branch.
        if (requestError != null && getContext() != null) {
            switch (requestError.statusCode) {
                case 82001:
                    ToastUtils.showToast(getContext(), getString(StringResources.joiner_limit_up), 1);
                    return;
                case 82002:
                    ToastUtils.showToast(getContext(), getString(StringResources.u_are_joined), 1);
                    return;
                default:
                    return;
            }
        } else if (success) {
            // A successful request moves the button to the applied state.
            updateButtonState(0);
        }
    }

    @Override
    public void onCancelJoinRoomComplete(RequestError requestError, boolean success) {
        if (success) {
            updateButtonState(2);
        }
    }

    @Override
    public void onQuitJoinedRoomComplete(RequestError requestError, boolean success) {
        if (success) {
            // After leaving, the button returns to the join label and the member list is reloaded.
            updateButtonState(3);
            this.presenter.loadJoinedUsers(getRoomId());
        }
    }

    /**
     * Nothing happens when the member tab has no adapter yet or applicants is null. Otherwise a
     * placeholder User with id JOIN_REQUEST_ID carries the whole applicant list in a Bundle under
     * request_user_list.
     */
    @Override
    public void fetchJoinApplicantListComplete(RequestError requestError, List<User> applicants) {
        UserListAdapter adapter = this.userFragment.getAdapter();
        if (adapter != null && applicants != null) {
            User user = new User("JOIN_REQUEST_ID", "");
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("request_user_list", new ArrayList<>(applicants));
            ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
            extra.extras = bundle;
            user.extraParcelable = extra;
            // The flag is true when the first applicant's timestamp is newer than the value stored
            // for this room id, with 0 when nothing is stored. For example, stored 1000 and
            // timestamp 1500 gives true, and timestamp 900 gives false. An empty list leaves the
            // flag unset.
            if (AppUtils.isNotEmptyCollection(applicants)) {
                User last = applicants.get(0);
                long lastSeen = ChatConfig.getInstance().getLong(getRoomId(), 0L);
                long v = last.getParcelable(ChatUserExtra.class).timestamp;
                user.getParcelable(ChatUserExtra.class).verified = lastSeen < v;
            }
            List<User> users = adapter.items;
            // An existing placeholder at index 0 is replaced, so repeated fetches keep exactly one
            // applicant row at the head of the list.
            if (AppUtils.isNotEmptyCollection(users) && "JOIN_REQUEST_ID".equals(users.get(0).id)) {
                users.set(0, user);
            } else {
                users.add(0, user);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The field is always updated, but the owner's verified flag, the button style and the posted
     * UserEntry with 4100 happen only when a room owner exists.
     */
    public void updateFollowStatus(boolean following) {
        this.following = following;
        User owner = getChatRoomView().getRoomOwner();
        if (owner != null) {
            owner.verified = this.following;
            this.binding.titleText.setBackgroundResource(owner.verified ? DrawableIds.bg_join_followed_user : DrawableIds.bg_join_follow_user);
            this.binding.titleText.setText(getString(this.following ? StringResources.followed : StringResources.follow));
            this.binding.titleText.setTextColor(this.following ? getResources().getColor(ColorRes2.color_cccccc) : getResources().getColor(ColorRes2.ui_color_ffffff));
            UserEntry entry = new UserEntry(owner, 4100);
            EventBus.getDefault().post(entry);
        }
    }

    @Override
    public void onFetchUserJoinRoomStatusComplete(RequestError requestError, int userState) {
        updateButtonState(userState);
    }

    @Override
    public void onFetchJoinedUsersComplete(RequestError requestError, List<User> userList) {
        // A null list is handed to the fragment as is but counted as 0 on tab 1.
        this.userFragment.updateUsers(userList);
        updateTabCount(userList != null ? userList.size() : 0, 1);
        // Only the owner fetches applicants. The loading dialog is shown first, and the result
        // comes back through JoinApplicantsCallback.
        if (getChatRoomView().isRoomOwner()) {
            ChatRoomJoinPresenter chatRoomJoinPresenter = this.presenter;
            String roomId = getRoomId();
            chatRoomJoinPresenter.getMvpView().showLoading();
            chatRoomJoinPresenter.repo.fetchJoinApplicants(roomId, new JoinApplicantsCallback(chatRoomJoinPresenter));
        }
    }

    public void updateOnlineCount() {
        updateTabCount(getChatRoomView().getOnlineCount(), 0);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. Without an activity and no earlier dialog, null
        // is passed to showDialog.
        if (this.loadingDialog == null && getActivity() != null) {
            this.loadingDialog = new ProgressDialog(getActivity());
        }
        AppUtils.showDialog(this.loadingDialog);
    }

    @Override
    public void dimissLoading() {
        // Does nothing when showLoading never created a dialog, so onDestroyView can call it
        // unconditionally.
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }
    }

    /**
     * position indexes both the tabs and tabTitleIds, so it must be 0 or 1. The tab needs the
     * custom view set in onViewCreated.
     */
    public void updateTabCount(int count, int position) {
        TabLayout.Tab tab = this.binding.tabLayout.getTabAt(position);
        if (tab != null) {
            TextView tv = (TextView) tab.getCustomView().findViewById(ViewIds.tv_tab_name);
            // Locale.US keeps the count in ASCII digits. With title T and count 12 the label reads
            // "T (12)"; a count of 0 or less shows T alone.
            if (count > 0) {
                tv.setText(String.format(Locale.US, "%s (%d)", getString(this.tabTitleIds[position]), Integer.valueOf(count)));
            } else {
                tv.setText(getString(this.tabTitleIds[position]));
            }
        }
    }

    /**
     * Delivered on the main thread. Only index 3 reloads the joined members for the current room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RoomEntry entry) {
        if (entry.index == 3) {
            this.presenter.loadJoinedUsers(getRoomId());
        }
    }

    public void styleTab(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        // Applies size 14 and colour color_333333 to the custom tab view; tab must already have a
        // custom view.
        ChatRoomMenuHelper.updateTabStyle(view, selected, 14, ColorRes2.color_333333, true);
    }
}
