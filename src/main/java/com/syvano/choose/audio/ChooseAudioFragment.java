/*
 * Configures the chooser base for audio: a vertical list backed by AudioListAdapter, a loader
 * without a camera entry, and media type 2. It remembers the last item the adapter reports. On
 * finish it returns that item's path as the audio_path extra with RESULT_OK, and playback stops
 * whenever the fragment stops.
 */
package com.syvano.choose.audio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.choose.ChooseBaseFragment;
import com.syvano.choose.GalleryLoader;
import com.syvano.compose.R;
import com.syvano.gallery.GalleryAdapter;

import java.util.List;

public class ChooseAudioFragment extends ChooseBaseFragment {
    private String audioPath;
    private GalleryItem selectedItem;

    /**
     * Sets the inherited category, source and loader fields directly. The audio path becomes the
     * adapter's initial selection.
     */
    public static ChooseAudioFragment newInstance(String lastPage,
                                                  String lastCate,
                                                  String audioPath,
                                                  LoaderManager loaderManager) {
        ChooseAudioFragment fragment = new ChooseAudioFragment();
        fragment.categoryId = lastCate;
        fragment.updateSrc = lastPage;
        fragment.audioPath = audioPath;
        fragment.setLoaderManager(loaderManager);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_audio_layout;
    }

    @Override
    public void onItemSelected(List<GalleryItem> items) {
        // AudioListAdapter reports a singleton list, so the first element is the clicked track.
        this.selectedItem = items.get(0);
    }

    @Override
    protected void finishActivity() {
        Intent data = new Intent();
        // Without a selection the result is still RESULT_OK, but it carries no audio_path extra.
        if (selectedItem != null) {
            data.putExtra("audio_path", selectedItem.path);
        }
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    protected GalleryAdapter createGalleryAdapter() {
        AudioListAdapter adapter = new AudioListAdapter();
        adapter.setSelectedPath(audioPath);
        return adapter;
    }

    @Override
    protected void initViews() {
        super.initViews();
        galleryView.setBackgroundColor(Color.WHITE);
        // Logs the page view with the bundle built by the base class.
        EventTracker.track("show_selected_music_page", buildBundle());
    }

    @Override
    protected int getColumnCount() {
        return 3;
    }

    @Override
    protected int getMediaType() {
        return 2;
    }

    @Override
    protected GalleryLoader createFolderLoader() {
        GalleryLoader loader = new GalleryLoader(getActivity().getApplicationContext(), loaderManager, galleryAdapter, folderAdapter);
        loader.setAllFolderName(getSelectFolderLabel());
        loader.setShowCamera(false);
        return loader;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected String getSelectFolderLabel() {
        return this.getString(R.string.default_music_text);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player so the track does not keep looping after the fragment stops.
        if (galleryAdapter instanceof AudioListAdapter) {
            ((AudioListAdapter) galleryAdapter).stopPlayer();
        }
    }

    boolean hasSelectedItem() {
        // Becomes true only once onItemSelected has run; passing the starting path to the adapter
        // does not set it.
        return this.selectedItem != null;
    }
}
