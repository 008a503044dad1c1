/*
 * Process-wide singleton holding the SharedPrefs store named store_currency_config.
 */
package app.store.currency;

import d.a.n1.app.SharedPrefs;

public class CurrencyConfigHolder {

    public static final CurrencyConfigHolder instance = new CurrencyConfigHolder();

    public SharedPrefs currencyConfig = new SharedPrefs("store_currency_config");
}
