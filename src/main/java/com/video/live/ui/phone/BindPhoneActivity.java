/*
 * Offers a phone-binding screen that shows the reward for binding and whether it was already
 * claimed. The reward either comes from the launching intent or is fetched by the presenter, and
 * both paths end in renderReward, which sets the hint, button and groups. Results of launched
 * activities are handled by a runnable 200 ms later on the main-thread handler. A CountryCodeItem
 * event from EventBus switches the screen to the bound state. Presenter, handler and EventBus
 * registration are all released in onDestroy.
 */
package com.video.live.ui.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.network.domain.BindPhoneReward;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.parser.AppUtils;
import app.util2.ToastUtils;
import app.bindphone.BindPhoneButtonListener;
import app.bindphone.BindPhoneModule;
import app.bindphone.BindPhoneResultRunnable;
import app.bindphone.CloseActivityListener;
import app.bindphone.CountryCodeItem;
import app.bindphone.LoginListenerAdapter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
@XPath
public class BindPhoneActivity
    extends AlaskaRouterActivity
    implements BindPhonePresenter.BindPhoneMvpView {

    public TextView bindHintText;
    public TextView bindButton;
    public TextView rewardDetailText;
    public Group rewardGroup;
    public Group bindGroup;

    /**
     * Filled by the data binder from the intent; a null value triggers a network fetch in
     * initViews.
     */
    @Parcelable
    public BindPhoneReward mBindPhoneReward;

    public BindPhonePresenter presenter = new BindPhonePresenter();
    public BindPhoneModule bindPhoneHelper = new BindPhoneModule();
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Block screenshots and screen recording
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        // The login flow of the binding module is started before any view is set up.
        bindPhoneHelper.login(this, new LoginListenerAdapter());
        presenter.onAttach(this, this);

        this.bindHintText = findViewById(R.id.bind_phone_bind_hint);
        this.bindButton = findViewById(R.id.bind_phone_btn_bind);
        this.rewardDetailText = findViewById(R.id.bind_phone_reward_detail1);
        this.rewardGroup = findViewById(R.id.bind_phone_group1);
        this.bindGroup = findViewById(R.id.bind_phone_group2);

        rewardGroup.setVisibility(View.GONE);
        findViewById(R.id.bind_phone_back).setOnClickListener(new CloseActivityListener(this));

        // The button stays disabled until a rendered reward shows it has not been claimed.
        bindButton.setEnabled(false);
        bindButton.setOnClickListener(new BindPhoneButtonListener(this));

        if (mBindPhoneReward == null) {
            presenter.fetchReward();
        } else {
            renderReward(mBindPhoneReward);
        }

        // Registration comes last, after the views the subscriber touches have been looked up.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
        // Removes any pending result runnable so it cannot touch the activity after it is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is handled 200 ms later on the main thread instead of inside this callback.
        handler.postDelayed(new BindPhoneResultRunnable(this, requestCode, resultCode, data), 200);
    }

    @Override
    public void onFetchBindPhoneReward(@NonNull BindPhoneReward reward) {
        // The fetched reward is kept in the field like one passed by intent.
        mBindPhoneReward = reward;
        renderReward(reward);
    }

    @Override
    public void onFetchRewardFailure() {
        ToastUtils.showLong(AppUtils.getAppContext(), R.string.res_network_err);
    }

    public final void renderReward(BindPhoneReward reward) {
        // A type at or below DEFAULT_TYPE (0) is treated as invalid: the user sees a toast and the
        // screen closes, so a type of 0 closes it immediately.
        if (reward.type <= BindPhonePresenter.DEFAULT_TYPE) {
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.bind_phone_illegal_info);
            finish();
            return;
        }

        int hintTextInt = reward.claimed ? R.string.you_have_bind_phone : R.string.you_havent_bound_the_phone;
        bindHintText.setText(hintTextInt);

        // A claimed reward shows the reward's own text on a disabled button. An unclaimed one
        // shows the bind-now label on an enabled button.
        String buttonText = reward.claimed ? reward.text : getString(R.string.bind_phone_binding_now);
        bindButton.setText(buttonText);
        bindButton.setEnabled(!reward.claimed);

        // The type number is formatted into the reward string with Locale.US, so its digits do not
        // depend on the device locale.
        String rewardText = String.format(Locale.US, getString(R.string.bind_phone_reward_1), reward.type);
        rewardDetailText.setText(rewardText);

        rewardGroup.setVisibility(reward.claimed ? View.GONE : View.VISIBLE);
        bindGroup.setVisibility(reward.claimed ? View.GONE : View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryCodeItem item) {
        // Views may not be looked up yet if the event arrives early, and then the event is
        // ignored.
        if (rewardGroup != null && bindGroup != null && bindButton != null && bindHintText != null) {
            bindHintText.setText(R.string.you_have_bind_phone);
            bindButton.setEnabled(false);
            // The button shows the item's code and stays disabled, matching the claimed state of
            // renderReward.
            bindButton.setText(item.code);
            rewardGroup.setVisibility(View.GONE);
            bindGroup.setVisibility(View.GONE);
        }
    }
}
