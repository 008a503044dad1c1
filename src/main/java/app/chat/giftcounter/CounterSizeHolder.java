/*
 * A class whose only member is a constructor taking an int size.
 */
package app.chat.giftcounter;

public class CounterSizeHolder {

    public CounterSizeHolder(int size) {
    }
}
