/*
 * Handles a tap on a user search result, and does nothing while the fragment has no activity. When
 * the tapped user is the signed-in user and the fragment has a search callback, it builds an
 * intent carrying that user's id and opens the profile activity, named by class string, from the
 * host fragment. Otherwise it logs a search-click event and passes the user to the login manager's
 * secondary navigator with source "search".
 */
package ui.search;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivotec.search.SearchUserFragment;
import com.brivotec.user.domain.User;
import com.video.live.ui.home.search.AlaskaSearchUserFragment;

import app.user.BaseUserManager;
import app.user.UserSession;
import app.login.LoginManager;
import app.login.navigation.Navigator;
import d.a.logger.bundle.EventProxy;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.callback.ClickListener;
import app.common.util.CommonUtils;
import app.search.user.SearchUserFragmentHolder;

import java.util.HashMap;

public final class UserClickListener implements ClickListener {
    public final SearchUserFragment fragment;

    public UserClickListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(Object entity, int pos) {
        SearchUserFragment fragment = this.fragment;
        User user = (User) entity;
        if (fragment.getActivity() != null) {
            BaseUserManager userManager = UserSession.INSTANCE;
            // Both conditions must hold for the profile branch. If the current user is tapped but
            // there is no callback, the code falls through to tracking and the navigator below.
            if (userManager.isCurrentUser(user.id)) {
                SearchTarget searchTarget = fragment.searchCallback;
                if (searchTarget != null) {
                    // The current user was tapped: open the own profile page from the host fragment
                    AlaskaSearchUserFragment hostFragment = ((SearchUserFragmentHolder) searchTarget).fragment;
                    String userId = userManager.getCurrentUser().id;
                    // Each extra records its value and its type, so that the registry can choose
                    // the codec that writes it into the intent.
                    HashMap<String, ExtraValue> extras = CommonUtils.requireNewHashMap(ExtraCodecRegistry.INSTANCE);
                    ExtraValue param = new ExtraValue();
                    param.value = userId;
                    param.type = String.class;
                    extras.put("userId", param);
                    Intent intent = new Intent();
                    if (extras.size() > 0) {
                        for (String key : extras.keySet()) {
                            ExtraValue extra = extras.get(key);
                            if (extra != null) {
                                // An extra whose type has no registered codec is skipped without
                                // notice, so the id reaches the intent only if a String codec
                                // exists.
                                ExtraCodec codec = ExtraCodecRegistry.INSTANCE.getCodec(extra.type);
                                if (codec != null) {
                                    codec.putExtra(intent, key, extra.value);
                                }
                            }
                        }
                    }
                    // Without a context no activity is started, yet the method still returns
                    // without tracking or navigating.
                    Context context = hostFragment.getContext();
                    if (context != null) {
                        intent.setComponent(new ComponentName(context.getPackageName(), "com.video.live.ui.me.v2.UserProfileActivity"));
                        // A failure to start is printed and swallowed, so the tap then has no
                        // visible effect.
                        try {
                            hostFragment.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            }
            // The event is tracked before navigation, so it is recorded even when no navigator is
            // set.
            EventProxy.INSTANCE.createProxy(SearchTracker.class).trackUserClick(fragment.keyword, user.id);
            Bundle bundle = new Bundle();
            bundle.putParcelable("userKey", user);
            bundle.putString("source", "search");
            LoginManager loginManager = LoginManager.instance;
            Context context = fragment.getContext();
            Navigator navigator = loginManager.secondaryDelegate;
            // With no navigator configured, only an error log is written and no screen opens.
            if (navigator == null) {
                Log.e("", "### 请设置 profile activity starter (LoginCenter)");
            } else {
                navigator.start(context, bundle);
            }
        }
    }
}
