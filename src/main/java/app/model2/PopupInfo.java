/*
 * Texts, icon and action URL for a popup; visible starts true, unlike the other defaults.
 */
package app.model2;

public class PopupInfo {
    public String actionUrl;
    public String buttonText;
    public String description;
    public String iconUrl;
    public String subtitle;
    public String title;
    public boolean visible = true;
}
