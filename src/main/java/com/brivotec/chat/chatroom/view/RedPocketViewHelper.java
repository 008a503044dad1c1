/*
 * Keeps a list of claimable red pocket ids and shows it through an SVGA icon and a count label.
 * bindView finds both views, attaches the RedPocketPresenter with pocketAdapter, requests the
 * room's gift packs and wires the icon's click to claim the first id. The adapter's
 * onFetchRedPocket merges fetched ids into the list. Its onClickRedPocket removes the claimed id,
 * shows a result dialog and logs an analytics event. Every change to the list ends in
 * refreshPocketViews, which shows or hides the views from the list size.
 */
package com.brivotec.chat.chatroom.view;

import d.a.net.parse.JsonObjectParser;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.common.util.CommonUtils;
import app.api.GiftPackApi;
import app.parser.AppUtils;
import app.parser.JsonPassthroughParser;
import app.chat.ViewIds;
import app.dialog.redpocket.RedPocketListCallback;
import app.dialog.redpocket.RedPocketResultDialog;
import app.dialog.redpocket.RedPocketSenderCallback;
import app.chatroom.overlay.BasePresenter;
import d.a.net.ApiProvider;
import d.a.svga.SvgaHolder;
import app.chat.api2.GiftPackIdsCallback;
import app.chat.stats.ChatRoomAnalytics;

import com.brivotec.chat.chatroom.dialog.redpocket.RedPocketPresenter;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class RedPocketViewHelper extends BasePresenter {

    public SVGAImageView pocketView;
    public TextView pocketCountView;
    public List<Integer> pocketIds = new ArrayList<>();
    public RedPocketPresenter presenter = new RedPocketPresenter();

    public RedPocketPresenter.RedPocketViewAdapter pocketAdapter = new RedPocketPresenter.RedPocketViewAdapter() {
        @Override
        public void onClickRedPocket(int redPocketId, User host, int rewardCoins, List<User> users) {
            // The id is removed first, so the count label is already updated when the result
            // dialog appears.
            updatePocketIds(redPocketId, false);
            ChatRoomActivity activity = getChatRoomView().getShowDialogActivity();
            if (activity != null) {
                RedPocketResultDialog dialog = new RedPocketResultDialog(activity, null);
                dialog.redPocketId = getChatRoomView().getRoomId();
                dialog.user = host;
                dialog.rewardCoins = rewardCoins;
                dialog.users.addAll(users);
                AppUtils.showDialog(dialog);
            }

            // 红包领取奖励
            Bundle bundle = CommonUtils.newBundleTwo(
                    "room_id", getChatRoomView().getRoomId(),
                    "user_type", getChatRoomView().getRoomUserType()
            );
            bundle.putInt("receive_coin", rewardCoins);
            ChatRoomAnalytics.logEvent("open_red_pocket", bundle);
        }

        @Override
        public void onFetchRedPocket(List<Integer> ids) {
            if (AppUtils.isNotEmptyCollection(ids)) {
                // This edits the caller's list, dropping ids already held: with pocketIds [5, 7]
                // and fetched [7, 9], only 9 is appended, giving [5, 7, 9].
                ids.removeAll(pocketIds);
                pocketIds.addAll(ids);
            }

            // 更新红包入口UI
            refreshPocketViews();
        }
    };

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
        // With a null view, both views stay null and the presenter is attached with a null
        // context; the later null checks cover this.
        pocketView = chatRoomView != null ? chatRoomView.findViewById(ViewIds.iv_red_pocket) : null;
        pocketCountView = chatRoomView != null ? chatRoomView.findViewById(ViewIds.tv_red_pocket_cnt) : null;
        presenter.attach(chatRoomView != null ? chatRoomView.getContext() : null, pocketAdapter);

        // 查询是否有红包可领取数量
        if (chatRoomView != null) {
            String roomId = chatRoomView.getRoomId();
            ApiProvider apiProvider = presenter.remoteSource;
            RedPocketListCallback listCallback = new RedPocketListCallback<>(presenter);
            Call call = ((GiftPackApi) apiProvider.getApi()).getGiftPack(roomId);
            GiftPackIdsCallback idsCallback = new GiftPackIdsCallback<>(listCallback);
            call.enqueue(new JsonObjectParser<>(idsCallback, new JsonPassthroughParser()));
        }

        if (pocketView != null) {
            pocketView.setOnClickListener(NoOpClickListener.instance);
        }

        if (pocketView != null) {
            // 加载svga动画数据
            new SvgaHolder(pocketView, "lucky_pocket").loadUrl("lucky_pocket.svga");
            pocketView.setOnClickListener(v -> {
                if (AppUtils.isNotEmptyCollection(pocketIds)) {
                    String roomId = getChatRoomView().getRoomId();
                    // The first id is claimed: either the newest one added by updatePocketIds or
                    // the oldest fetched one. It stays in the list until onClickRedPocket removes
                    // it.
                    int pocketId = pocketIds.get(0);
                    ApiProvider apiProvider = presenter.remoteSource;
                    RedPocketSenderCallback senderCallback = new RedPocketSenderCallback<>(presenter, pocketId);
                    JSONObject params = new JSONObject();
                    AppUtils.putJson(params, "gift_pack_id", pocketId);
                    GiftPackApi api = (GiftPackApi) apiProvider.getApi();
                    RequestBody body = ApiProvider.createRequestBody(params);
                    api.updateGiftPack(roomId, body).enqueue(new JsonObjectParser<>(senderCallback, new JsonPassthroughParser()));
                }
            });
        }
    }

    /**
     * 更新红包列表
     */
    public synchronized void updatePocketIds(int pocketId, boolean add) {
        // Ids of zero or below are ignored, and the views are not refreshed.
        if (pocketId <= 0) {
            return;
        }

        if (add) {
            // New ids go to the front, so the next click on the icon claims them first.
            pocketIds.add(0, pocketId);
        } else {
            // Boxing is needed because remove(int) would remove by index, not by value.
            pocketIds.remove(Integer.valueOf(pocketId));
        }

        refreshPocketViews();
    }

    /**
     * 播放红包动画
     */
    public void playPocketAnimation() {
        if (pocketView != null && pocketView.getVisibility() == View.VISIBLE) {
            new SvgaHolder(pocketView, "lucky_pocket").loadUrl("lucky_pocket.svga");
        }
    }

    /**
     * 刷新红包视图
     */
    public final void refreshPocketViews() {
        int count = pocketIds.size();
        if (count > 0) {
            if (pocketCountView != null) {
                pocketCountView.setText(String.valueOf(count));
            }
            if (pocketCountView != null) {
                pocketCountView.setVisibility(View.VISIBLE);
            }
            // The animation starts only when the icon goes from GONE to visible, so repeated
            // refreshes with a nonzero count do not restart it.
            if (pocketView != null && pocketView.getVisibility() == View.GONE) {
                if (pocketView != null) {
                    pocketView.setVisibility(View.VISIBLE);
                }
                playPocketAnimation();
            }
        } else {
            if (pocketCountView != null) {
                pocketCountView.setVisibility(View.GONE);
            }

            if (pocketView != null) {
                pocketView.setVisibility(View.GONE);
            }

            if (pocketView != null) {
                // Clearing the drawable drops the animation image while the icon is hidden.
                pocketView.setImageDrawable(null);
            }
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Detaching the presenter keeps late network replies from reaching this helper after
        // unbind.
        presenter.detach();
    }
}
