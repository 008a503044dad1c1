/*
 * Screen that lists the current user's uploaded feed items in a three-column grid and lets them
 * pick a local video to upload. initViews sets up the list, its view types and click handlers,
 * then subscribes helper observers (each handed this activity) to an UploadViewModel and a
 * FeedViewModel, and requests the first page with reloadFeeds. The page field holds the last
 * requested page: the load-more error handler steps it back and onUploadSuccess resets it to 1. A
 * picker opened by showLocalVideoDialog is held in dialog until an upload success, a delete report
 * or onDestroy dismisses it and clears the field.
 */
package com.video.live.ui.feed.upload;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.EndlessRecyclerView;
import com.aspsine.irecyclerview.footer.DefaultFooterView;
import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.parser.AppUtils;
import app.media.picker.MainThreadMediaLoader;
import app.media.picker.MediaPickerDialog;
import app.picker.source.VideoMediaSource;
import app.viewmodel.ToastObserver;
import app.util2.ToastUtils;
import app.user.UserSession;
import d.a.l1.click.decoration.GridSpacingDecoration;
import app.feed.FeedViewModel;
import video.feed.upload.ActivityFinishClickListener;
import video.feed.upload.DeleteFeedObserver;
import video.feed.upload.FeedActionHandler;
import video.feed.upload.FeedListObserver;
import video.feed.upload.FeedMediaClickListener;
import video.feed.upload.FeedUploadAdapter;
import video.feed.upload.FeedUploadViewHolder;
import video.feed.upload.MediaPickedListener;
import video.feed.upload.UploadLoadObserver;
import video.feed.upload.UploadMediaObserver;
import video.feed.upload.UploadResultObserver;
import video.feed.upload.UploadRetryCallback;
import app.media.picker.MediaPickerDialog;
import app.video.upload.UploadViewModel;
import app.video.main.ui.me.video.listener.VideoDeleteListener;
import d.y.a.h.p.m1.holder.PlaceholderViewHolder;
import d.y.a.h.widget.ItemSpacingDecoration;

@XPath
public class FeedUploadActivity extends DialCompatActivity implements VideoDeleteListener {

    /**
     * One constant drives both the GridLayoutManager and the spacing decoration, so columns and
     * gaps stay in step.
     */
    public static final int SPAN_COUNT = 3;
    public FeedUploadAdapter<?> adapter;
    public EndlessRecyclerView recyclerView;
    public UploadViewModel pageViewModel;
    public FeedViewModel uploadViewModel;
    /**
     * Starts at 1, so the first reloadFeeds call in initViews asks for page 1.
     */
    public int page = 1;
    /**
     * Read once, when the activity is constructed; every reloadFeeds call on this screen reuses
     * this id.
     */
    public String userId = UserSession.INSTANCE.getCurrentUser().id;
    /**
     * Non-null only between showLocalVideoDialog and the next upload success, delete report or
     * onDestroy.
     */
    public MediaPickerDialog dialog;

