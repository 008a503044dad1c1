/*
 * Holds the activity's control panel views, each looked up once by id when the holder is built,
 * plus a visibility flag that callers keep up to date.
 */
package app.prilatia.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat2.ViewIds;

public class ControlPanelHolder {
    public final View becomeVipButton;
    public final View controlPanel;
    public final View sendGiftButton;
    public final View speechGuideLayout;
    public final View warningLayout;

    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean visible;

    /**
     * The activity's layout must already be set, because findViewById returns null for any id not
     * in the current view tree.
     */
    public ControlPanelHolder(FragmentActivity activity) {
        super();
        this.controlPanel = activity.findViewById(ViewIds.control_panel);
        this.sendGiftButton = activity.findViewById(ViewIds.send_gift_button);
        this.becomeVipButton = activity.findViewById(ViewIds.become_vip_button);
        this.warningLayout = activity.findViewById(ViewIds.warning_layout);
        this.speechGuideLayout = activity.findViewById(ViewIds.speech_guide_layout);
    }
}
