package app.push.binding;

/**
 * 推送绑定接口
 */
public interface PushBindingContract {

}
