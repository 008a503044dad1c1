/*
 * A plain holder for two mutable string maps and an enabled flag, which starts as true.
 */
package app.params;

import java.util.HashMap;
import java.util.Map;

public class ParamStore {
    public Map<String, String> params = new HashMap<>();
    public Map<String, String> extras = new HashMap<>();

    public boolean enabled = true;
}
