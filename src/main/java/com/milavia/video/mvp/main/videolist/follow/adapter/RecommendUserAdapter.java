package com.milavia.video.mvp.main.videolist.follow.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.video.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.syvano.User;
import com.syvano.list.holder.BaseViewHolder;
import com.syvano.list2.BaseListAdapter;

import java.util.List;

/**
 * Grid of recommended users for the one-key follow panels. A tap toggles a user's isSelected flag
 * and the {@link SelectionListener} hears the new number of selected users, so the panel can
 * enable or disable its follow button.
 */
public class RecommendUserAdapter extends BaseListAdapter<User, RecommendUserAdapter.UserViewHolder> {

    private SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserViewHolder(inflateItemView(R.layout.user_recommend_item, parent));
    }

    @Override
    protected void bindItem(final UserViewHolder holder, int position, final User user) {
        holder.nameText.setText(user.nickname);
        holder.itemView.setSelected(user.isSelected);
        holder.followButton.setSelected(user.isSelected);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.login_avatar_disabled_old)
                .showImageOnFail(R.drawable.login_avatar_disabled_old)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        ImageLoader.getInstance().displayImage(user.avatar, holder.avatarImage, options);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user.isSelected = !user.isSelected;
                notifyItemChanged(holder.getAdapterPosition());
                notifySelection();
            }
        });
    }

    @Override
    public void addItems(List<User> data) {
        super.addItems(data);
        notifySelection();
    }

    private void notifySelection() {
        if (selectionListener == null) {
            return;
        }
        int count = 0;
        for (User user : items) {
            if (user != null && user.isSelected) {
                count++;
            }
        }
        selectionListener.onSelectedCountChanged(count);
        selectionListener.onHasSelectionChanged(count > 0);
    }

    /**
     * Hears the selection changes of the grid.
     */
    public interface SelectionListener {
        void onSelectedCountChanged(int count);

        void onHasSelectionChanged(boolean hasSelection);
    }

    public static class UserViewHolder extends BaseViewHolder {
        public TextView nameText;
        public TextView followButton;
        public ImageView avatarImage;

        public UserViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_user_name);
            followButton = (TextView) itemView.findViewById(R.id.tv_follow_btn);
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_user_avatar);
        }
    }
}