    public FeedUploadActivity() {
        // Built in the constructor, so it already exists when initViews registers its view types
        // and handlers.
        adapter = new FeedUploadAdapter<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_upload;
    }
    @Override
    public void initViews() {
        pageViewModel = app.util3.AppUtils.getViewModel(this, UploadViewModel.class);
        pageViewModel.videoLiveData.observe(this, new UploadMediaObserver(this));

        findViewById(R.id.title_back).setOnClickListener(new ActivityFinishClickListener(this));
        TextView title = findViewById(R.id.title_text);
        title.setText(R.string.feed_upload_title);
        recyclerView = findViewById(R.id.feed_upload_list);
        // Type 0 binds feed items to FeedUploadViewHolder and type 1 binds PlaceholderViewHolder;
        // both are registered before setAdapter below.
        adapter.addType(0, FeedUploadViewHolder.class);
        adapter.addType(1, PlaceholderViewHolder.class);
        RecyclerView.ItemDecoration itemDecoration;
        boolean isRtl = AppUtils.isRtlMode(this);
        int gap = AppUtils.dpToPx(12.0F);
        // Right-to-left layouts use ItemSpacingDecoration, all others GridSpacingDecoration; both
        // get three columns, a 12dp gap in pixels and the same false flag.
        if (isRtl) {
            itemDecoration = new ItemSpacingDecoration(SPAN_COUNT, gap, false);
        } else {
            itemDecoration = new GridSpacingDecoration(SPAN_COUNT, gap, false);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLoadMoreFooterView(new DefaultFooterView(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        recyclerView.setOnLoadMoreListener(new UploadRetryCallback(this));
        recyclerView.setAdapter(adapter);
        adapter.listener = new FeedMediaClickListener(this);
        adapter.callback = new FeedActionHandler(this);
        // NewInstanceFactory builds FeedViewModel through its no-argument constructor, and the
        // instance is scoped to this activity, so it outlives configuration changes.
        uploadViewModel = new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(FeedViewModel.class);
        uploadViewModel.matchLiveData.observe(this,new UploadResultObserver(this));
        uploadViewModel.likedFeedLiveData.observe(this, new DeleteFeedObserver(this));
        uploadViewModel.feedsLiveData.observe(this, new FeedListObserver(this));
        uploadViewModel.moreFeedsLiveData.observe(this,new UploadLoadObserver(this));
        // Both error streams show a toast; moreFeedsErrorLiveData also feeds the handler below, so
        // one failed next page gives a toast and a page rollback.
        uploadViewModel.feedsErrorLiveData.observe(this, new ToastObserver());
        uploadViewModel.moreFeedsErrorLiveData.observe(this, new ToastObserver());
        // A failed next page ends the load and undoes UploadRetryCallback's increment, so the next
        // load-more asks for it again. A page of 1 is kept: a recreated screen gets the last error
        // again from the retained view model.
        uploadViewModel.moreFeedsErrorLiveData.observe(this, error -> {
            recyclerView.loadMoreComplete();
            if (page > 1) {
                page--;
            }
        });
        // The source tag "feed_upload" is the same one onUploadSuccess passes on its reload.
        uploadViewModel.reloadFeeds(page, userId, "feed_upload");
    }

    /**
     * Called after an upload finishes: closes the picker, shows a toast, reloads the list from
     * page 1 so the new video is included, and sets RESULT_OK for the launching screen.
     */
    public final void onUploadSuccess(){
        if (dialog != null) {
            AppUtils.dismissDialog(dialog);
            dialog = null;
        }
        ToastUtils.showLong(this, R.string.private_video_upload_success);
        // Reset before the reload, so later paging starts over from the fresh first page rather
        // than from the old page count.
        page = 1;
        uploadViewModel.reloadFeeds(page, userId, "feed_upload");
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The picker is dismissed here so it is not left attached to a destroyed activity, and the
        // field is cleared so no later handler touches it.
        if (this.dialog != null) {
            AppUtils.dismissDialog(this.dialog);
            this.dialog = null;
        }
    }

    public final void showLocalVideoDialog(){
        // A finishing activity gets no picker, and dialog keeps its old value.
        if (isFinishing()) {
            return;
        }
        String title = getString(R.string.local_video_dialog_title);
        // The loader runs on this activity's LoaderManager with a VideoMediaSource;
        // MediaPickedListener receives the chosen item.
        MainThreadMediaLoader mediaLoader = new MainThreadMediaLoader(
                LoaderManager.getInstance(this),new VideoMediaSource()
        );
        MediaPickedListener listener = new MediaPickedListener(this);
        MediaPickerDialog pickerDialog = new MediaPickerDialog(this, mediaLoader);
        pickerDialog.itemCallback = listener;
        pickerDialog.title = title;
        // A pick does not close the dialog; the upload result does (see dialog below).
        pickerDialog.dismissOnSelect = false;
        pickerDialog.setOwnerActivity(this);
        pickerDialog.show();
        // Kept so onUploadSuccess, onVideoDeleteReportSuccess or onDestroy can dismiss it later.
        this.dialog = pickerDialog;
    }

    @Override
    public void onVideoDeleteReportSuccess() {
        if (this.dialog != null) {
            AppUtils.dismissDialog(this.dialog);
            this.dialog = null;
        }
        ToastUtils.showLong(this, R.string.private_video_delete_success);
        setResult(Activity.RESULT_OK);
    }
}
