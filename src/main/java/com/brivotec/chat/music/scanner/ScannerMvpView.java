package com.brivotec.chat.music.scanner;

import com.brivotec.chat.music.mix.Music;

import app.mvp.view.BattleMvpView;

import java.util.List;

public interface ScannerMvpView extends BattleMvpView {

    /**
     * Delivers the music found by a scan.
     */
    void onScanSuccess(List<Music> musicList);

}
