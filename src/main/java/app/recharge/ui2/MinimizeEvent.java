/*
 * Event type with no state, posted on the default EventBus by MinimizeAndExitClickListener.
 */
package app.recharge.ui2;

public class MinimizeEvent {
  public MinimizeEvent(){}

}
