/*
 * Price data where defaultPrice starts at 30.0 while price starts at 0.0.
 */
package app.model2;

public class PriceInfo {
    public double defaultPrice = 30.0d;
    public double price;
    public String priceText;
}
