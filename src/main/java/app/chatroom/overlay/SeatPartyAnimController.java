/*
 * Owns the single party timer effect drawn in the container behind the seats. SeatEffectTask
 * creates or updates partyEffect, and releaseEffect resets and drops it on unbind or on a
 * CounterSizeHolder event. The timer guide can be triggered by SeatEffectTask or by a GuideEvent
 * of type 3, and showGuide shows it at most once per stored preference. EventBus registration
 * lasts from bindView to unbindView.
 */
package app.chatroom.overlay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.chat.R;
import app.chat.giftcounter.CounterSizeHolder;
import app.chat.guide.GuideBuilder;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuideEvent;
import app.chatroom.timer.TimerView;
import app.social.MatchResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
public class SeatPartyAnimController extends BasePresenter {
    public GuideBuilder guideDialog;
    public FrameLayout container;
    public TimerView partyEffect;
    public MatchResult pendingEvent;
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Resets the effect and nulls the field, so the next SeatEffectTask builds a new one.
     */
    public final void releaseEffect() {
        if (partyEffect != null) {
            partyEffect.reset();
            partyEffect = null;
        }
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        EventBus.getDefault().register(this);
        container = (FrameLayout) view.findViewById(R.id.behind_anim_container);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        EventBus.getDefault().unregister(this);
        releaseEffect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CounterSizeHolder holder) {
        releaseEffect();
    }

    /**
     * Needs a live effect. The GuideBuilder is created lazily, once a dialog activity exists. The
     * guide is anchored to the effect's root view, and only while
     * "key_inner_pk_time_counter_guide" is still true.
     */
    public final void showGuide() {
        if (partyEffect == null) {
            return;
        }

        if (guideDialog == null && getChatRoomView().getShowDialogActivity() != null) {
            guideDialog = new GuideBuilder(getChatRoomView().getShowDialogActivity());
        }

        if (guideDialog != null) {
            View rootView = partyEffect.rootView;
            GuideConfig config = GuideConfig.Holder.INSTANCE;
            boolean showGuide = config.prefs.getBoolean("key_inner_pk_time_counter_guide", true);
            if (rootView != null && showGuide) {
                // The flag is cleared before showing, so a show that throws is not retried; the
                // exception is only printed.
                config.prefs.putBoolean("key_inner_pk_time_counter_guide", false);
                try {
                    guideDialog.manager.showAnchoredGuide(rootView, R.layout.layout_innerpk_timer_guide, -1, true, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GuideEvent event) {
        // Only type 3 guide events try to show the timer guide.
        if (event.type == 3) {
            showGuide();
        }
    }

}
