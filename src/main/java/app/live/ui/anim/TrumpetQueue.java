/*
 * Queue that plays broadcast entries one at a time through a TrumpetWindow. showNext binds the
 * head entry to the window and, when no set is running and canPlay allows it, starts a three-stage
 * slide whose updates go to IntAnimatorUpdater. TrumpetAnimatorListener then drops the head and
 * calls showNext again, so entries play in list order. reset hides and releases the window,
 * cancels the running set and empties the list. BigTrumpetData is the entry type.
 */
package app.live.ui.anim;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.TextUtils;

import app.util3.AppUtils;
import app.util2.DeviceInfo;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class TrumpetQueue {
    /**
     * Playback gate set by TrumpetManager.updateVisibility; new animations start only while it is
     * true.
     */
    public boolean canPlay;
    /**
     * FIFO of pending entries; index 0 is the entry on screen, removed only when its animation
     * ends or by reset.
     */
    public List<BigTrumpetData> dataList;
    /**
     * True from the start of an animation set until its cancel or end callback.
     */
    public boolean isAnimating;
    public final TrumpetWindow window;
    /**
     * Most recently started set, kept so reset can cancel it.
     */
    public AnimatorSet animatorSet;
    /**
     * Screen width in pixels read once, giving the start and end points of the slide.
     */
    public static final Lazy<Integer> screenWidth = AppUtils.lazyValue(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            return Integer.valueOf(DeviceInfo.getScreenWidth());
        }
    });

    public TrumpetQueue(TrumpetWindow mTrumpetWindow) {
        Intrinsics.checkNotNullParameter(mTrumpetWindow, "mTrumpetWindow");
        this.window = mTrumpetWindow;
        this.dataList = new ArrayList<>();
        this.canPlay = true;
    }

    public final void showNext() {
        // Null when the list is empty.
        BigTrumpetData bigTrumpetData = CollectionsKt.getOrNull(this.dataList, 0);
        if (bigTrumpetData != null) {
            // The head is bound to the window on every call, even when no new animation can start.
            this.window.showData(bigTrumpetData);
        }
        // Returns while a set is running, while playback is paused, or when there is nothing to
        // show.
        if (this.isAnimating || !this.canPlay || bigTrumpetData == null || this.isAnimating) {
            return;
        }
        this.isAnimating = true;
        IntAnimatorUpdater intAnimatorUpdater = new IntAnimatorUpdater(this);
        // Three stages share one updater and play in order: slide from screenWidth to 0 in 500 ms,
        // hold 0 for 5000 ms, then slide to -screenWidth in 500 ms. On a 1080 px screen the value
        // runs 1080 to 0, stays at 0, then goes 0 to -1080, six seconds in all.
        ValueAnimator ofInt = ValueAnimator.ofInt(screenWidth.getValue().intValue(), 0);
        ofInt.setDuration(500L);
        ofInt.addUpdateListener(intAnimatorUpdater);
        ValueAnimator holdAnimator = ValueAnimator.ofInt(0, 0);
        holdAnimator.setDuration(5000L);
        holdAnimator.addUpdateListener(intAnimatorUpdater);
        ValueAnimator exitAnimator = ValueAnimator.ofInt(0, -screenWidth.getValue().intValue());
        exitAnimator.setDuration(500L);
        exitAnimator.addUpdateListener(intAnimatorUpdater);
        AnimatorSet animatorSet = new AnimatorSet();
        // The listener removes the head on end and calls showNext again, chaining the queue.
        animatorSet.addListener(new TrumpetAnimatorListener(this));
        animatorSet.playSequentially(ofInt, holdAnimator, exitAnimator);
        animatorSet.start();
        this.animatorSet = animatorSet;
    }

    public final void reset() {
        // Hidden and released first, so an overlay window is destroyed immediately rather than
        // after the dismiss delay.
        this.window.setViewVisible(false);
        this.window.release();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            // Cancel precedes clear: the end callback that follows a cancel calls remove(0), which
            // needs the head entry still present.
            animatorSet.cancel();
        }
        this.dataList.clear();
    }

    /**
     * Broadcast entry mapped from JSON by Gson through the SerializedName keys; equals, hashCode
     * and toString cover all ten fields.
     */
    public static final class BigTrumpetData {
        @SerializedName("chatroom_id")
        private String chatRoomId;
        @SerializedName("coin_num")
        private int coinNum;
        @SerializedName("gift_num")
        private int giftNum;
        @SerializedName("icon")
        private String iconUrl;
        @SerializedName("receiver")
        private String receiverName;
        @SerializedName("sender")
        private String senderName;
        @SerializedName("time")
        private String time;
        @SerializedName("scene")
        private String scene;
        @SerializedName("type")
        private String type;
        @SerializedName("user")
        private String userName;

        public final boolean isRecharge() {
            // Null-safe comparison: a null type yields false.
            return TextUtils.equals(this.type, "recharge");
        }

        public final String getChatRoomId() {
            return this.chatRoomId;
        }

        public final String getUserName() {
            return this.userName;
        }

        public final String getReceiverName() {
            return this.receiverName;
        }

        public final String getSenderName() {
            return this.senderName;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final int getCoinNum() {
            return this.coinNum;
        }

        public final int getGiftNum() {
            return this.giftNum;
        }

        public final String getTime() {
            return this.time;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BigTrumpetData)) {
                return false;
            }
            BigTrumpetData bigTrumpetData = (BigTrumpetData) obj;
            // Any differing field, compared null-aware through areEqual, makes the entries
            // unequal.
            if (this.coinNum != bigTrumpetData.coinNum || this.giftNum != bigTrumpetData.giftNum || !Intrinsics.areEqual(this.chatRoomId, bigTrumpetData.chatRoomId) || !Intrinsics.areEqual(this.userName, bigTrumpetData.userName) || !Intrinsics.areEqual(this.receiverName, bigTrumpetData.receiverName) || !Intrinsics.areEqual(this.senderName, bigTrumpetData.senderName) || !Intrinsics.areEqual(this.iconUrl, bigTrumpetData.iconUrl) || !Intrinsics.areEqual(this.time, bigTrumpetData.time) || !Intrinsics.areEqual(this.scene, bigTrumpetData.scene) || !Intrinsics.areEqual(this.type, bigTrumpetData.type)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int chatRoomIdHash;
            int userNameHash;
            int receiverNameHash;
            int senderNameHash;
            int iconUrlHash;
            int timeHash;
            int sceneHash;
            int typeHash;
            String chatRoomId = this.chatRoomId;
            if (chatRoomId == null) {
                chatRoomIdHash = 0;
            } else {
                chatRoomIdHash = chatRoomId.hashCode();
            }
            // Each step multiplies the running total by 31 and adds the next field, with null
            // counting as 0. For example, coinNum 2 and giftNum 3 give (2*31+3)*31 = 2015; then
            // chatRoomIdHash is added and the sum is multiplied by 31 again. Overflow wraps
            // silently.
            int upToChatRoomId = ((((this.coinNum * 31) + this.giftNum) * 31) + chatRoomIdHash) * 31;
            String userName = this.userName;
            if (userName == null) {
                userNameHash = 0;
            } else {
                userNameHash = userName.hashCode();
            }
            int upToUserName = (upToChatRoomId + userNameHash) * 31;
            String receiverName = this.receiverName;
            if (receiverName == null) {
                receiverNameHash = 0;
            } else {
                receiverNameHash = receiverName.hashCode();
            }
            int upToReceiverName = (upToUserName + receiverNameHash) * 31;
            String senderName = this.senderName;
            if (senderName == null) {
                senderNameHash = 0;
            } else {
                senderNameHash = senderName.hashCode();
            }
            int upToSenderName = (upToReceiverName + senderNameHash) * 31;
            String iconUrl = this.iconUrl;
            if (iconUrl == null) {
                iconUrlHash = 0;
            } else {
                iconUrlHash = iconUrl.hashCode();
            }
            int upToIconUrl = (upToSenderName + iconUrlHash) * 31;
            String time = this.time;
            if (time == null) {
                timeHash = 0;
            } else {
                timeHash = time.hashCode();
            }
            int upToTime = (upToIconUrl + timeHash) * 31;
            String scene = this.scene;
            if (scene == null) {
                sceneHash = 0;
            } else {
                sceneHash = scene.hashCode();
            }
            int upToScene = (upToTime + sceneHash) * 31;
            String type = this.type;
            if (type == null) {
                typeHash = 0;
            } else {
                typeHash = type.hashCode();
            }
            return upToScene + typeHash;
        }

        @Override
        public String toString() {
            return "BigTrumpetData(coinNum=" + this.coinNum + ", giftNum=" + this.giftNum + ", chatRoomId=" + ((Object) this.chatRoomId) + ", userName=" + ((Object) this.userName) + ", receiverName=" + ((Object) this.receiverName) + ", senderName=" + ((Object) this.senderName) + ", iconUrl=" + ((Object) this.iconUrl) + ", time=" + ((Object) this.time) + ", scene=" + ((Object) this.scene) + ", type=" + ((Object) this.type) + ')';
        }
    }
}
