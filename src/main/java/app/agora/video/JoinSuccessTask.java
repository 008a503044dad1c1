/*
 * Logs a successful channel join on the main looper, printing the uid as an unsigned 32-bit value;
 * it changes no state.
 */
package app.agora.video;

import android.util.Log;

public final class JoinSuccessTask implements Runnable {
    public final int uid;

    public JoinSuccessTask(int uid) {
        this.uid = uid;
    }

    @Override
    public final void run() {
        StringBuilder sb = new StringBuilder();
        sb.append("### Join channel success, uid: ");
        sb.append(((long) this.uid) & 4294967295L);
        Log.e("AgoraVideoChat", sb.toString());
    }
}
