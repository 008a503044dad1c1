/*
 * Requests fresh statuses for the users currently visible in a RecyclerView. It reads the visible
 * range from the layout manager and asks the UserProvider for the user at each position. Users
 * that UserRefreshChecker says need a refresh are kept, and their ids go out in one request.
 * UserStatusUpdateCallback applies the reply to the same positions.
 */
package alaska.chat;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;

import app.recharge.util.UserRefreshChecker;
import app.api.SocialApi;
import app.common.util.CommonUtils;
import app.live.network.UserActionRepository;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class VisibleUserStatusLoader {
    public UserActionRepository rpcHelper = new UserActionRepository();

    /**
     * Held weakly so the loader does not keep the provider alive; once the provider is collected,
     * fetches return early.
     */
    public WeakReference<UserProvider> listenerRef;

    public VisibleUserStatusLoader(UserProvider provider) {
        listenerRef = new WeakReference<>(provider);
    }

    public void fetchVisibleUsersStatus(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        UserProvider provider = listenerRef.get();
        if (provider == null) {
            return;
        }

        int first = -1, last = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only Grid and Linear layout managers are read. With any other manager, or with nothing
        // visible, first and last stay -1, and the loop calls getUser once with position -1.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            first = manager.findFirstVisibleItemPosition();
            last = manager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            first = manager.findFirstVisibleItemPosition();
            last = manager.findLastVisibleItemPosition();
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        HashMap userMap = new HashMap();
        String ids = "";
        for (int i = first; i <= last; i++) {
            User user = provider.getUser(adapter, i);
            if (user != null) {
                if (UserRefreshChecker.needsRefresh(user, 0)) {
                    userMap.put(i, user);
                    // Ids are joined with commas, with the first id bare: users "7" and "9" give
                    // "7,9".
                    ids += TextUtils.isEmpty(ids) ? user.id : CommonUtils.newStringBuilderFrom(",")
                            .append(user.id).toString();
                }
            }
        }

        // No request is sent when no visible user needs a refresh.
        if (!TextUtils.isEmpty(ids)) {
            ApiProvider apiProvider = this.rpcHelper;
            UserStatusUpdateCallback callback = new UserStatusUpdateCallback(userMap, recyclerView, adapter);
            ((SocialApi) apiProvider.getService()).getWallStatus(ids, 0)
                    .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

    public interface UserProvider {
        User getUser(RecyclerView.Adapter<?> adapter, int position);
    }
}
