/*
 * Screen for the mixing playlist, running in one of three modes chosen by the style extra: listing
 * and playing saved tracks, adding tracks found by a device scan, or editing the saved list by
 * dragging and deleting. MixConfig's shared instance holds the saved playlist and current index.
 * MixPlayer plays tracks and reports playback states back through onState. MusicListPresenter
 * receives the adapter's items on back press. Playing icons are drawn only on rows that are bound,
 * looked up by position, so rows that are off-screen are not updated.
 */
package com.brivotec.chat.music;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.music.mix.Music;
import com.brivotec.chat.music.scanner.ScannerMvpView;
import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.audio.player.PlaybackListener;
import app.audio.player.PlaybackState;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.music.mix.list.ApplyListButtonListener;
import app.music.mix.list.ApplyListClickListener;
import app.music.mix.list.BackPressListener;
import app.music.mix.list.MusicDeleteListener;
import app.music.mix.list.MusicItemHolder;
import app.music.mix.list.MusicListAdapter;
import app.music.mix.list.ScanPermissionListener;
import app.music.mix.list.MusicListPresenter;
import app.music.mix.list.MusicListStartModeThreeListener;
import app.music.mix.list.MusicListStartModeTwoListener;
import app.music.mix.list.PlaybackStateUpdater;
import app.music.player.MixConfig;
import app.music.player.MixPlayer;
import app.music.reorder.ReorderCallback;
import app.music.scanner.MusicScannerPresenter;
import app.chat.room.push.LoadingDialog;
import app.parser.AppUtils;
import d.a.l1.permission.PermissionRequester;
import app.callback.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MusicListActivity extends BaseAppCompatActivity implements ScannerMvpView,
        PlaybackListener,
        ClickListener<Music>,
        MusicListMvpView {
    public MusicScannerPresenter scanner;

    public RecyclerView recyclerView;
    public View emptyView;
    public MusicListAdapter adapter;
    public LoadingDialog loadingDialog;

    /**
     * Values of the style extra; RESULT_STYLE is also the default when the extra is missing.
     * Example: start(context, EDIT_STYLE) opens the editor with drag reordering.
     */
    public static final int RESULT_STYLE = 1;
    public static final int APPEND_STYLE = 2;
    public static final int EDIT_STYLE = 3;

    public int style;

    public android.widget.TextView editView;
    public TextView titleView;
    public TextView submitView;
    /**
     * Id of the last track sent to the player from a row tap; empty until then and exposed through
     * getPath.
     */
    public String path = "";
    /**
     * Last state received from the player, null before the first callback; exposed through
     * getState.
     */
    public PlaybackState state;
    public MusicListPresenter musicListPresenter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_mixing_list;
    }

    @Override
    public void initView() {
        musicListPresenter = new MusicListPresenter();
        musicListPresenter.attach(this, this);
        // Read first because the presenter mode, the adapter and the switch below all depend on
        // it.
        this.style = this.getIntent().getIntExtra("style", 1);
        musicListPresenter.mode = this.style;
        editView = findViewById(ViewIds.edit);
        findViewById(ViewIds.iv_back).setOnClickListener(new BackPressListener(this));

        titleView = findViewById(ViewIds.title);
        recyclerView = findViewById(ViewIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new MusicListAdapter(this.style);
        adapter.listener = this;
        recyclerView.setAdapter(this.adapter);
        submitView = findViewById(ViewIds.tv_submit);
        emptyView = findViewById(ViewIds.refresh_empty_view);
        switch (this.style) {
            case EDIT_STYLE: {
                // Drag handling is attached only in the editing mode, and ReorderCallback works on
                // the adapter directly.
                ReorderCallback callback = new ReorderCallback(this.adapter);
                ItemTouchHelper helper = new ItemTouchHelper(callback);
                helper.attachToRecyclerView(this.recyclerView);

                editView.setVisibility(View.VISIBLE);
                submitView.setBackgroundResource(DrawableIds.bg_mixing_round_red);
                // Only this mode loads the saved list during setup; the listing mode loads it in
                // onResume, and the adding mode fills the list from the scan.
                refreshMusicList();
                android.widget.TextView editLabel = this.editView;
                editLabel.setText(this.getString(StringResources.save));
                TextView editButton = this.editView;
                editButton.setOnClickListener(new ApplyListButtonListener(this));
                android.widget.TextView titleLabel = this.titleView;
                titleLabel.setText(this.getResources().getString(StringResources.my_music));
                android.widget.TextView submitLabel = this.submitView;
                submitLabel.setText(this.getResources().getString(StringResources.delete));
                android.widget.TextView submitButton = this.submitView;
                submitButton.setOnClickListener(new MusicDeleteListener(this));

                break;
            }
            case APPEND_STYLE:
                this.editView.setVisibility(View.GONE);
                TextView label = this.titleView;
                label.setText(this.getResources().getString(StringResources.add_music));
                label = this.submitView;
                label.setText(this.getResources().getString(StringResources.confirm_adding));
                submitView.setBackgroundResource(DrawableIds.bg_guide_gradient_green_drak2light);
                label.setOnClickListener(new ApplyListClickListener(this));
                // The scanner presenter is created at most once; onDestroy detaches it only if it
                // exists.
                if (this.scanner == null) {
                    MusicScannerPresenter scannerPresenter = new MusicScannerPresenter();
                    this.scanner = scannerPresenter;
                    scannerPresenter.attach(this, this);
                }

                // The scan waits on the storage permission result handled by
                // ScanPermissionListener; until onScanSuccess arrives, the list stays empty.
                PermissionRequester requester = PermissionRequester.forSdcard();
                requester.requestPermissions(this, new ScanPermissionListener(this));
                break;
            case RESULT_STYLE:
                this.editView.setVisibility(View.VISIBLE);
                this.titleView.setText(this.getResources().getString(StringResources.my_music));
                this.submitView.setText(this.getResources().getString(StringResources.add_music));
                submitView.setBackgroundResource(DrawableIds.bg_guide_gradient_green_drak2light);
                this.submitView.setOnClickListener(new MusicListStartModeTwoListener(this));
                this.editView.setOnClickListener(new MusicListStartModeThreeListener(this));
                break;
        }
        // Registered in every mode and removed in onDestroy, so the shared player stops calling
        // this activity once it is destroyed.
        MixPlayer.getInstance().addListener(this);
    }

    /**
     * Replaces the adapter's items with the saved playlist. When that playlist is empty it shows
     * the empty view and resets the stored index to 0.
     */
    public final void refreshMusicList() {
        MixConfig config = MixConfig.Holder.INSTANCE;
        List<Music> musicList = config.loadPlaylist();
        if (!AppUtils.isEmptyCollection(musicList)) {
            this.emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            this.adapter.clear();
            this.adapter.addAll(musicList);
            // PlaybackStateUpdater runs 300 ms later, after the new rows have had time to be laid
            // out, because findViewHolderForAdapterPosition returns null for rows that are not
            // bound.
            this.recyclerView.postDelayed(new PlaybackStateUpdater(this), 300L);
        } else {
            config.setIndex(0);
            emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The current adapter items are handed to the presenter before super.onBackPressed closes
        // the screen.
        musicListPresenter.updateMusicList(adapter.items);
        super.onBackPressed();
    }

    /**
     * In the listing mode a tap plays the track; in the other modes it flips the row's checked
     * mark.
     */
    @Override
    public void onClick(Music music, int position) {
        if (this.style == RESULT_STYLE) {
            MixConfig config = MixConfig.Holder.INSTANCE;
            // Switching rows first applies a stop state, before setIndex changes the current
            // track, to clear the previous row's icon. Example: index 2 is current and row 0 is
            // tapped, so stop is applied, the index becomes 0 and row 0's path goes to
            // playOrToggle; tapping row 2 again would skip the stop.
            if (config.getIndex() != position) {
                MusicListActivity activity = this;
                PlaybackState state = new PlaybackState("stop");
                activity.onState(state);
            }

            config.setIndex(position);
            this.path = music.musicId;
            MixPlayer.getInstance().playOrToggle(path, false);
        } else {
            RecyclerView listView = recyclerView;
            RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
            // The holder is null when the row is off-screen, and then the tap changes nothing.
            if (holder != null) {
                ((MusicItemHolder) holder).toggleChecked();
            }
        }
    }

    /**
     * Replaces the adapter's items with the list left after deletion and redraws every row; the
     * empty view is shown only when nothing is left.
     */
    @Override
    public void onDeleted(List<Music> musicList) {
        this.adapter.items.clear();
        this.adapter.items.addAll(musicList);
        this.adapter.notifyDataSetChanged();
        if (AppUtils.isEmptyCollection(musicList)) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanSuccess(List<Music> musicList) {
        if (AppUtils.isEmptyCollection(musicList)) {
            this.emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<Music> musics = MixConfig.Holder.INSTANCE.loadPlaylist();
            Iterator<Music> musicListIterator = musicList.iterator();

            // Scanned tracks already in the saved playlist start out selected; the match uses
            // Music's equals through contains.
            while (musicListIterator.hasNext()) {
                Music music = musicListIterator.next();
                if (((ArrayList) musics).contains(music) != false) {
                    music.isSelected = true;
                }
            }

            this.adapter.clear();
            this.adapter.addAll(musicList);
        }
    }

    /**
     * Every state is stored for getState, but only the row of MixConfig's current track is
     * redrawn, and only if that row is bound.
     */
    @Override
    public void onState(PlaybackState playbackState) {
        this.state = playbackState;
        MusicItemHolder viewHolder;
        if (this.adapter != null) {
            Music playingMusic = MixConfig.Holder.INSTANCE.getCurrentMusic();
            List musicList = this.adapter.items;
            if (AppUtils.isEmptyCollection(musicList)) {
                viewHolder = null;
            } else {
                // Holder of the playing track, or none when it is not in the list
                int index = -1;
                // index is the first position equal to the current track. Example: items A, B, C
                // with B current give index 1; a current track that is not in the list leaves -1
                // and no holder.
                if (playingMusic != null && musicList.contains(playingMusic)) {
                    for (int i = 0; i < musicList.size(); i++) {
                        Music music = (Music) musicList.get(i);
                        if (music.equals(playingMusic)) {
                            index = i;
                            break;
                        }
                    }
                }

                RecyclerView listView = recyclerView;
                RecyclerView.ViewHolder holder = index < 0 ? null : listView.findViewHolderForAdapterPosition(index);
                viewHolder = (MusicItemHolder) holder;
            }
        } else {
            viewHolder = null;
        }
        if (viewHolder != null) {
            String stateName = playbackState.state;
            // start and resume show the playing image; pause keeps the icon visible with the list
            // image and still marks the track as playing; complete, error and stop hide it; any
            // other state name changes nothing.
            switch (stateName) {
                case "resume":
                case "start": {
                    viewHolder.music.isPlaying = true;
                    viewHolder.playingIcon.setVisibility(View.VISIBLE);
                    viewHolder.playingIcon.setImageResource(DrawableIds.icon_playing);
                    break;
                }
                case "complete":
                case "error":
                case "stop": {
                    viewHolder.music.isPlaying = false;
                    viewHolder.playingIcon.setVisibility(View.GONE);
                    break;
                }
                case "pause": {
                    viewHolder.music.isPlaying = true;
                    viewHolder.playingIcon.setVisibility(View.VISIBLE);
                    viewHolder.playingIcon.setImageResource(DrawableIds.icon_list_display);
                    break;
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the adding mode creates a scanner, so it may be null here.
        if (scanner != null) {
            scanner.detach();
        }

        musicListPresenter.detach();
        MixPlayer.getInstance().removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the listing mode reloads the playlist each time it resumes.
        if (style == RESULT_STYLE) {
            refreshMusicList();
        }
    }

    @Override
    public void dimissLoading() {
        if (this.loadingDialog != null) {
            AppUtils.dismissDialog(this.loadingDialog);
        }
    }

    @Override
    public void onSaved() {
        finish();
    }

    /**
     * The dialog is created on first use and reused afterwards; dimissLoading does nothing before
     * that.
     */
    @Override
    public void showLoading() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this);
        }
        AppUtils.showDialog(this.loadingDialog);
    }

    /**
     * style should be one of the three style constants, since initView's switch has no branch for
     * any other value.
     */
    public static void start(Context context, int style) {
        Intent intent = new Intent(context, MusicListActivity.class);
        intent.putExtra("style", style);
        context.startActivity(intent);
    }

    /**
     * getPath and getState answer MusicListMvpView with the last tapped track id and the last
     * player state.
     */
    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public PlaybackState getState() {
        return this.state;
    }
}
