/*
 * Pager for reviewing attached images, opened with the list under "image_path" and a start index
 * under "image_pos". The user swipes through the images and can delete the current one, while the
 * title shows "n / total". The remaining list goes back as RESULT_OK under "image_path" on system
 * back, on toolbar back, or when the last image is deleted.
 */
package com.brivotec.user.ui.feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.user.Ids;
import app.user.Layouts;
import app.feedback.ImageAdapter;

import java.util.ArrayList;

public class ReviewImageActivity extends BaseAppCompatActivity {

    public static final int initialPosition = 0;
    public ViewPager viewPager;
    public TextView titleView;
    public ArrayList<Uri> images = new ArrayList<>();
    public int currentPosition = 0;
    public int imageCount;
    public ImageAdapter adapter;

    @Override
    public int getLayoutId() {
        return Layouts.user_core_activity_review_image;
    }

    @Override
    public void initView() {

        titleView = findViewById(Ids.toolbar_title);

        findViewById(Ids.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResult();
                finish();
            }
        });

        images.clear();

        ArrayList<Uri> paths = getIntent().getParcelableArrayListExtra("image_path");
        if (paths != null) {
            // The extras are copied into a new list, so deleting from images leaves the intent's
            // list as it was.
            images = new ArrayList<>(paths);
        }

        int pos = getIntent().getIntExtra("image_pos", 0);
        this.currentPosition = pos;

        titleView.setText(formatTitle(pos, images.size()));

        viewPager = (ViewPager) findViewById(Ids.vp_fb_image);
        adapter = new ImageAdapter(this, this.images);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                currentPosition = pos;
                imageCount = images.size();
                titleView.setText(formatTitle(pos, imageCount));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(currentPosition);

        findViewById(Ids.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                images.remove(currentPosition);
                adapter.items.remove(currentPosition);
                adapter.notifyDataSetChanged();
                // 是否只有一张图片
                if (images.size() > 0) {
                    // Steps back one place unless already at the first image. For example,
                    // deleting index 2 of 3 leaves position 1, while deleting index 0 stays at 0
                    // and shows the former second image. The title is set here because
                    // setCurrentItem on an unchanged index does not call onPageSelected.
                    if (currentPosition > initialPosition) {
                        currentPosition -= 1;
                    }

                    viewPager.setCurrentItem(currentPosition);

                    titleView.setText(formatTitle(currentPosition, images.size()));

                } else {
                    returnResult();
                    finish();
                }
            }
        });
    }

    /**
     * Converts the zero-based position to one-based; pos 0 with count 3 gives "1 / 3".
     */
    public final String formatTitle(int pos, int count) {
        return String.format("%d / %d", pos + 1, count);
    }

    /**
     * Only sets the result; each caller finishes afterwards.
     */
    public final void returnResult() {

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("image_path", images);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // 返回剩余的图片
        returnResult();

        super.onBackPressed();
    }
}
