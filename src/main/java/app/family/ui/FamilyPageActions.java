/*
 * Declares what a family page supplies to its callers: it binds a Family, a User or a list into
 * views; takes a RequestError and an Integer Callback; sends a user message; refreshes; and
 * returns display strings. Only signatures exist here, so no call order or shared state is fixed.
 */
package app.family.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.domain.Family;
import com.brivotec.user.domain.User;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
public interface FamilyPageActions {

    void showFamilyInfo(Family family, JSONObject data);

    void bindUserView(User user, View view);

    BitmapTransformation getAdapter();

    void setListener(RequestError listener);

    void setCountObserver(Callback<Integer> observer);

    void bindList(LifecycleOwner owner, JSONObject data, RecyclerView recyclerView);

    void refresh();

    void sendUserMessage(User user, String message);

    boolean isEnabled();

    String getTabTitle();

    String getEmptyText();

    void updateUserData(User user, JSONObject data);

    String getFooterText();
}
