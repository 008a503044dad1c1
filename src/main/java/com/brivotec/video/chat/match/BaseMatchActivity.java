package com.brivotec.video.chat.match;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.bumptech.glide.Glide;
import com.opensource.svgaplayer.SVGAImageView;
import com.video.mini.R;

import app.match.ui.BaseMatchBackListener;
import app.match.ui.MatchAnimationStarter;
import app.user.UserSession;
import app.util2.ToastUtils;

/**
 * Waiting screen of a one-shot match (text chat, chat room): shows the loading animation with the
 * current user's avatar, asks the presenter for a match and leaves through exitMatch with what was
 * found. A failed match ends the screen with a toast.
 */
public abstract class BaseMatchActivity<T> extends DialCompatActivity implements BaseMatchPresenter.BaseMatchMvpView<T> {

    public BaseMatchPresenter<T> presenter;
    public SVGAImageView loadingView;
    public TextView stateText;
    public ImageView avatarView;
    public View avatarWrapper;

    /** The presenter that fetches this screen's kind of match. */
    public abstract BaseMatchPresenter<T> createPresenter();

    /** Leaves the screen for the matched item. */
    public abstract void exitMatch(T data);

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_match;
    }

    @Override
    public void initViews() {
        loadingView = findViewById(R.id.user_loading_iv);
        stateText = findViewById(R.id.state_tv);
        avatarView = findViewById(R.id.my_avatar_iv);
        avatarWrapper = findViewById(R.id.user_avatar_wrapper);
        findViewById(R.id.back_iv).setOnClickListener(new BaseMatchBackListener(this));
        Glide.with(avatarView)
                .load(UserSession.INSTANCE.getCurrentUser().avatar)
                .placeholder(R.drawable.alaska_icon_avatar_default)
                .error(R.drawable.alaska_icon_avatar_default)
                .into(avatarView);
        presenter = createPresenter();
        presenter.attach(this, this);
        avatarView.post(new MatchAnimationStarter(this));
        presenter.fetchMatch();
    }

    @Override
    public void onDataFetched(T data) {
        stateText.setText(R.string.match_success);
        exitMatch(data);
    }

    @Override
    public void onFetchFailed() {
        ToastUtils.showShort(this, R.string.room_battle_match_failed);
        finish();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }
}
