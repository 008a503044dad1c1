/*
 * Shared singleton for preferences stored under the prize_box_config name.
 */
package app.chatroom.prizebox;

import d.a.n1.app.SharedPrefs;

public class PrizeBoxConfig extends SharedPrefs {
    public static PrizeBoxConfig instance = new PrizeBoxConfig();

    public PrizeBoxConfig() {
        super("prize_box_config");
    }
}
