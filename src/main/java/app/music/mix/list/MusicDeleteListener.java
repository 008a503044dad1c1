/*
 * Deletes the checked songs from the activity's list. It collects the selected items, notes
 * whether the saved current index was among them, removes them and saves the rest through the
 * presenter. If the list becomes empty or the current song was removed, the index resets to 0 and
 * playback stops. The view then receives the remaining list. When no song is checked, nothing
 * happens.
 */
package app.music.mix.list;

import android.view.View;

import app.music.player.MixConfig;
import app.music.player.MixPlayer;
import app.parser.ContextUtils;
import com.brivotec.chat.music.MusicListActivity;
import com.brivotec.chat.music.mix.Music;

import java.util.ArrayList;
import java.util.List;

public final class MusicDeleteListener implements View.OnClickListener {
  public final MusicListActivity activity;

  public MusicDeleteListener(MusicListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    MusicListPresenter presenter = this.activity.musicListPresenter;
    List<Music> musicList = this.activity.adapter.items;
    List<Music> deleteList = new ArrayList<>();
    int currentIndex = MixConfig.Holder.INSTANCE.getIndex();
    boolean currentDeleted = false;
    for (int i = 0; i < musicList.size(); i++) {
      Music music = musicList.get(i);
      if (music.isSelected) {
        deleteList.add(music);
        // Positions are compared before removal. For example, with current index 2 and items 0 and
        // 2 checked, currentDeleted becomes true.
        if (currentIndex == i) {
          currentDeleted = true;
        }
      }
    }
    if (ContextUtils.isNotEmptyCollection(deleteList)) {
      musicList.removeAll(deleteList);
      presenter.updateMusicList(musicList);
      // the playing track is gone, so rewind and stop
      if (ContextUtils.isEmptyCollection(musicList) || currentDeleted) {
        MixConfig.Holder.INSTANCE.setIndex(0);
        MixPlayer.getInstance().stop();
      }
      presenter.getView().onDeleted(musicList);
    }
  }
}
