package com.brivotec.chat.chatroom.view.msg;

import d.a.net.parse.JsonObjectParser;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.dialog.ChatInputDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.syvano.list.layoutmanager.FixedLinearLayoutManager;
import com.brivotec.chat.widgets.MentionTextView;
import com.brivotec.danmaku.DanmakuLayout;
import com.brivotec.domain.ChatBarragePrice;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.ChatRoomManager;
import app.user.CurrentUserManager;
import app.upload.UploadParams;
import app.upload.Uploader;
import app.links.config.UrlConfig;
import app.upload.UploadResult;
import app.parser.AppUtils;
import app.parser.BarragePriceListParser;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.api2.RoomChatService;
import app.chat.holder.ChatMessageAdapter;
import app.chat.holder.ChatMessageHolder;
import app.chatroom.mode.impl.BaseChatRoomMode;
import app.chatroom.event.RoomApiProvider;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.danmaku.DanmakuLayoutController;
import app.chatroom.danmaku.DanmakuSlot;
import app.chatroom.msg.tips.BarragePriceCallback;
import app.chatroom.msg.tips.ChatInputWatcher;
import app.chatroom.msg.tips.DanmakuInitTask;
import app.chatroom.msg.tips.ActivityFetchTask;
import app.chatroom.msg.tips.InputDialogClickListener;
import app.chatroom.msg.tips.MsgPanelClickListener;
import app.chatroom.msg.tips.MsgPopupListener;
import app.chatroom.msg.tips.UploadPicCallback;
import app.chatroom.msg.tips.SendClickListener;
import app.chatroom.msg.tips.TipClickListener;
import app.chatroom.msg.tips.TipMsgScheduler;
import app.chatroom.msg.tips.TipQueue;
import app.chatroom.msg.tips.TipsConfig;
import app.chatroom.msg.tips.TipDispatchTask;
import app.chat.scan.ChildAttachListener;
import app.chat.stats.ChatRoomAnalytics;
import app.chat.config2.DynamicChatConfig;
import app.danmaku.timeline.ItemScheduler;
import app.danmaku.timeline.TimeSlot;
import app.danmaku.timeline.pacing.DefaultPacingPolicy;
import app.danmaku.timeline.pacing.PacingPolicy;
import app.social.ChatMessage;
import app.language.LanguageManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :消息列表的业务帮助类  </br>
 * 弹幕消息 {@link #addDanmakuMsgToQueue(ChatMessage)}  </br>
 */

public class MsgViewHelper extends BasePresenter implements ChatMsgView, MsgPopupListener {

    public View unreadView;
    public TextView unreadCountView;
    public ImageView sendButton;
    public View collectMsgView;
    public MentionTextView commentInput;
    public ChatInputDialog inputDialog;

    public ChatBarragePrice barragePrice;

    public ChatMessageAdapter msgAdapter;

    public FixedLinearLayoutManager layoutManager;
    public int lastVisiblePosition;
    public int unreadCount;

    public User replyUser;
    public RecyclerView commentList;

    public boolean greetingSent;
    public boolean announcementSent;

    public TipMsgScheduler noticeScheduler;

    public boolean isSenderFollowed;
    public ChatMsgPresenter presenter;
    public DanmakuSlot danmakuController;
    public TipQueue activityHelper;
    public TipsConfig tipsManager;


    public MsgViewHelper() {
        this.msgAdapter = new ChatMessageAdapter();
        this.unreadCount = 0;
        this.greetingSent = false;
        this.announcementSent = false;
        this.noticeScheduler = new TipMsgScheduler();
        this.isSenderFollowed = false;
        this.presenter = new ChatMsgPresenter();
        this.danmakuController = new DanmakuLayoutController();
        this.activityHelper = new TipQueue();
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        presenter.onAttach(view.getContext(), this);
        commentList = view.findViewById(ViewIds.recycler_view_comments);
        layoutManager = new FixedLinearLayoutManager(view.getContext().getApplicationContext());
        layoutManager.setStackFromEnd(true);
        commentList.setLayoutManager(layoutManager);
        msgAdapter.listener = TipClickListener.INSTANCE;
        commentList.setAdapter(msgAdapter);
        commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int tempPos = layoutManager.findLastCompletelyVisibleItemPosition();
                lastVisiblePosition = (tempPos < 0 ? lastVisiblePosition : tempPos);
                boolean showUnRead = unreadView != null && unreadView.getVisibility() == View.VISIBLE;
                if (showUnRead) {
                    boolean atBottom = lastVisiblePosition == msgAdapter.getItemCount() - 1;
                    if (unreadView != null && atBottom) {
                        unreadCount = 0;
                        unreadView.setVisibility(View.GONE);
                    }
                }
            }
        });
        commentList.addOnChildAttachStateChangeListener(new ChildAttachListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                RecyclerView.ViewHolder vh = commentList.getChildViewHolder(view);
                if (vh instanceof ChatMessageHolder) {
                    ((ChatMessageHolder) vh).bindDecorations();
                }
            }
        });


        commentInput = view.findViewById(ViewIds.et_comment);
        sendButton = view.findViewById(ViewIds.btn_send);

        commentInput.setOnClickListener(new InputDialogClickListener(this));

        commentInput.addTextChangedListener(new ChatInputWatcher(this));

        sendButton.setOnClickListener(new SendClickListener(this));

        collectMsgView = view.findViewById(ViewIds.iv_coll_msg);
        collectMsgView.setOnClickListener(new MsgPanelClickListener(this));


        unreadView = view.findViewById(ViewIds.unread_view);
        unreadCountView = view.findViewById(ViewIds.tv_unread_count);
        if (unreadView != null) {
            unreadView.setVisibility(View.GONE);
        }

        FrameLayout chatRoomView = getChatRoomView();
        if (chatRoomView != null) {
            Context context = chatRoomView.getContext();
            CurrentUserManager.getInstance().getLanguage();
            String systemNotice = DynamicChatConfig.getInstance()
                    .getString(LanguageManager.getInstance().getUiLanguage() + "_system_notice", "");
            if (TextUtils.isEmpty(systemNotice)) {
                systemNotice = context.getString(StringResources.chat_room_system_notice);
            }
            if (!TextUtils.isEmpty(systemNotice)) {
                addMsgToQueue(new ChatMessage(systemNotice));
            }
        }

        noticeScheduler.handler.removeCallbacksAndMessages(null);
        noticeScheduler.handler.postDelayed(noticeScheduler.drainTask, 200L);

        tipsManager = new TipsConfig(getChatRoomView().getRoomId());
        tipsManager.popupListener = new WeakReference<>(this);
        tipsManager.handler.removeCallbacksAndMessages(null);
        tipsManager.shownCount = 0;
        tipsManager.handler.postDelayed(new TipDispatchTask(tipsManager), 60000L);

        BarragePriceCallback priceCallback = new BarragePriceCallback(presenter);
        presenter.barragePriceSource.createService().getDanmuPrices()
                .enqueue(new JsonObjectParser<>(priceCallback, BarragePriceListParser.INSTANCE));

        view.postDelayed(new DanmakuInitTask(this, view), 20L);

        switchMode();
        if (view.getChatRoomObj().currentGame != null && view.getChatRoomObj().currentGame.needsLogin) {
            commentInput.setText(StringResources.add_friends_for_game_room_tips);
        } else {
            commentInput.setText(StringResources.write_a_comment);
        }
    }

    public void addDanmakuMsgToQueue(ChatMessage message) {
        if (isModeOne()) {
            ((DanmakuLayoutController) danmakuController).setDanmakuPosition((ViewGroup) getChatRoomView().findViewById(ViewIds.recycler_view_seats), true);
        } else {
            ((DanmakuLayoutController) danmakuController).setDanmakuPosition((ViewGroup) getChatRoomView().findViewById(ViewIds.ll_top_layout), false);
        }
        DanmakuLayout danmakuLayout = ((DanmakuLayoutController) danmakuController).layout;
        if (danmakuLayout == null) {
            return;
        }
        ItemScheduler renderer = danmakuLayout.renderWorker;
        if (renderer == null) {
            return;
        }
        if (message != null) {
            PacingPolicy policy = renderer.pacingPolicy;
            long startTime = System.currentTimeMillis();
            DefaultPacingPolicy defaultPolicy = (DefaultPacingPolicy) policy;
            int minDuration = defaultPolicy.baseDuration;
            long duration = defaultPolicy.random.nextInt(defaultPolicy.durationRange) + minDuration;
            TimeSlot lastSlot = policy.lastSlot;
            if (lastSlot == null) {
                duration = (long) (policy.baseDuration * 1.2 + duration);
            } else {
                // 与上一条弹幕错开显示
                long lastEnd = lastSlot.startTime + lastSlot.duration;
                if (startTime <= lastEnd) {
                    startTime = policy.random.nextInt(1000) + lastEnd;
                }
            }
            message.timeSlot = policy.lastSlot = new TimeSlot(startTime, duration);
            renderer.pendingQueue.offer(message);
        }
    }

    public void sendTextMsg(String text) {
        commentInput.clearMsg();

        ChatMessage msg = new ChatMessage(text);
        msg.flags = 4097;
        msg.sender = getChatRoomView().getRoomUser();
        if (replyUser != null) {
            msg.atUserId = replyUser.id;
            msg.atUserName = replyUser.name;
        }
        addMsgToQueue(msg);
        User toUser = null;
        if (replyUser != null) {
            toUser = replyUser.clone();
            replyUser = null;
        }
        RoomApiProvider.api.inviteUser(text, toUser);
        scrollToBottom(false);
    }

    public void handleChatMsg(ChatMessage message) {
        if (message != null) {
            try {
                boolean shouldScrollBottom = lastVisiblePosition == (msgAdapter.getItemCount() - 1);
                msgAdapter.add(message);
                if (shouldScrollBottom) {
                    scrollToBottom(false);
                } else {
                    showUnreadCount();
                }
                getChatRoomView().onShowMsgInList(message);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public void updateMsgListLayout(int id) {
        if (commentList == null) {
            return;
        }
        if (!(commentList.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) commentList.getLayoutParams();
        id = id <= 0 ? params.getRules()[RelativeLayout.BELOW] : id;
        if (id == ViewIds.ll_chat_content_view) {
            params.addRule(RelativeLayout.BELOW, ViewIds.ll_top_layout);
            BaseChatRoomMode modeView = (BaseChatRoomMode) getChatRoomView().getModeView();
            View extraContainer = modeView.panel.itemView;
            int heightOffset = extraContainer != null ? extraContainer.getHeight() : 0;
            params.topMargin = heightOffset;
            commentList.setBackgroundResource(DrawableIds.bg_msg_float_window);
            this.collectMsgView.setVisibility(View.VISIBLE);
        } else if (id == ViewIds.ll_top_layout) {
            params.topMargin = 0;
            params.addRule(RelativeLayout.BELOW, ViewIds.ll_chat_content_view);
            commentList.setBackground(null);
            this.collectMsgView.setVisibility(View.GONE);
        }
        commentList.setLayoutParams(params);
    }

    @Override
    public void onMsgPopup(ChatMessage... msg) {
        if (msg.length > 0) {
            ChatMessage message = msg[0];
            switch (message.count) {
                case 1:
                    if (isSenderFollowed) {
                        return;
                    }
                    break;
                case 2:
                    if (getChatRoomView().isRoomOwner() || getChatRoomView().getRoomOwner() == null
                            || getChatRoomView().getRoomOwner().verified) {
                        return;
                    }
                    break;
                case 3: {
                    List<User> friends = getChatRoomView().getOnSeatUsers();
                    User roomHost = getChatRoomView().getHostUser();
                    if ((friends.isEmpty() && roomHost == null)
                            || (getChatRoomView().isMeOnSeat() && friends.size() == 1 && roomHost == null)
                            || (friends.isEmpty() && roomHost != null && CurrentUserManager.getInstance().isUser(roomHost.id))) {
                        return;
                    }
                    break;
                }
                case 4:
                    if (getChatRoomView().isRoomOwner() || getChatRoomView().isRoomHost()
                            || getChatRoomView().isMeOnSeat() || !getChatRoomView().getSeatViewHelper().hasOccupiedSeat()) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            addMsgToQueue(message);
        }
    }

    public void onPickImage(Uri uri) {
        if (uri == null) {
            return;
        }
        presenter.getView().onPreUpload();
        if (presenter.uploader == null) {
            presenter.uploader = new Uploader(UrlConfig.DEFAULT.getFileUpload());
        }
        UploadParams request = new UploadParams();
        request.type = "image";
        request.useScenes = "group_msg";
        request.file = new File(uri.getPath());
        request.uri = uri;
        presenter.uploader.upload(request, new UploadPicCallback(presenter), null);
    }

    @Override
    public void onUploadPic(UploadResult uploadResult) {
        if (uploadResult != null) {
            ((RoomChatService) RoomApiProvider.api).sendImage(uploadResult.thumb, uploadResult.url, replyUser);
        }
    }

    public void removeTipsMsg(int tipType) {
        User user = CurrentUserManager.getInstance().getUser();
        removeTipsMsg(tipType, user);
    }

    public void removeTipsMsg(int msgType, User sender) {
        if (sender == null) {
            return;
        }
        if (!CurrentUserManager.getInstance().isUser(sender.id)) {
            return;
        }
        if (tipsManager != null && tipsManager.tipQueue.size() > 0) {
            tipsManager.tipQueue.remove(msgType);
        }
        if (msgAdapter != null) {
            Iterator<ChatMessage> iterator = msgAdapter.items.iterator();
            while (iterator.hasNext()) {
                ChatMessage msg = iterator.next();
                if (msg.count != msgType) {
                    continue;
                }
                iterator.remove();
                // 类型 5 的提示全部移除，其余只移除第一条
                if (msg.count != 5) {
                    break;
                }
            }
            msgAdapter.notifyDataSetChanged();
        }
    }

    public void sendHelloMsg() {
        commentInput.setMsg("", "Hi~");
        showInputDialog(null);
    }

    public void showInputDialog(@Nullable User replyUser) {
        if (replyUser != null && !replyUser.equals(this.replyUser)) {
            commentInput.clearMsg();
        }
        this.replyUser = replyUser;
        final ChatRoomView chatRoomView = getChatRoomView();
        if (chatRoomView == null) {
            return;
        }
        String roomId = chatRoomView.getRoomId();
        Bundle bundle = new Bundle();
        bundle.putString("room_id", roomId);
        ChatRoomAnalytics.logEvent("click_chatroom_comment", bundle);

        ChatRoomActivity dialogHost = chatRoomView.getShowDialogActivity();
        if (dialogHost == null) {
            return;
        }
        ChatInputDialog.Params builder = new ChatInputDialog.Params();
        builder.context = dialogHost;
        builder.user = this.replyUser;
        builder.barragePrice = barragePrice;
        builder.message = commentInput.getMsg();
        // The room id is the source tag of the picture-ban query.
        builder.sourceTag = getChatRoomView().getRoomId();
        builder.showBarrageSwitch = chatRoomView.getRoomUser().getParcelable(ChatUserExtra.class).premium;
        inputDialog = new ChatInputDialog(builder);
        inputDialog.setCommitListener(new ChatInputDialog.CommitListener() {
            @Override
            public void onInputDismiss(boolean hasMention, boolean isEmpty, String msg, boolean send) {
                // Empty input clears the bar, a submitted message is sent, anything else stays as
                // the draft shown in the bar (with the reply mention when there is one).
                if (isEmpty) {
                    commentInput.clearMsg();
                } else if (send) {
                    sendTextMsg(msg);
                } else {
                    commentInput.setMsg(hasMention && replyUser != null ? replyUser.name : "", msg);
                }
            }
        });
        AppUtils.showDialog(inputDialog);
    }

    public void showRoomActivities(boolean showPop) {
        if (!showPop) {
            return;
        }
        String roomId = getChatRoomView().getRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            activityHelper.handler.postDelayed(new ActivityFetchTask(activityHelper, roomId), 2000L);
        }
        activityHelper.listener = new MsgPopupListener() {
            @Override
            public void onMsgPopup(ChatMessage... messages) {
                for (ChatMessage msg : messages) {
                    addMsgToQueue(msg);
                }
            }
        };
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
        presenter.onDetach();
        noticeScheduler.handler.removeCallbacksAndMessages(null);
        DanmakuLayout danmakuLayout = ((DanmakuLayoutController) danmakuController).layout;
        if (danmakuLayout != null) {
            danmakuLayout.exit();
        }
        activityHelper.listener = null;
        activityHelper.handler.removeCallbacksAndMessages(null);
        if (tipsManager != null) {
            tipsManager.handler.removeCallbacksAndMessages(null);
        }
    }

    public void addGreetingMsg(ChatRoom room, User host) {
        if (greetingSent || room == null || host == null) {
            return;
        }
        if (CurrentUserManager.getInstance().isUser(host.id)) {
            return;
        }
        greetingSent = true;
        DynamicChatConfig chatConfig = DynamicChatConfig.getInstance();
        String content = "";
        // 问候语配置按需解析
        if (chatConfig.greetingsJson == null) {
            String greetingsJson = chatConfig.getString("key_greetings", "{}");
            try {
                chatConfig.greetingsJson = new JSONObject(greetingsJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        JSONObject greetings = chatConfig.greetingsJson;
        if (greetings != null) {
            JSONArray arr = greetings.optJSONArray(LanguageManager.getInstance().getUiLanguage());
            if (arr != null && arr.length() > 0) {
                content = arr.optString(new Random().nextInt(arr.length()));
            }
        }
        if (TextUtils.isEmpty(content)) {
            content = AppUtils.getAppContext().getString(StringResources.chat_room_gretting);
        }
        if (!TextUtils.isEmpty(content)) {
            content = content.replace("{{chatroom_name}}", room.notice);
            content = content.replace("{{owner_name}}", host.name);
            ChatMessage msg = new ChatMessage(content);
            msg.flags = 4097;
            msg.sender = host;
            msg.read = true;
            msg.atUserName = CurrentUserManager.getInstance().getUser().name;
            addMsgToQueue(msg);
        }
    }

    public void addAnnouncementMsg(ChatRoom room) {
        if (announcementSent || room == null || TextUtils.isEmpty(room.coverImage)) {
            return;
        }
        announcementSent = true;
        ChatMessage msg = new ChatMessage(room.coverImage);
        msg.flags = 4115;
        addMsgToQueue(msg);
    }

    public void addUserFollowHostMsg(User host) {
        if (host == null || !host.hasId()) {
            return;
        }
        boolean isMeFollow = CurrentUserManager.getInstance().getUser().id.equals(host.id)
                || getChatRoomView().isRoomHost();
        String follow = isMeFollow ? "" : AppUtils.getAppContext().getString(StringResources.follow);
        String content = AppUtils.getAppContext().getString(
                StringResources.user_followed_host,
                host.name, follow
        );
        follow = AppUtils.getAppContext().getString(StringResources.follow);
        ChatMessage msg = new ChatMessage(4102);
        msg.text = content;
        msg.subtitle = follow;
        msg.count = 5;
        addMsgToQueue(msg);
    }

    public void addMsgToQueue(ChatMessage msg) {
        if (msg == null) {
            return;
        }
        msg.payload = this;
        noticeScheduler.queue.add(msg);
        isSenderFollowed = msg.sender != null && CurrentUserManager.getInstance().isUser(msg.sender.id);
    }

    public void notifyDataSetChanged() {
        RecyclerView.Adapter adapter = this.msgAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Description :消息滚动到最底端
     *
     * @param smooth
     */
    public void scrollToBottom(boolean smooth) {
        int count = this.msgAdapter.getItemCount();
        if (count <= 0) {
            return;
        }
        if (smooth) {
            this.commentList.smoothScrollToPosition(count - 1);
        } else {
            this.commentList.scrollToPosition(count - 1);
        }
    }

    public void showUnreadCount() {
        if (unreadView == null) {
            return;
        }
        unreadCount++;
        String countIntro = unreadCount > 99 ? "99+" : String.valueOf(unreadCount);
        unreadCountView.setText(countIntro);
        if (unreadView.getVisibility() != View.VISIBLE) {
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setAlpha(0.2F);
            unreadView.animate().alpha(1.0F).setDuration(500L).start();
            unreadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToBottom(false);
                    unreadCount = 0;
                    unreadView.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onFetchBarragePrice(List<ChatBarragePrice> price) {
        if (AppUtils.isNotEmptyCollection(price)) {
            barragePrice = price.get(0);
        }
    }

    @Override
    public void switchMode() {
        boolean modeOne = isModeOne();
        if (modeOne) {
            updateMsgListLayout(ViewIds.ll_top_layout);
        }
    }

    public boolean onBackPressed() {
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
            return true;
        }
        return false;
    }

    public boolean shouldCutMyTextMsg(ChatMessage msg) {
        User me = getChatRoomView().getRoomUser();
        if (me == null) {
            return true;
        }
        if (msg.flags != 4097) {
            return false;
        }
        if ((msg.sender != null) && msg.sender.id.equals(me.id)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPreUpload() {
        AppUtils.dismissDialog(inputDialog);
    }

    @Override
    public void onQueryBannedStatusOfSendPic(boolean forbidden, boolean purchased) {
    }

}
