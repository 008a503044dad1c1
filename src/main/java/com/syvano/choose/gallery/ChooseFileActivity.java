/*
 * Full-screen picker with two swipeable tabs: a video chooser at index 0 and a photo chooser at
 * index 1. Both share one loader manager and the page, category and topic values read from the
 * launch intent. The start methods pick the opening tab through an int extra, and tab changes are
 * tracked. Any MediaState event posted on the EventBus closes the screen, and status-bar settings
 * are reapplied on every resume, differing on devices that report a notch feature.
 */
package com.syvano.choose.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.syvano.activity.BaseActivity;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.ChooseBaseFragment;
import com.syvano.compose.R;
import com.syvano.gallery.model.MediaState;
import com.syvano.gallery.TypedFragmentPagerAdapter;
import com.syvano.widgets.PagerSlidingTabStrip;
import com.syvano.widgets.SlideColorCallback;

import de.greenrobot.event.EventBus;

public class ChooseFileActivity extends BaseActivity implements
        ViewPager.OnPageChangeListener{
    private ViewPager viewPager;
    private PagerSlidingTabStrip tabStrip;
    private TypedFragmentPagerAdapter<ChooseBaseFragment> pagerAdapter;

    private String lastPage = "";
    private String lastCate = "";
    private String topicId = "";
    /**
     * Static, so the value is shared by all instances and stays until the next readIntent
     * overwrites it.
     */
    private static int fileType;

    /**
     * Opens on tab 0, the video chooser, without a topic.
     */
    public static void start(Context context, String lastPage, String lastCategory){
        Intent intent = new Intent(context, ChooseFileActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCategory);
        intent.putExtra("choose_file_type_key", 0);
        context.startActivity(intent);
    }

    public static void startWithTopic(Context context, String lastPage, String lastCategory, String topicId) {
        Intent intent = new Intent(context, ChooseFileActivity.class);
        intent.putExtra("last_page", lastPage);
        intent.putExtra("last_cate", lastCategory);
        // An empty topic is left out of the intent, and readIntent turns the resulting null into
        // an empty string. This method opens on tab 1, the photo chooser.
        if (!TextUtils.isEmpty(topicId)) {
            intent.putExtra("topic_id_key", topicId);
        }
        intent.putExtra("choose_file_type_key", 1);
        context.startActivity(intent);
    }

    /**
     * 是否是OPPO刘海屏
     *
     * @return true : 是刘海屏幕
     */
    private boolean hasNotchScreen(Context context) {
        // Checks a vendor-specific system feature flag through the package manager.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static void startDefault(Context context, String lastPage, String lastCate) {
        // A null topic is simply omitted, so this opens the photo tab with no topic.
        startWithTopic(context, lastPage, lastCate, null);
    }

    private Bundle createArgs(int pos){
        Bundle bundle = new Bundle();
        bundle.putString("last_cate", lastCate);
        bundle.putInt("last_tab", pos);
        return bundle;
    }
    private void readIntent() {
        Intent intent  = getIntent();
        lastPage = intent.getStringExtra("last_page");
        lastCate = intent.getStringExtra("last_cate");
        topicId = intent.getStringExtra("topic_id_key");
        topicId = TextUtils.isEmpty(topicId) ? "" : topicId;
        // Defaults to 0, the video tab, when the extra is missing.
        fileType = intent.getIntExtra("choose_file_type_key", 0);
    }

    private void applyStatusBar(){
        // Devices without the notch feature get true full screen with a hidden navigation bar.
        // Notched devices keep the bars and fit the content inside the system windows.
        if (!hasNotchScreen(getApplicationContext())) {
            ImmersionBar.with(this)
                    .fullScreen(true)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .fullScreen(false)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    private void initViews(){
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 2 keeps both tab fragments attached while switching tabs.
        viewPager.setOffscreenPageLimit(2);

        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        setupPagerAdapter();
        setupTabs();
    }

    private void setupPagerAdapter(){
        pagerAdapter = new TypedFragmentPagerAdapter<>(getFragmentManager(),this);
        // The adding order fixes the tab indices that fileType refers to: 0 for video, 1 for
        // photos.
        pagerAdapter.addFragment(ChooseVideoFragment.newInstance(lastPage,lastCate,topicId, getSupportLoaderManager()), R.string.video_tab);
        pagerAdapter.addFragment(ChoosePhotoFragment.newInstance(lastPage,lastCate,topicId, getSupportLoaderManager()), R.string.gallery_tab);
        viewPager.setAdapter(pagerAdapter);

    }

    private void setupTabs(){
        // If the layout has no tab strip, tab setup and the opening-tab selection are both
        // skipped.
        if (tabStrip == null) return;
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(this);
        tabStrip.setSmoothScroll(true);
        tabStrip.setIndicatorInset(100);
        tabStrip.setGradientColors(new int[]{getResources().getColor(R.color.color_ff7547), getResources().getColor(R.color.color_f53b44)});
        tabStrip.setTextProvider(tabTextProvider);
        // fileType is applied only when there is more than one page, which is always the case with
        // both fragments added.
        if(viewPager.getAdapter().getCount() > 1){
            viewPager.setCurrentItem(fileType);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        // Each tab change is tracked with the newly selected index.
        EventTracker.track("click_media_selected", lastPage, createArgs(pos));
    }

    @Override
    protected void lockPortrait() {
        super.lockPortrait();
        // API levels up to KITKAT switch to a theme that is not full screen.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            setTheme(R.style.NotFullScreenTheme);
        }
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        readIntent();
        initViews();
        // Registration happens after the views exist, and onDestroy undoes it. The MediaState
        // handler below fires only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_choose_file;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the ImmersionBar state set up in applyStatusBar.
        ImmersionBar.with(this).destroy();
    }

    public void onEventMainThread(MediaState state){
        // Any MediaState event closes the picker; the event's content is not read.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyStatusBar();
    }

    /**
     * Tab text settings for the strip: selected text uses color_ff5252, the start position is -1,
     * the offset 1 and the padding 0. The selection and swap callbacks do nothing.
     */
    private SlideColorCallback tabTextProvider = new SlideColorCallback(){
        @Override
        public int getStartPosition() {
            return  -1;
        }
        @Override
        public int getEndPosition() {
            return getResources().getColor(R.color.color_ff5252);
        }

        @Override
        public int getOffset() {
            return 1;
        }

        @Override
        public int getPadding() {
            return 0;
        }

        @Override
        public int getSelectedColor() {
            return ChooseFileActivity.this.getResources().getColor(R.color.color_ff5252);
        }

        @Override
        public void onColorSelected(int color) {

        }

        @Override
        public void onViewsSwapped(View changed, View origin) {

        }
    };
}
