/*
 * Transient screen that checks a chat room before it opens. It needs a non-empty mRoomId, shows a
 * tinted loading spinner and asks the presenter's room request for the room status. On success it
 * closes and posts a ChatRoomInfo on the default EventBus; on failure it shows the error text and
 * closes. The presenter is attached in initViews and detached in onDestroy.
 */
package com.brivotec.chatroom.proxy;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.domain.ChatRoom;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;

import app.base.chatroom.ColorResources;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.ViewIds;
import app.chatroom.model3.ChatRoomInfo;
import app.prepare.PrepareChatRoomCallback;
import app.prepare.PrepareChatRoomPresenter;
import app.util3.AppUtils;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
@XPath
public class PrepareChatRoomActivity extends AlaskaRouterActivity implements PrepareChatRoomMvpView {
    @XParam
    public String mRoomId;
    @XParam
    public boolean isFromShare;
    @XParam
    public String mWhere;
    public final PrepareChatRoomPresenter presenter;

    public PrepareChatRoomActivity() {
        // Defaults for when the router supplies no extra; mRoomId has no default and stays null
        // unless bound.
        this.isFromShare = false;
        this.mWhere = "";
        this.presenter = new PrepareChatRoomPresenter();
    }

    @Override
    public int getLayoutId() {
        return StoreLayoutIds.activity_prepare_chat_room;
    }

    @Override
    public void initViews() {
        // Rejects both null and empty ids and closes the screen before any view lookup or request.
        if (TextUtils.isEmpty(this.mRoomId)) {
            ToastUtils.showToast(AppUtils.getAppContext(), "Room illegal", 1);
            this.finish();
        } else {
            View loadingView = this.findViewById(ViewIds.prepare_loading);
            ProgressBar mProgressBar = (ProgressBar) loadingView;
            int color = AppUtils.getAppColor(ColorResources.hot_recommend_color);
            PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
            // SRC_IN repaints the spinner in the resolved colour while keeping its shape.
            mProgressBar.getIndeterminateDrawable().setColorFilter(filter);
            this.presenter.attach(this, this);
            PrepareChatRoomPresenter presenter = this.presenter;
            String roomId = this.mRoomId;
            presenter.roomRequest.queryRoomStatus(roomId, new PrepareChatRoomCallback(presenter));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Orientation 1 is portrait. It is requested on every API level except 26, and before
        // super.onCreate.
        if (Build.VERSION.SDK_INT != 26) {
            this.setRequestedOrientation(1);
        }

        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.presenter.detach();
    }

    @Override
    public void onLoadChatRoom(ChatRoom room) {
        // finish only schedules closing, so the event is still posted; a null mWhere is sent as an
        // empty string.
        this.finish();
        EventBus.getDefault().post(new ChatRoomInfo(room, TextUtils.isEmpty(mWhere) ? "" : mWhere));
    }

    @Override
    public void onLoadChatRoomFailure(@NonNull String error) {
        AppUtils.showToastText(error);
        this.finish();
    }
}
