/*
 * Callbacks for room experience events: level upgrades, experience updates and changes to the
 * total experience.
 */
package app.chatroom.exp;

public interface ExpListener {
    void onExpLevelUpgrade(int level);

    void onExpUpdate(int value);

    void onTotalExpChanged(long totalExp);
}
