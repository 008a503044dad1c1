/*
 * View callback that receives the list of music found by a scan.
 */
package com.brivotec.chat.music.scanner;

import com.brivotec.chat.music.mix.Music;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ScannerMvpView extends BattleMvpView {

    void onScanSuccess(List<Music> musicList);

}
