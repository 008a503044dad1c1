package app.chat.callback;

/**
 * 文本消息回调
 */
public interface TextMessageListener {

    /**
     * 发送文本消息前的回调
     * @param text 消息文本
     */
    void preSendTextMessage(String text);

}
