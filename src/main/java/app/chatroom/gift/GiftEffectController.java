/*
 * Plays full-screen gift animations on the room's SVGA gift view, then flies a snapshot of the
 * final frame toward the host spot and the receivers' seats. showGift routes each item: gifts at
 * position 0 or 1, when isModeTwo() is false, play at once or go to pendingGifts while an
 * animation runs, and other gifts only show a combo banner. playGift picks a GiftEffect from the
 * registry and starts it. The callback installed in bindView keeps the playing flag in step and,
 * on finish, captures the bitmap and starts one GiftFlyAnimation per target. bindView and
 * unbindView must be paired, since they add and remove the queue helper on the shared
 * GiftEventBus.
 */
package app.chatroom.gift;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import android.support.v7.app.FixImageView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.user.CurrentUserManager;
import app.gift.effect.GiftEffect;
import app.gift.effect.GiftEffectRegistry;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.seat.action.BaseSeatList;
import app.chatroom.main.FloatEnabledChecker;
import app.chat.guide.GuideManager;
import app.parser.AppUtils;
import app.chat.config2.DynamicChatConfig;
import d.a.gift.ui.combo.ComboManager;
import app.gift.event.GiftEventAdapter;
import app.gift.event.GiftEventBus;
import app.util2.DeviceInfo;
import app.util2.ExceptionHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class GiftEffectController extends BasePresenter {

    public User selectedUser;
    public User lastLuckyBoy;
    /**
     * User ids of the gift being played. playGift copies them from the item, and the finish
     * callback reads them to choose fly targets.
     */
    public String[] receiverIds;
    /**
     * Target spot for the host's flight, computed on first use and then reused: a seatSize-wide
     * box centred on the screen, 56 dp from the top. For example, with a 1080 px screen and a
     * seatSize of 174 px, left is (1080 - 174) / 2 = 453.
     */
    public Point giftOrigin;
    public int seatSize;
    public Bitmap giftBitmap;
    /**
     * Gift view width and height in pixels. They are measured when an animation finishes while
     * either is still zero, then used as the starting size of every flight.
     */
    public int[] giftSize = new int[2];
    /**
     * True while an animation is treated as running. It is set by playGift and onStep, and cleared
     * by clearState or by a failure in playGift. showGift queues instead of playing while it is
     * set.
     */
    public boolean playing = false;
    /**
     * Gifts that arrived while playing was set; within this class they are only appended.
     */
    public List<GiftItem> pendingGifts = new LinkedList();
    /**
     * Bound to the looper of the thread that builds the controller. It carries the delayed reset
     * task, and unbindView clears it.
     */
    public Handler handler = new Handler();
    public GiftQueueController helper;

    /**
     * The queue helper holds a back reference to this controller and exists before bindView binds
     * it.
     */
    public GiftEffectController() {
        this.helper = new GiftQueueController(this);
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        this.helper.bindView(view);
        // The callback drives the playing flag from animation events and does all fly-out work
        // when an animation ends.
        view.getGiftImageView().setCallback(new GiftEventAdapter() {
            @Override
            public void onStep(int frame, double percentage) {
                GiftEffectController.this.playing = true;
            }

            @Override
            public void clearState() {
                GiftEffectController.this.playing = false;
            }

            @Override
            public void onFinished() {
                // The reset task runs 2000 ms after the end; unbindView removes it if the room
                // unbinds first.
                GiftEffectController.this.handler.postDelayed(new ResetPlayerRunnable(GiftEffectController.this), 2000);
                ChatRoomView view = GiftEffectController.this.getChatRoomView();
                if (view != null && view.getGiftImageView() != null) {
                    // When showGiftToUser() is false, the view is only stopped and cleared, and no
                    // snapshot or flight is made.
                    if (!view.showGiftToUser()) {
                        view.getGiftImageView().stopAnimation(true);
                        view.getGiftImageView().setImageDrawable(null);
                    } else {
                        if (GiftEffectController.this.giftSize[0] == 0 || GiftEffectController.this.giftSize[1] == 0) {
                            GiftEffectController.this.giftSize[0] = view.getGiftImageView().getWidth();
                            GiftEffectController.this.giftSize[1] = view.getGiftImageView().getHeight();
                        }

                        // The snapshot is taken before the view is stopped and cleared, so it
                        // holds the last frame still on screen.
                        GiftEffectController.this.giftBitmap = GuideManager.captureBitmap(view.getGiftImageView(), -1);
                        view.getGiftImageView().stopAnimation(true);
                        view.getGiftImageView().setImageDrawable(null);
                        Bitmap bitmap = GiftEffectController.this.giftBitmap;
                        if (bitmap != null) {
                            // With no receivers the snapshot is recycled further down. With
                            // receivers it stays on giftBitmap for the fly views.
                            if (GiftEffectController.this.receiverIds != null && GiftEffectController.this.receiverIds.length > 0) {
                                view.getGiftImageView().stopAnimation(true);
                                String[] ids = GiftEffectController.this.receiverIds;
                                int count = ids.length;

                                // Only the first receiver id equal to the room host id gets a
                                // flight to giftOrigin; the break stops the search there.
                                for (int index = 0; index < count; ++index) {
                                    String hostId = ids[index];
                                    if (view.getRoomHostId().equals(hostId)) {
                                        if (GiftEffectController.this.giftOrigin == null) {
                                            GiftEffectController.this.seatSize = AppUtils.dpToPx(58.0F);
                                            int left = (DeviceInfo.getScreenWidth() - GiftEffectController.this.seatSize) / 2;
                                            int top = AppUtils.dpToPx(56.0F);
                                            GiftEffectController.this.giftOrigin = new Point(left, top);
                                        }

                                        // Each flight gets its own image view added over the room
                                        // view.
                                        AppCompatImageView giftView = new FixImageView(view.getContext());
                                        // Each fly view fills the room view. GiftFlyAnimation is
                                        // given the target point, the gift size as the start and
                                        // the seat size as the end.
                                        view.addView(giftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        giftView.setImageBitmap(GiftEffectController.this.giftBitmap);
                                        new GiftFlyAnimation().animateToPoint(giftView, GiftEffectController.this.giftOrigin, GiftEffectController.this.giftSize[0], GiftEffectController.this.giftSize[1], GiftEffectController.this.seatSize, GiftEffectController.this.seatSize);
                                        break;
                                    }
                                }

                                // The room view can be gone by now, so stop before reading the
                                // seat helper.
                                if (GiftEffectController.this.getChatRoomView() == null) {
                                    return;
                                }

                                BaseSeatList seatViewHelper = GiftEffectController.this.getChatRoomView().getSeatViewHelper();
                                List<Point> points = new ArrayList<>();
                                // Receivers whose index in the seat adapter is below zero get no
                                // seat flight.
                                for (String userId : GiftEffectController.this.receiverIds) {
                                    int position = seatViewHelper.adapter.indexOfUserId(userId);
                                    if (position >= 0) {
                                        // seat positions are measured once and cached
                                        if (seatViewHelper.seatPoints.size() <= 0) {
                                            // The cache gets x from the seat view's on-screen left
                                            // edge. y is row times rowHeight plus 145 dp, with
                                            // four seats per row: with rowHeight 200 px and top
                                            // 435 px, seat 5 is in row 1, so y = 200 + 435 = 635.
                                            // Only seats that have a child view are cached.
                                            int top = AppUtils.dpToPx(145.0F);
                                            View firstSeat = seatViewHelper.seatList.getChildAt(0);
                                            int rowHeight = firstSeat != null ? firstSeat.getHeight() : 0;
                                            for (int seatIndex = 0; seatIndex < seatViewHelper.adapter.getItemCount(); seatIndex++) {
                                                if (seatIndex < seatViewHelper.seatList.getChildCount()) {
                                                    View seatView = seatViewHelper.seatList.getChildAt(seatIndex);
                                                    int[] location = new int[2];
                                                    seatView.getLocationOnScreen(location);
                                                    int x = location[0];
                                                    int y = seatIndex / 4 * rowHeight + top;
                                                    seatViewHelper.seatPoints.put(seatIndex, new Point(x, y));
                                                }
                                            }
                                        }
                                        // A null point means that seat was never measured, so it
                                        // gets no flight.
                                        Point seatPoint = seatViewHelper.seatPoints.get(position);
                                        if (seatPoint != null) {
                                            points.add(seatPoint);
                                        }
                                    }
                                }

                                if (points.size() > 0) {
                                    // Every seat flight ends at the size of the first seat child,
                                    // or at 0 by 0 when the list has no child.
                                    View seat = GiftEffectController.this.getChatRoomView().getSeatViewHelper().seatList.getChildAt(0);
                                    int seatWidth = seat != null ? seat.getWidth() : 0;
                                    View seatx = GiftEffectController.this.getChatRoomView().getSeatViewHelper().seatList.getChildAt(0);
                                    int seatHeight = seatx != null ? seatx.getHeight() : 0;
                                    Iterator<Point> iterator = points.iterator();

                                    while (iterator.hasNext()) {
                                        Point point = iterator.next();
                                        AppCompatImageView giftView = new FixImageView(view.getContext());
                                        view.addView(giftView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                        giftView.setImageBitmap(GiftEffectController.this.giftBitmap);
                                        new GiftFlyAnimation().animateToPoint(giftView, point, GiftEffectController.this.giftSize[0], GiftEffectController.this.giftSize[1], seatWidth, seatHeight);
                                    }
                                }

                                // Returning here keeps giftBitmap alive for the running flights.
                                // Only the no-receiver path reaches recycle.
                                return;
                            }

                            bitmap.recycle();
                        }
                    }

                }
            }
        });
        GiftEventBus.instance.addListener(this.helper);
    }

    /**
     * Does nothing without an item or a room view that has a gift view. receiverIds is overwritten
     * on each play, so the finish callback always works with the most recently played item.
     */
    public void playGift(GiftItem item) {
        if (item != null && this.getChatRoomView() != null) {
            if (this.getChatRoomView().getGiftImageView() != null) {
                this.playing = true;
                this.receiverIds = item.userIds;
                SVGAImageView giftImageView = this.getChatRoomView().getGiftImageView();
                if (giftImageView != null) {
                    try {
                        // the first provider that accepts the gift supplies the player, else the default one is used
                        Iterator<GiftEffectRegistry.GiftEffectFactory> iterator = GiftEffectRegistry.factories.iterator();
                        GiftEffect player;
                        while (true) {
                            if (!iterator.hasNext()) {
                                player = new GiftEffect();
                                break;
                            }
                            GiftEffectRegistry.GiftEffectFactory provider = iterator.next();
                            if (provider.matches(item)) {
                                player = provider.create();
                                break;
                            }
                        }
                        // A non-empty effectPath takes priority over the gift's own animation.
                        if (AppUtils.isNotEmpty(item.effectPath)) {
                            player.playPath(item.effectPath, giftImageView);
                        } else if (item.gift != null) {
                            player.playAnimation(item, giftImageView);
                        }
                    } catch (Exception e) {
                        // Any failure while choosing or starting the player clears the flag, so
                        // showGift plays the next gift directly instead of queuing it.
                        this.playing = false;
                        ExceptionHandler.report(e, "GiftSvgEffectPlayerFactory play", null);
                    }
                }
                // A combo banner is shown for 3000 ms only when the count is at or above the
                // configured threshold and the sender is not the current user.
                if (this.getChatRoomView() != null && item.count >= DynamicChatConfig.getInstance().getGiftFlyThreshold() && !CurrentUserManager.getInstance().isUser(item.sender.id)) {
                    ComboManager.getInstance().showCombo(item.sender, item.gift, item.count, 3000L);
                }

            }
        }
    }

    /**
     * Items without a gift are ignored. Position 0 or 1 gifts are dropped, not queued, when
     * FloatEnabledChecker is disabled.
     */
    public void showGift(GiftItem item) {
        if (item.gift != null) {
            if (item.position <= 1 && !this.isModeTwo()) {
                if (FloatEnabledChecker.instance.isEnabled()) {
                    if (this.playing) {
                        this.pendingGifts.add(item);
                    } else {
                        this.playGift(item);
                    }
                }
            } else {
                // The combo count is the gift count times the position, but never less than the
                // gift count. For example, a count of 2 at position 3 gives 6, and at position 0
                // gives max(0, 2) = 2. The banner is shown for 3333 ms.
                ComboManager.getInstance().showCombo(item.sender, item.gift, Math.max(item.gift.getCount() * item.position, item.gift.getCount()), 3333L);
            }

        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        this.helper.unbindView();
        this.handler.removeCallbacksAndMessages(null);
        GiftEventBus.instance.removeListener(this.helper);
    }
}
