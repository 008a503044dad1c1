/*
 * Acts on an observed Boolean for the consumer home screen. On true it binds the encourage
 * entrance views to the popup view model, registers the fragment with the bonus UI queue, and asks
 * the fragment's encourage manager to fetch details.
 */
package app.home.tabs;

import androidx.lifecycle.Observer;

import com.video.live.ui.home.ConsumerMainHomeFragment;
import com.video.mini.R;

import app.encourage.action.BonusUiQueue;
import app.encourage.action.EncouragePopupViewModel;

public final class ConsumerHomeObserver implements Observer {
    public final ConsumerMainHomeFragment fragment;
    public final EncouragePopupViewModel viewModel;

    public ConsumerHomeObserver(ConsumerMainHomeFragment consumerMainHomeFragment, EncouragePopupViewModel encouragePopupViewModel) {
        this.fragment = consumerMainHomeFragment;
        this.viewModel = encouragePopupViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConsumerMainHomeFragment consumerMainHomeFragment = this.fragment;
        EncouragePopupViewModel encouragePopupViewModel = this.viewModel;
        Boolean bool = (Boolean) obj;
        // Null and false values are ignored, so nothing is rebound.
        if (bool != null && bool.booleanValue()) {
            consumerMainHomeFragment.encourageEntranceView = consumerMainHomeFragment.findViewById(R.id.encourage_btn);
            encouragePopupViewModel.bindEntrance(consumerMainHomeFragment.encourageEntranceView, consumerMainHomeFragment.findViewById(R.id.bonus_label_root), true, new MainHomeEncourageClickListener(consumerMainHomeFragment));
            BonusUiQueue bonusUiQueue = BonusUiQueue.INSTANCE;
            // The contains check stops repeated true values from adding the fragment twice;
            // addFirst puts it at the head of the listeners.
            if (!bonusUiQueue.listeners.contains(consumerMainHomeFragment)) {
                bonusUiQueue.listeners.addFirst(consumerMainHomeFragment);
            }
            consumerMainHomeFragment.encourageManager.fetchDetails();
        }
    }
}
