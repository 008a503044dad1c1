package lib.room;

import d.a.error.RequestError;
import follow.FollowInfo;

/**
 * The app's FollowInfo: the base URLs the chat-room module builds its ApiProviders with
 * (FollowManager.getMineRole/getSource/getChatroomId/getUserId), taken from ChatURLService.
 */
public final class FollowDependencies implements FollowInfo {
    public final ChatURLService urlService;

    public FollowDependencies(ChatURLService urlService) {
        this.urlService = urlService;
    }

    /** Base URL of the config service (SessionApi). */
    @Override
    public String getChatroomId() {
        return urlService.getUserUrl();
    }

    /** A game URL that replaces the room's own; the app sets none. */
    @Override
    public String getRole() {
        return "";
    }

    /** The module leaves request errors to its own callbacks; nothing is handled here. */
    @Override
    public boolean checkRelation(RequestError error) {
        return false;
    }

    /** Base URL of the chat-room services (room config, search, gifts ...). */
    @Override
    public String getMineRole() {
        return urlService.getChatroomUrl();
    }

    /** Base URL of the room, leaderboard, badge and seat services. */
    @Override
    public String getSource() {
        return urlService.getChatroomUrl();
    }

    /** Base URL of the recharge service (DefaultPresenter). */
    @Override
    public String getUserId() {
        return urlService.getPaymentUrl();
    }
}
