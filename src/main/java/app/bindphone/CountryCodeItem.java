/*
 * Pairs a country code string with its position; both fields are mutable.
 */
package app.bindphone;

public class CountryCodeItem {
    public String code;
    public int position;

    public CountryCodeItem(String code, int position) {
        this.code = code;
        this.position = position;
    }
}
