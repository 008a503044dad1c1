/*
 * Holds the current and next task with a reward text that starts as "".
 */
package app.model2;

import com.brivotec.network.domain.TaskInfo;

public class TaskState {
    public TaskInfo currentTask;
    public TaskInfo nextTask;
    public String rewardText = "";
}
