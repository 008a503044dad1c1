/*
 * Pages through users by a timestamp cursor, asking for 20 per request.
 */
package app.likeme;

import d.a.net.parse.JsonObjectParser;
import app.parser.UserListWithTimestampParser;
import com.video.live.ui.message.likeme.LikedMeUsersPresenter;

public class LikedMePagingPresenter extends LikedMeUsersPresenter {

    public long myLikesCursor;

    public void loadUsers(boolean loadMore) {
        // A refresh starts again from cursor 0; load more keeps the cursor that
        // LikeMeUsersCallback stored last.
        if (!loadMore) {
            this.myLikesCursor = 0L;
        }
        this.dataSource.createService().loadILikes(this.myLikesCursor, 20).enqueue(new JsonObjectParser<>(new LikeMeUsersCallback(this, loadMore), new UserListWithTimestampParser(2)));
    }
}
