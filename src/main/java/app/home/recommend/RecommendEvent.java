/*
 * Empty marker posted on the default EventBus when a recommended user's call is accepted.
 */
package app.home.recommend;

public class RecommendEvent {
    public RecommendEvent() {
    }
}
