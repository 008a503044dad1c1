/*
 * Observes a Boolean for the consumer home fragment. onChanged casts the value and reads
 * ConsumerMainHomeFragment.DEFAULT_VALUE, but it does not store or act on either.
 */
package app.home.tabs;

import androidx.lifecycle.Observer;

import com.video.live.ui.home.ConsumerMainHomeFragment;

public final class ConsumerHomeStateObserver implements Observer {
    public final ConsumerMainHomeFragment fragment;

    public ConsumerHomeStateObserver(ConsumerMainHomeFragment consumerMainHomeFragment) {
        this.fragment = consumerMainHomeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ConsumerMainHomeFragment consumerMainHomeFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int defaultTabIndex = ConsumerMainHomeFragment.DEFAULT_VALUE;
    }
}
