package common.feature.live.ui.hot.wheel.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;
import com.brivotec.utils.adapter.BaseRecyclerAdapter;
import com.brivotec.utils.adapter.holder.BaseViewHolder;

import app.util2.DeviceInfo;

/**
 * Rows of one wheel column: the column's images repeated once per spin plus once more, so the
 * spin animation (spinCount passes over the images) never runs out of rows. Each row shows the
 * drawable stored in its user's "wheel_cover" extra.
 */
public class WheelAdapter extends BaseRecyclerAdapter<User> {
    public final int spinCount;
    public final int wheelCount;
    public final int wheelIndex;

    public WheelAdapter(int spinCount, int wheelCount, int wheelIndex) {
        this.spinCount = spinCount;
        this.wheelCount = wheelCount;
        this.wheelIndex = wheelIndex;
    }

    /**
     * Row width of a column when wheelCount columns share the wheel window, which spans 11/20 of
     * the screen width. Rows are 18/11 as tall as they are wide.
     */
    public static int getItemWidth(int wheelCount) {
        return DeviceInfo.getScreenWidth() * 11 / 20 / wheelCount;
    }

    @Override
    public int getItemCount() {
        return items.size() * (spinCount + 1);
    }

    @Override
    public User getItem(int position) {
        return items.get(position % items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int itemWidth = getItemWidth(wheelCount);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemWidth * 18 / 11));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new WheelHolder(imageView);
    }

    /**
     * Binds the row image; rows take no clicks.
     */
    public static class WheelHolder extends BaseViewHolder<User> {
        public WheelHolder(ImageView itemView) {
            super(itemView);
        }

        @Override
        public void bind(User user, int position) {
            ((ImageView) itemView).setImageResource(user.extras.getInt("wheel_cover"));
        }
    }
}
