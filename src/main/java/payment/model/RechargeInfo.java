/*
 * Account coin balance, its purchasable recharge options and the number of pending transactions,
 * as assembled by RechargeInfoParser.
 */
package payment.model;

import com.brivotec.payment.domain.RechargeOption;

import java.util.LinkedList;
import java.util.List;

public class RechargeInfo {
    public final long coin;
    public List<RechargeOption> options;
    public int pendingCount;

    public RechargeInfo(long coin) {
        this.coin = coin;
        this.options = new LinkedList<>();
    }

    /**
     * Duplicates are detected through RechargeOption's equals, so a repeated plan in the response
     * is kept once.
     */
    public void addOption(RechargeOption option) {
        if (!options.contains(option)) {
            options.add(option);
        }
    }
}
