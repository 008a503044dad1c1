/*
 * Observer that stores each non-null SilentConfig it receives in the fragment's silentConfig
 * field. A null value is ignored, so the last non-null config stays in place. Any other value type
 * throws ClassCastException at the cast.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import androidx.lifecycle.Observer;

import com.brivotec.network.domain.SilentConfig;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;

public final class ConfigObserver implements Observer {
    public final DialInInnerFragment fragment;

    public ConfigObserver(DialInInnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DialInInnerFragment fragment = this.fragment;
        SilentConfig config = (SilentConfig) value;
        if (config != null) {
            fragment.silentConfig = config;
        }
    }
}
