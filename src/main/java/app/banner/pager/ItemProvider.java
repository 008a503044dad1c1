/*
 * Source of banner pages: the item count, whether paging wraps, and a view bound to a position
 * that reuses a passed non-null view.
 */
package app.banner.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface ItemProvider<T> {
    boolean isInfinite();

    @NonNull
    View createView(View view, ViewGroup container, int position);

    int getItemCount();
}
