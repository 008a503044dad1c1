package d.a.b.gift;

import app.gift.ui.GiftManager;

// Posted with a delay by GiftPanelController when no room id is set.
public final class FlagSetter implements Runnable {
    public static final FlagSetter instance = new FlagSetter();

    @Override
    public final void run() {
        // showGiftDialog clears this flag first, then posts this one second later.
        GiftManager.instance.loading = true;
    }
}
