/*
 * Mutable holder for one int that can be changed after construction.
 */
package app.chatroom.msg.tips;

public final class IndexHolder {
    public int value;

    public IndexHolder(int value) {
        this.value = value;
    }
}
