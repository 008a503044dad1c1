package com.brivotec.chat.music;

import com.brivotec.chat.music.mix.Music;
import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * View of MusicListPresenter (the music list screen): it shows a loading dialog while the
 * playlist is written, and hears when the list was saved or tracks were deleted.
 */
public interface MusicListMvpView extends BattleMvpView {
    void showLoading();

    void dimissLoading();

    void onSaved();

    void onDeleted(List<Music> musicList);
}
