package app.encourage.action;

/**
 * Posted on the EventBus when the countdown of a recharge-encourage offer ends
 * (GotoEncourageAction); the open encourage dialog fetches the offer's details again.
 */
public class EncourageCountDownFinishEvent {
}
