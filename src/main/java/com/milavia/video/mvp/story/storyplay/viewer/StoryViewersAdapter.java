/*
 * List adapter for users who viewed a story, each row carrying a follow button. The adapter holds
 * three tracking names and copies them into every holder on bind. The holder passes those names
 * and the user to a FollowButton, and sends follow-button clicks to the adapter's
 * OnFollowClickListener. The listener is given to each holder when the holder is created, so
 * setOnItemClickListener has to run before the list creates its rows.
 */
package com.milavia.video.mvp.story.storyplay.viewer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.video.R;
import com.milavia.video.mvp.follow.FollowButton;
import com.syvano.User;
import com.syvano.list2.BaseListAdapter;

public class StoryViewersAdapter extends BaseListAdapter {
    /**
     * Read only in createHolder; each holder keeps the value it received there.
     */
    OnFollowClickListener followListener;
    private String pageName;
    private String refName;
    private String sourceName;

    public interface OnFollowClickListener {
        void onFollowClick(User user);
    }

    public static class ViewersViewHolder extends RecyclerView.ViewHolder {
        OnFollowClickListener clickListener;
        private FollowButton followPresenter;
        private View followButton;
        private String pageName;
        private String sourceName;
        private String refName;

        /**
         * sourceName and refName stay null until their setters run, and bindHolder sets all three
         * names before calling bindUser.
         */
        public ViewersViewHolder(View itemView,OnFollowClickListener clickListener) {
            super(itemView);
            this.followPresenter = new FollowButton();
            this.pageName = "";
            this.followPresenter.bindView(itemView);
            this.clickListener = clickListener;
        }

        public void bindUser(final User user, int position) {
            // The page name becomes the button's source, the source name its stat origin, and the
            // ref name its last page.
            this.followPresenter.setSource(this.pageName);
            this.followPresenter.setStatFrom(this.sourceName);
            this.followPresenter.setLastPage(this.refName);
            this.followPresenter.setData(user, position);
            this.followPresenter.setPosition(-1);
            this.followButton = this.itemView.findViewById(R.id.follow_btn);
            // The click listener is replaced on every bind, so a recycled row reports the user it
            // now shows, not the one it was created for.
            this.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewersViewHolder.this.clickListener != null) {
                        ViewersViewHolder.this.clickListener.onFollowClick(user);
                    }
                }
            });
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }
        public void setRefName(String refName) {
            this.refName = refName;
        }
    }

    /**
     * The fields start as empty strings and are then overwritten by the arguments, so a null
     * argument leaves its field null.
     */
    public StoryViewersAdapter(String pageName, String sourceName, String refName) {
        this.pageName = "";
        this.sourceName = "";
        this.refName = "";
        this.pageName = pageName;
        this.sourceName = sourceName;
        this.refName = refName;
    }

    public ViewersViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates story_user_item_layout; the holder's constructor binds the inflated view to its
        // FollowButton.
        return new ViewersViewHolder(inflateItemView(R.layout.story_user_item_layout, parent),followListener);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position, Object data) {
        // Each item is cast to User, so this adapter can only hold User items.
        bindHolder((ViewersViewHolder) holder, position, (User) data);
    }

    public void setOnItemClickListener(OnFollowClickListener listener) {
        this.followListener = listener;
    }

    protected void bindHolder(ViewersViewHolder holder, int position, User user) {
        if (holder != null) {
            holder.setPageName(this.pageName);
            holder.setSourceName(this.sourceName);
            holder.setRefName(this.refName);
            holder.bindUser(user, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to createHolder so that a subclass can change the row type by overriding that
        // method.
        return createHolder(parent, viewType);
    }
}
