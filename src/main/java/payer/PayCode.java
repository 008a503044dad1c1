/*
 * Holds one integer payment code in a public, mutable field.
 */
package payer;

public class PayCode {
    public int code;

    public PayCode(int code) {
        this.code = code;
    }
}
