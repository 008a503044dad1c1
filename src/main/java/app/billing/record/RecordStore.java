package app.billing.record;

/**
 * 存储支付记录的仓库
 */

public interface RecordStore {


}
