/*
 * Counts of wins, losses and draws, all starting at zero.
 */
package app.model2;

public class MatchStats {
    public int draws;
    public int losses;
    public int wins;
}
