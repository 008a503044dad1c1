/*
 * Shows the avatars of the top three ranked users from the "rank_result" argument list, and opens
 * the configured ranking page when the fragment's root view is tapped. initWidgets reads the list,
 * then either hides all three avatar slots or fills them by index, pairing avatarViewIds[i] and
 * avatarContainerIds[i] with users.get(i).
 */
package com.video.live.ui.home.rank;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivotec.alaska.live.base.component.BaseResFragment;
import com.brivotec.user.domain.User;
import com.video.mini.R;

import app.parser.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.links.UrlLauncher;
import alaska.config.TopRankConfig;
import java.util.List;

import com.bumptech.glide.Glide;
public class HomeRankFragment extends BaseResFragment {
    /**
     * Index i here must match the same index in avatarContainerIds and in users. The fill loop
     * indexes this array by the container count, so both arrays must stay the same length.
     */
    public int[] avatarViewIds = new int[]{
            R.id.rank_first_avatar, // index = 0
            R.id.rank_second_avatar, // index = 1
            R.id.rank_third_avatar, // index = 2
    };
    public int[] avatarContainerIds = new int[]{
            R.id.rank_first_avatar_container,
            R.id.rank_second_avatar_container,
            R.id.rank_third_avatar_container,
    };
    public List<User> users;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_rank;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            users = bundle.getParcelableArrayList("rank_result");
        }

        // Fewer than three users hides every slot rather than showing a partial podium. With 2
        // users all three containers go INVISIBLE, which keeps their layout space. With 5 users
        // only indices 0 to 2 are shown.
        if (AppUtils.isEmptyCollection(users) || users.size() < 3) {
            for (int i = 0; i < avatarContainerIds.length; i++) {
                ViewGroup avatarContainer = (ViewGroup) findViewById(avatarContainerIds[i]);
                if (avatarContainer != null) {
                    avatarContainer.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            for (int i = 0; i < avatarContainerIds.length; i++) {
                ViewGroup avatarContainer = (ViewGroup) findViewById(avatarContainerIds[i]);
                if (avatarContainer != null) {
                    avatarContainer.setVisibility(View.VISIBLE);
                }

                ImageView avatarView = (ImageView) findViewById(avatarViewIds[i]);
                User user = users.get(i);
                // A null user or a missing image view leaves that slot's container visible but
                // loads no avatar into it.
                if (user != null && avatarView != null) {
                    Glide.with(this).load(user.avatar).error(R.drawable.alaska_icon_avatar_default).placeholder(R.drawable.alaska_icon_avatar_default).into(avatarView);
                }
            }
        }

        // The activity URL is read from TopRankConfig at click time, not when the fragment is set
        // up.
        findViewById(R.id.root_view).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                String url = TopRankConfig.getInstance().getActivityUrl();
                UrlLauncher.getInstance().openUrl(url, getContext());
            }
        });
    }
}
