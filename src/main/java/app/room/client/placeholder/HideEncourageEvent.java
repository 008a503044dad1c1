package app.room.client.placeholder;

/**
 * Posted on the EventBus when the recharge-encourage offer is over (EncourageViewBinder): the
 * popup view model hides the encourage entrance and clears the bonus labels.
 */
public class HideEncourageEvent {
}
