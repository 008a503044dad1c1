package d.a.d0.order;

/**
 * Single shared holder for the latest known balances.
 */
public final class AssetBalance {

    public static AssetBalance instance;

    static {
        instance = new AssetBalance();
    }

    /**
     * Each stays -1 until setBalance stores a value for that currency.
     */
    public long coinBalance = -1;
    public long crystalBalance = -1;
    /** Diamond balance: the game coins of the game recharge tab. */
    public long diamondBalance = -1;

    public long getGameBalance() {
        return diamondBalance;
    }

    /**
     * A null currency throws at hashCode; unknown currencies change nothing.
     */
    public static final void setBalance(String currency, long balance) {
        AssetBalance balanceAmount = instance;
        // Dispatch on the hash codes of "coin", "crystal" and "diamond"
        int hash = currency.hashCode();
        // The equals checks guard against another string sharing a hash code.
        if (hash != 3059345) {
            if (hash != 1047561014) {
                if (hash == 1655054676 && currency.equals("diamond")) {
                    balanceAmount.diamondBalance = balance;
                }
            } else if (currency.equals("crystal")) {
                balanceAmount.crystalBalance = balance;
            }
        } else if (currency.equals("coin")) {
            balanceAmount.coinBalance = balance;
        }

    }
}
