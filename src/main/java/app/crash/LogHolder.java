/*
 * Declares a static slot for a shared LogHolder instance.
 */
package app.crash;

import java.util.LinkedList;

public class LogHolder {

    public static LogHolder instance;

    public LogHolder() {
        new LinkedList<>();
    }

}
