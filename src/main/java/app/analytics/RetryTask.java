/*
 * Counts one more attempt on the batch and uploads it again; upload drops the batch once
 * retryCount goes past two.
 */
package app.analytics;

/**
 * 重试处理任务，每次只处理一个批次
 */
public class RetryTask implements Runnable {

	public final EventUploader uploader;
	public final EventBatch batch;
	public final SendCallback callback;


	@Override public void run() {
		++batch.retryCount;
		uploader.upload(batch, callback);
	}

	public RetryTask(EventUploader uploader, EventBatch batch, SendCallback callback) {
		this.uploader = uploader;
		this.batch = batch;
		this.callback = callback;
	}
}
