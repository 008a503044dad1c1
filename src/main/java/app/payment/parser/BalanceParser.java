/*
 * Turns a balance JSON reply into the shared AssetBalance instance, updating only the coin,
 * crystal and diamond entries present in the reply. -1 marks a missing field, so a reported value
 * of -1 is not stored. The same instance is returned even for null input.
 */
package app.payment.parser;

import net.valnelor.parse.ResponseParser;
import d.a.d0.order.AssetBalance;

import org.json.JSONObject;

public class BalanceParser implements ResponseParser {
    public static BalanceParser INSTANCE = new BalanceParser();

    @Override
    public Object parse(Object input) {
        JSONObject data = (JSONObject) input;
        AssetBalance ret = AssetBalance.instance;
        if (data != null) {
            // optLong also accepts numeric strings, so "120" gives 120.
            long coin = data.optLong("coin", -1);
            if (coin != -1) {
                AssetBalance.setBalance("coin", coin);
            }

            long crystal = data.optLong("crystal", -1);
            if (crystal != -1) {
                AssetBalance.setBalance("crystal", crystal);
            }
            long diamond = data.optLong("diamond", -1);
            if (diamond != -1) {
                AssetBalance.setBalance("diamond", diamond);
            }
        }

        return ret;
    }
}
