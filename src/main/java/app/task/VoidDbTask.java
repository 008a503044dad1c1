package app.task;

/**
 * 空的任务类型
 */
public abstract class VoidDbTask extends AsyncDbTask<Void> {

}
