// Stand-in for ZoomPreviewPicture (com.previewlibrary), not served by the registry. Written from the app's
// callers.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.ImageViewInfo;
import com.previewlibrary.widgets.SmoothImageView;

import java.util.ArrayList;

/**
 * Full-screen, zoomable preview of the images in {@link #EXTRA_IMAGE_PATHS}, starting at
 * {@link #EXTRA_POSITION}, with a page indicator ({@link #EXTRA_INDICATOR_TYPE}: dots or "n/total").
 * The first image grows out of its thumbnail bounds; back (or, with {@link #EXTRA_SINGLE_FLING},
 * a tap) shrinks the current image back and closes the preview.
 */
public class PreviewActivity extends Activity {

    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_SINGLE_FLING = "isSingleFling";
    public static final String EXTRA_INDICATOR_TYPE = "indicator_type";

    private ArrayList<ImageViewInfo> images;
    private ViewPager pager;
    private TextView indicator;
    private GPreviewBuilder.IndicatorType indicatorType = GPreviewBuilder.IndicatorType.Dot;
    private boolean singleFling;
    private boolean closing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_PATHS);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        int position = Math.max(0, Math.min(images.size() - 1, getIntent().getIntExtra(EXTRA_POSITION, 0)));
        singleFling = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);
        Object type = getIntent().getSerializableExtra(EXTRA_INDICATOR_TYPE);
        if (type instanceof GPreviewBuilder.IndicatorType) {
            indicatorType = (GPreviewBuilder.IndicatorType) type;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter(position));
        pager.setCurrentItem(position, false);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        root.addView(indicator, lp);
        setContentView(root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                updateIndicator(p);
            }
        });
        updateIndicator(position);
    }

    private void updateIndicator(int position) {
        if (images.size() <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        if (indicatorType == GPreviewBuilder.IndicatorType.Number) {
            indicator.setText((position + 1) + "/" + images.size());
        } else {
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                dots.append(i == position ? '\u25CF' : '\u25CB');
            }
            indicator.setText(dots);
        }
    }

    /** Shrinks the current image back into its thumbnail, then closes. */
    private void close() {
        if (closing) {
            return;
        }
        closing = true;
        View current = pager.findViewWithTag(pager.getCurrentItem());
        if (current instanceof SmoothImageView) {
            ((SmoothImageView) current).transformOut(status -> finishQuietly());
        } else {
            finishQuietly();
        }
    }

    private void finishQuietly() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /** One zoomable image per page, loaded with Glide. */
    private final class ImagesAdapter extends PagerAdapter {
        private int enterPosition;

        ImagesAdapter(int enterPosition) {
            this.enterPosition = enterPosition;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final SmoothImageView view = new SmoothImageView(container.getContext());
            view.setTag(position);
            ImageViewInfo info = images.get(position);
            Rect bounds = info.getBounds();
            view.setThumbRect(bounds);
            if (singleFling) {
                view.setOnViewTapListener((v, x, y) -> close());
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(view).load(info.getUrl()).into(view);
            if (position == enterPosition) {
                enterPosition = -1;
                view.post(() -> view.transformIn(null));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
