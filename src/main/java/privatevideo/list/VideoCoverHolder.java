package privatevideo.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.mini.R;

import app.widget.adapter.ItemLayout;
import app.base.core.model.PrivateMedia;
import app.common.util.CommonUtils;
import app.base.ui.ScreenUtils;
import app.base.ui.recycler.holder.BaseViewHolder;
import app.live.main.image.ImageUrls;
import d.g.a.i_2;

import java.util.Locale;

public class VideoCoverHolder extends BaseViewHolder {

    public ImageView coverImage;


    @ItemLayout(2131493705)
    public VideoCoverHolder(View itemView) {
        super(itemView);
        // Sized before the cover view is looked up; every item gets the same cell size.
        adjustCoverSize(itemView);

        this.coverImage = (ImageView) findView(R.id.image_video_cover);
    }

    @Override
    public void attachItem(Object entity, int position) {
        bindData((PrivateMedia) entity);
    }

    public void bindData(PrivateMedia item) {
        // Placeholder items ignore their coverUrl and load one fixed image built from ImageUrls
        // with grey colours; real items load their own coverUrl.
        if (item.placeholder) {
            ImageUrls p = ImageUrls.INSTANCE;
            ImageView coverImage = this.coverImage;
            if (coverImage != null) {
                Context appContext = CommonUtils.getAppContext();
                String video = p.build(String.format(Locale.US, "[%s]: ", "video"), p.baseUrl, p.suffix);
                i_2 request = (i_2) ((i_2) d.g.a.c.g(appContext)
                        .r(video)
                        .u(R.color.color_cccccc))
                        .j(R.color.color_cccccc);
                ((i_2) request.d()).Q(coverImage);
            }
        } else {
            i_2 request = (i_2) ((i_2) d.g.a.c.g(context)
                    .r(item.coverUrl)
                    .u(R.color.color_f5f5f5))
                    .j(R.color.color_f5f5f5);
            request.Q(this.coverImage);
        }
    }

    // Four covers per row with a 3:4 ratio
    public static void adjustCoverSize(View itemView) {
        int screenWidth = ScreenUtils.getScreenWidth();
        // With a 1080 px screen and 56 dp as 168 px: (1080 - 168) / 4 = 228 px wide.
        int ms = (int) ((screenWidth - CommonUtils.dp2px(56.0f)) * 1.0f / 4.0f);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = ms;
        // 228 * 4 / 3 = 304 px high; integer division drops any fraction.
        params.height = (ms * 4) / 3;
        itemView.setLayoutParams(params);
    }
}
