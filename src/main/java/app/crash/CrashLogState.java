/*
 * Holds the crash-log list entries and the chosen entry, shared by the dialog listeners.
 */
package app.crash;

import java.util.ArrayList;
import java.util.List;

public class CrashLogState {
    public List<String> items = new ArrayList<String>();
    public String selectedItem;

}
