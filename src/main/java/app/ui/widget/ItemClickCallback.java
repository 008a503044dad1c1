/*
 * Callback that receives the clicked view, its item and its adapter position.
 */
package app.ui.widget;

import android.view.View;

public interface ItemClickCallback<T> {
    void onItemClick(View view, T data, int position);
}
