package com.syvano.statusmaker.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.syvano.Music;
import com.syvano.analytics.EventTracker;
import com.syvano.compose.R;
import com.syvano.remote.MediaRepository;
import com.syvano.statusmaker.selection.StickerSelection;
import com.syvano.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Music panel of the photo movie maker: no music, a track from the device (request 1 to the
 * system picker; the activity passes the result on), or one of the online tracks, downloaded
 * before it is posted to the maker.
 */
public class MusicEffectFragment extends EffectPanelFragment {
    private static final String TAG = "MusicEffectFragment";
    private static final int REQUEST_LOCAL_MUSIC = 1;
    /** Choices before the online tracks: no music, then a device track. */
    private static final int FIXED_CHOICES = 2;

    private final List<Music> onlineTracks = new ArrayList<>();
    private int selectedChoice = 0;

    public static MusicEffectFragment newInstance(String lastPage, String categoryId) {
        MusicEffectFragment fragment = new MusicEffectFragment();
        Bundle args = new Bundle();
        args.putString("update_src", lastPage);
        args.putString("category_id", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        showChoices();
        new MediaRepository().loadBgms(new ResultCallback<List<Music>>() {
            @Override
            public void onResult(ApiError err, List<Music> tracks) {
                if (tracks == null || !isAdded()) {
                    return;
                }
                onlineTracks.clear();
                onlineTracks.addAll(tracks);
                showChoices();
            }
        });
        return view;
    }

    private void showChoices() {
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.music_none));
        names.add(getString(R.string.music_local));
        for (Music music : onlineTracks) {
            names.add(music.title);
        }
        setChoices(names, selectedChoice);
    }

    @Override
    protected void onChoiceClicked(int index) {
        selectedChoice = index;
        if (index == 0) {
            EventBus.getDefault().post(StickerSelection.music(null));
        } else if (index == 1) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            // the activity's result goes to the screen, which hands it back to this panel
            getActivity().startActivityForResult(intent, REQUEST_LOCAL_MUSIC);
            EventTracker.track("click_local_music", getArguments() != null ? new Bundle(getArguments()) : new Bundle());
        } else {
            download(onlineTracks.get(index - FIXED_CHOICES));
        }
    }

    /** Downloads the online track into the cache (once) and posts it as a local file. */
    private void download(final Music music) {
        final File file = new File(new File(getActivity().getCacheDir(), "bgm"), music.musicId + ".audio");
        if (file.exists() && file.length() > 0) {
            postDownloaded(music, file);
            return;
        }
        file.getParentFile().mkdirs();
        FileDownloader.getImpl().create(music.getUri()).setPath(file.getAbsolutePath())
                .addFinishListener(new BaseDownloadTask.FinishListener() {
                    @Override
                    public void over(BaseDownloadTask task) {
                        if (!isAdded()) {
                            return;
                        }
                        if (file.exists() && file.length() > 0) {
                            postDownloaded(music, file);
                        } else {
                            ToastUtils.show(getActivity(), R.string.request_loading_failed);
                        }
                    }
                }).start();
    }

    private static void postDownloaded(Music online, File file) {
        Music music = Music.createLocal(file.getAbsolutePath());
        music.musicId = online.musicId;
        music.title = online.title;
        music.artist = online.artist;
        EventBus.getDefault().post(StickerSelection.music(music));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_LOCAL_MUSIC || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        final Context context = getActivity().getApplicationContext();
        final File file = new File(new File(context.getCacheDir(), "bgm"), "local.audio");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean copied = copy(context, uri, file);
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (copied) {
                            EventBus.getDefault().post(StickerSelection.music(Music.createLocal(file.getAbsolutePath())));
                        } else {
                            ToastUtils.show(context, R.string.request_loading_failed);
                        }
                    }
                });
            }
        }, "local-music").start();
    }

    /** Copies the picked track into file, which the player reads as a path. */
    private static boolean copy(Context context, Uri uri, File file) {
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "copy " + uri, e);
            return false;
        }
    }
}
