/*
 * Typed event stamped with the wall-clock time in milliseconds when it is constructed. The final
 * hasExtra records which constructor ran: false leaves extraCode at 0 and extraText null, true
 * stores both extras.
 */
package app.model2;

public class TimedEvent {
    public long createTime;
    public int extraCode;
    public String extraText;
    /**
     * Final, so it always matches the constructor used and cannot be changed later.
     */
    public final boolean hasExtra;
    public int type;

    public TimedEvent(int type) {
        this.type = type;
        this.createTime = System.currentTimeMillis();
        this.hasExtra = false;
    }

    public TimedEvent(int type, int extraCode, String extraText) {
        this.type = type;
        this.createTime = System.currentTimeMillis();
        this.hasExtra = true;
        this.extraCode = extraCode;
        this.extraText = extraText;
    }
}
