package alaska.debug;

import android.view.View;

/**
 * Does nothing on click. The debug screen sets it on the verification wrapper so a short tap is
 * consumed there; only the long press does something.
 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
    }
}
