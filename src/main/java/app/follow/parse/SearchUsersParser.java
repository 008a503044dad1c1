package app.follow.parse;

import net.valnelor.parse.ResponseParser;
import ui.search.PagedList;
import app.user.parse.UserListParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a search response JSONObject into a PagedList. A null response gives an empty item list
 * with hasMore left at its default; otherwise hasMore comes from "hasMore" (false when absent) and
 * the items from the "users" array via UserListParser.
 */
public class SearchUsersParser implements ResponseParser {

  @Override
  public Object parse(Object response) {
    // Any other response type throws ClassCastException here.
    JSONObject responseJson = (JSONObject) response;
    PagedList list = new PagedList<>();
    if (responseJson == null) {
      list.items = new ArrayList<>();
    } else {
      list.hasMore = responseJson.optBoolean("hasMore");
      JSONArray userJsonArray = responseJson.optJSONArray("users");
      list.items = UserListParser.instance.parse(userJsonArray);
    }
    return list;
  }
}
