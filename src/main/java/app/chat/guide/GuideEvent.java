/*
 * Event posted on the default EventBus; GuideRemoveListener sends type 3 when a guide has been
 * dismissed.
 */
package app.chat.guide;

public class GuideEvent
{
    public int type;
}
