/*
 * Receives each socket payload with a sent flag and, when chat debugging is on, logs it and queues
 * it to be appended to the current log file. Entries whose method appears in the paths list are
 * dropped first. The paths list and the file writer both come from ChatSocketManager.groupConfig,
 * so the file follows whichever channel connect last set.
 */
package app.chatroom.socket;

import android.util.Log;

import app.common.util.CommonUtils;
import app.debug.prefs.DebugConfig;
import app.message.callback.ResultCallback2;

import chat.log.LogEntry;
import chat.log.LogViewerFragment;
import chat.log.MsgLogWriter;
import chat.log.WriteLogTask;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ChatLogger implements ResultCallback2 {
    public final ChatSocketManager presenter;

    public ChatLogger(ChatSocketManager chatSocketManager) {
        this.presenter = chatSocketManager;
    }

    @Override
    public final void onResult(boolean sent, String content) {
        ChatSocketManager manager = this.presenter;
        DebugConfig config = DebugConfig.instance;
        boolean debug = config.enabled;
        // Only a cached true skips the preference lookup; a false value makes every call read
        // chatroom_debug again.
        if (!debug) {
            // cache the stored debug flag after the first lookup
            debug = config.prefs.getBoolean("chatroom_debug", false);
            config.enabled = debug;
        }
        if (debug) {
            LogViewerFragment logViewerFragment = manager.groupConfig;
            LogEntry logEntry = new LogEntry(sent, content);
            Objects.requireNonNull(logViewerFragment);
            List<String> list = logViewerFragment.paths;
            if (list != null && list.contains(logEntry.getMethod())) {
                Log.i("", "### ==============> ignore message : " + logEntry.getMethod());
                return;
            }
            CommonUtils.appendAndLog(new StringBuilder("### onLog in console : "), logEntry.content, "MsgLogPresenter");
            if (!logEntry.connected) {
                Log.e("MsgLogPresenter", "### 断开连接了 !!! ");
            }
            MsgLogWriter msgLogWriter = logViewerFragment.writer;
            if (msgLogWriter != null) {
                String line = logEntry.toString();
                // The file is created if it is missing, and a writer in append mode is opened
                // once. Failures only print a stack trace, and the task is still submitted.
                if (!msgLogWriter.file.exists()) {
                    try {
                        msgLogWriter.file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (msgLogWriter.writer == null) {
                    try {
                        msgLogWriter.writer = new BufferedWriter(new FileWriter(msgLogWriter.file, true));
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                // The write itself runs on the writer's executor, not inside this callback.
                msgLogWriter.executor.submit(new WriteLogTask(msgLogWriter, line));
            }
        }
    }
}
