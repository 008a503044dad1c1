/*
 * Shared state for the log dialogs: the listed log paths and the path picked from them.
 */
package chat.log;

import java.util.ArrayList;
import java.util.List;

public class LogSelection {
   public String path;
   public List<String> items = new ArrayList<>();
}
