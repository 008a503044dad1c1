/*
 * Callbacks for view attachment, item binding, refresh and the empty state; EmptyItemCallback
 * makes every method a no-op so callers override only what they use.
 */
package app.user.list;

import android.view.View;

public interface ItemCallback<T> {

    void onViewAttached(View view);

    void onItemBind(T item, int position);

    void onRefresh();

    void onEmpty();

    class EmptyItemCallback<T> implements ItemCallback<T> {
        @Override
        public void onViewAttached(View view) {

        }

        @Override
        public void onItemBind(T item, int position) {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onEmpty() {

        }
    }
}
