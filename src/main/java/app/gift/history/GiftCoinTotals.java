/*
 * Holds received and sent coin totals, where -1 marks a value the response lacked.
 */
package app.gift.history;

public class GiftCoinTotals {

    public GiftCoinTotals(long receivedCoin, long sendCoin) {
        this.receivedCoin = receivedCoin;
        this.sendCoin = sendCoin;
    }

    public long receivedCoin = -1L;
    public long sendCoin = -1L;

}
