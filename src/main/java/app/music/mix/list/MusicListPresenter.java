/*
 * Saves an edited song list to MixConfig by the rule that mode selects, then tells the view it is
 * saved.
 */
package app.music.mix.list;

import com.brivotec.chat.music.MusicListMvpView;
import com.brivotec.chat.music.mix.Music;
import com.simple.mvp.SafePresenter;

import app.music.player.MixConfig;
import app.music.player.MixPlayer;

import java.util.ArrayList;
import java.util.List;

public class MusicListPresenter extends SafePresenter<MusicListMvpView> {
    /**
     * Modes other than 2 and 3 save nothing but still call onSaved.
     */
    public int mode;

    public void updateMusicList(List<Music> musicList) {
        List<Music> playlist;
        switch (this.mode) {
            // Mode 2 merges the selection into the saved playlist, appending checked songs that
            // are missing and removing unchecked ones. Playback stops when the player is running
            // and the current song is not among the checked ones.
            case 2:
                playlist = MixConfig.Holder.INSTANCE.loadPlaylist();
                List<Music> deleteList = new ArrayList<>();
                // For example, saved playlist [A,B] with A checked, B unchecked and C checked
                // gives [A,C]; if B was current and playing, it stops.
                boolean needStop = true;
                for (Music music : musicList) {
                    if (music.isSelected) {
                        if (!playlist.contains(music)) {
                            playlist.add(music);
                        }
                        if (music.equals(MixConfig.Holder.INSTANCE.getCurrentMusic())) {
                            needStop = false;
                        }
                    } else {
                        deleteList.add(music);
                    }
                }
                playlist.removeAll(deleteList);
                if (needStop && MixPlayer.getInstance().playing) {
                    MixPlayer.getInstance().stop();
                }
                MixConfig.Holder.INSTANCE.savePlaylist(playlist);
                break;
            // Mode 3 saves the list in the given order and moves the index to the first song
            // marked isPlaying, so the index follows the current song; if no song is marked, the
            // index stays.
            case 3:
                for (int i = 0; i < musicList.size(); i++) {
                    if (musicList.get(i).isPlaying) {
                        MixConfig.Holder.INSTANCE.setIndex(i);
                        break;
                    }
                }
                MixConfig.Holder.INSTANCE.savePlaylist(musicList);
                break;
        }
        getView().onSaved();
    }
}
