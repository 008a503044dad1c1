/*
 * Delayed job that pushes both rooms' current battle scores from a PkSquareHolder into its score
 * bar. PkSquareHolder.attachItem posts it 800 ms after resetting the bar.
 */
package app.chat.battle.rank;

import com.brivotec.chat.widgets.process.ScoreProcessView;

public final class ScoreUpdateTask implements Runnable {
    public final PkSquareHolder holder;

    public ScoreUpdateTask(PkSquareHolder pkSquareHolder) {
        this.holder = pkSquareHolder;
    }

    @Override
    public final void run() {
        ScoreProcessView scoreProcessView = this.holder.binding.scoreProcess;
        // The scores are read when the task runs, not when it is posted.
        scoreProcessView.processHelper.updateScores(this.holder.leftRoom.getBattleInfo().score, this.holder.rightRoom.getBattleInfo().score);
    }
}
