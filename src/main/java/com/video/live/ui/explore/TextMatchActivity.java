/*
 * Match screen for text chat. The base match activity runs matching through UserMatchPresenter,
 * and this class adds the chat loading animation. When a user is matched, it closes itself and
 * opens the chat detail screen with that user, a launch action and the match scene.
 */
package com.video.live.ui.explore;

import android.content.ComponentName;
import android.content.Intent;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.match.BaseMatchActivity;
import com.brivotec.video.chat.match.BaseMatchPresenter;
import com.brivotec.xrouter.annotation.XPath;

import app.match.UserMatchPresenter;
import app.net.connectivity.SvgaTaskManager;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import d.a.n1.svga.SvgaLoader;

import java.util.Objects;

@XPath
public class TextMatchActivity extends BaseMatchActivity<User> {

    @Override
    public void initViews() {
        super.initViews();
        // Loaded on SvgaTaskManager's executor into the base activity's loadingView.
        SvgaTaskManager.getInstance().executor.execute(new SvgaLoader(loadingView, "loading_match_im.svga"));
    }

    @Override
    public void exitMatch(User user) {
        finish();
        // Throws NullPointerException if the codec registry instance is not set, even though the
        // builder below is created directly.
        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        builder.putParcelable("mFriendUser", user);
        builder.putString("mLaunchAction", "send_emoji_after_launch");
        builder.putString("mScene", "match");
        builder.requestCode = -1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        intent.setComponent(new ComponentName(getPackageName(),
                "com.video.live.ui.message.chat.detail.ChatDetailActivity"));
        try {
            // requestCode was set to -1 above, so startActivity is used. A launch failure is
            // printed and swallowed after this screen has already finished.
            if (-1 != requestCode) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseMatchPresenter<User> createPresenter() {
        return new UserMatchPresenter();
    }
}
