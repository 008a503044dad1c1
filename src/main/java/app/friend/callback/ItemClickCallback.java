/*
 * Declares a generic callback invoked with a context and a clicked item.
 */
package app.friend.callback;

import android.content.Context;

public interface ItemClickCallback<T> {

    void onItemClick(Context context, T data);

}
