/*
 * Keeps one shared WalletManager and uses the UsageTimes object in its balances field to hold
 * three amounts, each picked by a type string. setBalance writes an amount into one of the three
 * slots, and canAfford compares a cost against the same slot, so a check sees a write only when
 * both use the same type string. Both methods act on the shared instance rather than on the object
 * they are called on, and each creates balances if it is still null.
 */
package app.resource;

import store.launcher.StoreLauncher;
import store.goods.GoodsListFragmentFactory;
import app.store.binding.StoreGoodsBinder;
import app.store.ui.pager.PagerFactory;
import app.store.ui.pager.StorePagerFactory;
import store.usage.UsageTimes;

import java.util.Objects;

public final class WalletManager {
    public StoreLauncher settings = new StoreLauncher();
    public UsageTimes balances;
    public Callback callback = new Callback() {
    };
    public PagerFactory tracker = new StorePagerFactory();
    public StoreGoodsBinder logger = new StoreGoodsBinder();
    public GoodsListFragmentFactory gateway = new GoodsListFragmentFactory.DefaultGoodsListFragmentFactory();
    public static WalletManager instance;

    // "coin" and "crystal" have their own balances; any other type uses the third one.
    public boolean canAfford(long cost, String type) {
        // The check uses >=, so an equal amount passes: with startTime 150, canAfford(150, "coin")
        // returns true and canAfford(151, "coin") returns false. A null type throws
        // NullPointerException at the switch.
        WalletManager manager = getInstance();
        if (manager.balances == null) {
            manager.balances = new UsageTimes();
        }
        UsageTimes usageTimes = manager.balances;
        Objects.requireNonNull(usageTimes);
        long currencyAmount = 0;
        switch(type) {
            case "crystal":
                currencyAmount = usageTimes.endTime;
                break;
            case "coin":
                currencyAmount = usageTimes.startTime;
                break;
            default:
                currencyAmount = usageTimes.remainTime;
                break;
        }
        return (currencyAmount >= cost);
    }


    public void setBalance(long amount, String type) {
        // This method replaces the stored amount rather than adding to it. An unrecognised type
        // such as "gem" lands in remainTime, the same slot canAfford reads for that type.
        WalletManager manager = getInstance();
        if (manager.balances == null) {
            manager.balances = new UsageTimes();
        }
        UsageTimes usageTimes = manager.balances;
        Objects.requireNonNull(usageTimes);
        switch(type) {
            case "crystal":
                usageTimes.endTime = amount;
                break;
            case "coin":
                usageTimes.startTime = amount;
                break;
            default:
                usageTimes.remainTime = amount;
                break;
        }
    }

    public interface Callback {
    }

    public static synchronized WalletManager getInstance() {
        // The method is synchronized so that two threads calling at once cannot each create an
        // instance.
        if (instance == null) {
            instance = new WalletManager();
        }
        return instance;
    }
}
