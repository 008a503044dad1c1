/*
 * Searches chat rooms by a query string. It sends the searchChatroom request through RoomApi,
 * parses the reply with ChatRoomListParser and hands the result to a SearchResultCallback bound to
 * this presenter.
 */
package app.chat.list2;

import com.brivotec.chat.list.mvp.SearchChatRoomsMvpView;

import app.chat.api2.RoomApi;
import com.simple.mvp.Releasable;
import d.a.net.parse.JsonObjectParser;
import app.parser.ChatRoomListParser;

public class SearchChatRoomsPresenter extends Releasable<SearchChatRoomsMvpView> {

    public RoomApi searchRepo = new RoomApi();

    public void searchChatRooms(String query) {
        SearchResultCallback searchResultCallback = new SearchResultCallback(this);
        searchRepo.getApi().searchChatroom(query).enqueue(new JsonObjectParser<>(searchResultCallback, ChatRoomListParser.INSTANCE));
    }

}
