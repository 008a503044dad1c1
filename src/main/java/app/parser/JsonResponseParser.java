/*
 * A ResponseParser that takes a JSONObject and yields a D.
 */
package app.parser;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public interface JsonResponseParser<D> extends ResponseParser<D, JSONObject> {
}
