/*
 * Opens the preparation screen for a chat room, identified by the room id written through
 * withRoomId. launch builds the intent from the shared IntentBuilder and targets the class by name
 * inside the caller's package. It passes the intent through the optional interceptor before
 * starting it.
 */
package app.launcher;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.intent.builder.ExtraFilter;
import app.intent.builder.IntentBuilder;

/**
 * The launcher of target activity: PrepareChatRoomActivity
 */
public final class ChatRoomLauncher {

    public ExtraFilter interceptor;
    public IntentBuilder params;
    /**
     * The default of -1 keeps launch on a plain startActivity. Set this field before calling
     * launch, because launch reads it at call time.
     */
    public int requestCode = -1;

    public ChatRoomLauncher() {
        this.params = new IntentBuilder();
    }

    /**
     * The launch of target activity.
     */
    public final void launch(Context context) {
        int reqCode = this.requestCode;
        this.params.requestCode = reqCode;
        Intent intent = this.params.build();
        int flags = this.params.requestCode;
        ExtraFilter interceptorInLambda = this.interceptor;
        intent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
        if (interceptorInLambda == null || !interceptorInLambda.accept(intent)) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                // A request code with a non-Activity Context is ignored, and the intent is started
                // without a result.
                if (-1 != flags && (context instanceof Activity)) {
                    ((Activity) context).startActivityForResult(intent, flags);
                } else {
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Exceptions are caught and printed, so a failed start is silent to the caller.
                e.printStackTrace();
            }
        }
    }

    public ChatRoomLauncher withRoomId(String roomId) {
        this.params.putString("mRoomId", roomId);
        return this;
    }
}
