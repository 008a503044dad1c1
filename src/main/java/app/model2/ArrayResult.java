/*
 * Carries a JSON array of items with a success flag.
 */
package app.model2;

import org.json.JSONArray;

public class ArrayResult {
    public JSONArray items;
    public boolean success;
}
