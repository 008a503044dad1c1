/*
 * A dialog-form list of recharge options for a gift scene, closed by a countdown. initWidgets
 * starts a timer of countDownSecond seconds that updates down_count_tv each second and finishes
 * the host activity at zero; onDestroyView cancels it. applySceneParams tags every option with
 * sceneExtId, and bindTitleAndButtons replaces the title with displayText when one is given. The
 * setters must run before the view is created, which AlaskaGiftRechargeActivity.createFragment
 * does.
 */
package com.video.live.ui.me.recharge.giftcode;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivotec.payment.domain.RechargeOption;
import com.brivotec.payment.ui.recharge.RechargeFragment;
import com.video.live.ui.me.recharge.fragment.DialogRechargeFragment;
import com.video.mini.R;

import app.parser.AppUtils;
import app.ui.recharge.click.DialogOptionViewHolder;
import app.ui.recharge.click.DialogRechargeOptionAdapter;
import ui.recharge.gift.option.GiftRechargeClickListener;

import java.util.List;

public class GiftRechargeFragment extends DialogRechargeFragment {

    public static final int DEFAULT_INDEX = 0;
    public String sceneExtId;
    private static final int DEFAULT_COUNT_DOWN_SECOND = 10;
    /**
     * Defaults to 10 seconds, and setCountDownSecond replaces it before initWidgets reads it.
     */
    public long countDownSecond = DEFAULT_COUNT_DOWN_SECOND;
    public TextView countDownText;
    public CountDownTimer countDownTimer;
    public String displayText;

    public GiftRechargeFragment() {
        super();
    }

    @Override
    public void initAdapter() {
        this.adapter = new GiftRechargeAdapter();
        this.recyclerView.setAdapter(this.adapter);
        // The click listener is set on the adapter right after it is created and attached.
        this.adapter.listener = new GiftRechargeClickListener(this);
    }

    @Override
    public void applySceneParams(RechargeOption rechargeOption) {
        super.applySceneParams(rechargeOption);
        if (!TextUtils.isEmpty(sceneExtId)) {
            // A null or empty id leaves the option's extras unchanged; otherwise the id is sent as
            // "ext_id".
            rechargeOption.extras.put("ext_id", sceneExtId);
        }
    }

    @Override
    public void onPrepare() {
        // Closing the host ends the dialog, and the host's finish then reports RESULT_OK.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showNewComerRecharge(List<RechargeOption> options) {
    }

    public void setSceneExtId(String sceneExtId) {
        this.sceneExtId = sceneExtId;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_gift_recharge_dialog_list;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        super.initWidgets(savedInstanceState);

        countDownText = findViewById(R.id.down_count_tv);
        // Total time is countDownSecond * 1000 ms, with one tick per 1000 ms. For example, 10
        // gives 10000 ms, and a tick at 9500 ms left shows 9 seconds because of integer division.
        // A value of zero or less finishes almost at once.
        countDownTimer = new CountDownTimer(countDownSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String countDownTime = AppUtils.formatDurationMinSec(millisUntilFinished / 1000);
                // The null check guards the label, since a tick can arrive when the label is null.
                if (countDownText != null) {
                    countDownText.setText(countDownTime);
                }
            }

            @Override
            public void onFinish() {
                // getActivity is null once the fragment is detached, so finishing is skipped then.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer must be cancelled here, or onFinish would still close the activity after the
        // view is gone.
        countDownTimer.cancel();
    }

    public void setCountDownSecond(long countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    @Override
    public void bindTitleAndButtons() {
        super.bindTitleAndButtons();

        // With a null or empty displayText, the title stays as the parent class set it.
        if (!TextUtils.isEmpty(displayText)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(displayText);
        }
    }

    public static class GiftRechargeAdapter extends DialogRechargeOptionAdapter {

        public GiftRechargeAdapter() {
            super();
        }

        @Override
        public RechargeFragment.OptionViewHolder createDefaultViewHolder(ViewGroup parent) {
            // Rows use the gift-specific item layout instead of the parent's default.
            return new GiftRechargeFragment.GiftRechargeViewHolder(this.inflate(R.layout.gift_recharge_dialog_list_item, parent));
        }
    }

    public static class GiftRechargeViewHolder extends DialogOptionViewHolder {

        public GiftRechargeViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void attachItem(RechargeOption item, int pos) {
            super.attachItem(item, pos);
            // Runs after the parent has bound the row, so these two views are hidden whatever the
            // parent chose.
            this.normalOffView.setVisibility(View.GONE);
            this.proLabel.setVisibility(View.GONE);
        }
    }
}
