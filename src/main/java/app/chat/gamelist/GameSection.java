/*
 * Abstract contract for a game section that attaches to a root view and then receives configs.
 */
package app.chat.gamelist;

import android.view.ViewGroup;

import com.brivotec.domain.GameConfig;

public abstract class GameSection {
    public abstract void attachTo(ViewGroup root);

    public abstract void submitConfig(GameConfig config);
}
