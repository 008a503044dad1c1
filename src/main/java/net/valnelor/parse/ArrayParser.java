package net.valnelor.parse;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses a JSON array into a list, one element at a time: a subclass reads the element at an
 * index in parseItem (or parseElement). Elements read as null are left out; a null array gives
 * an empty list.
 *
 * @param <D> the list element
 */
public abstract class ArrayParser<D> implements ResponseParser<List<D>, JSONArray> {

    @Override
    public List<D> parse(JSONArray array) {
        List<D> items = new ArrayList<>();
        if (array == null) {
            return items;
        }
        for (int i = 0; i < array.length(); i++) {
            D item = parseItem(array, i);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** The element at index; by default parseElement(array, index). */
    public D parseItem(JSONArray array, int index) {
        return parseElement(array, index);
    }

    public D parseElement(JSONArray array, int index) {
        return null;
    }
}
