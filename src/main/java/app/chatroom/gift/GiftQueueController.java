/*
 * Watches gift updates in the chat room and queues requests whose gift type is lucky or ticket.
 * When a GiftBalanceChecker event arrives on the main thread, the whole queue is shown as one
 * GiftItem through the effect controller and then cleared. It also sets the controller's
 * lastLuckyBoy from each non-silent request. EventBus registration and delayed posts last from
 * bindView to unbindView.
 */
package app.chatroom.gift;

import android.os.Handler;
import android.os.Looper;

import app.chatroom.overlay.BasePresenter;
import app.gift.check.GiftBalanceChecker;
import app.gift.event.GiftUpdateListener;
import app.gift.send.GiftSendRequest;
import app.parser.AppUtils;
import app.user.CurrentUserManager;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class GiftQueueController extends BasePresenter implements GiftUpdateListener {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<GiftSendRequest> pendingEffects = new ArrayList<>();
    public final GiftEffectController presenter;

    public GiftQueueController(GiftEffectController presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Drops any EventPostRunnable still waiting, so none runs after unbinding.
        this.handler.removeCallbacksAndMessages((Object) null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onGiftUpdate(Gift gift, GiftSendRequest request) {
        List<String> receivers;
        if (request != null && request.toJson() != null) {
            if (request.gift != null) {
                String type = request.gift.getType();
                if ("lucky".equals(type) || "ticket".equals(type)) {
                    this.pendingEffects.add(request);
                }
            }
            if (request.receivers != null && request.receivers.length > 1) {
                // Only sends to more than one receiver schedule EventPostRunnable, one second
                // later.
                this.handler.postDelayed(new EventPostRunnable(this), 1000);
            }
            if (!request.isSilent && request.receivers != null && (receivers = Arrays.asList(request.receivers)) != null) {
                ChatRoomView chatRoomView = getChatRoomView();
                // The selected user wins if among the receivers. Otherwise the profile of the
                // first receiver id is used, and nothing changes when there is no view or no
                // receiver.
                if (this.presenter.selectedUser == null || !receivers.contains(this.presenter.selectedUser.id)) {
                    if (chatRoomView != null && !receivers.isEmpty()) {
                        this.presenter.lastLuckyBoy = chatRoomView.getProfile(receivers.get(0));
                    }
                    return;
                }
                this.presenter.lastLuckyBoy = this.presenter.selectedUser;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiftBalanceChecker checker) {
        if (AppUtils.isNotEmptyCollection(this.pendingEffects)) {
            GiftEffectController presenter = this.presenter;
            List<GiftSendRequest> requests = this.pendingEffects;
            // The item gets one user with id -1, so its userIds is set; the queued requests
            // themselves go into extraItems.
            List<User> placeholderUsers = Arrays.asList(new User[]{new User("-1", "Placeholder")});
            GiftItem.GiftItemBuilder builder = new GiftItem.GiftItemBuilder();
            builder.setUsers(placeholderUsers);
            if (!AppUtils.isEmptyCollection(requests)) {
                if (AppUtils.isNotEmptyCollection(requests)) {
                    builder.extraItems.addAll(requests);
                }
                // The first request's gift, or Gift(-1) when it has none, becomes the item's gift;
                // count stays 0.
                builder.gift = requests.get(0).gift == null ? new Gift(-1) : requests.get(0).gift;
                builder.sender = CurrentUserManager.getInstance().getUser();
            }
            presenter.showGift(builder.build());
            // Clearing only after build keeps the shown item intact, because the builder and then
            // the item each copied the requests into their own lists.
            this.pendingEffects.clear();
        }
    }
}
