/*
 * Declares search analytics events as annotated methods, which callers invoke through a proxy from
 * EventProxy.
 */
package ui.search;

import d.a.logger.annotation.Event;
import d.a.logger.annotation.EventParam;

public interface SearchTracker {

    @Event("search")
    void trackSearch(@EventParam("keyword") String keyword, @EventParam("type") String type);

    /**
     * User and room clicks share one event name and differ only in the id parameter's key.
     */
    @Event("click_search_res")
    void trackUserClick(@EventParam("keyword") String keyword, @EventParam("user_id") String userId);

    @Event("click_search_res")
    void trackRoomClick(@EventParam("keyword") String keyword, @EventParam("chatroom_id") String roomId);

}
