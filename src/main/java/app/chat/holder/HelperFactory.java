/*
 * Chooses the extra item callback for a list view holder by asking the registered factories in
 * list order; the first whose supports returns true builds the callback. When none matches, or the
 * chosen factory returns null, an empty callback is returned, so create never yields null.
 * Factories must be added to the static list before holders are constructed, since
 * ChatMessageHolder calls create in its constructor.
 */
package app.chat.holder;

import app.ui.holder.ItemViewHolder;
import app.user.list.ItemCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HelperFactory {

    public static final <T extends ItemViewHolder<?>> ItemCallback<?> create(T holder) {
        List<Factory<?>> registered = factories;
        Iterator it = registered.iterator();

        Factory factory;
        do {
            if (!it.hasNext()) {
                return new ItemCallback.EmptyItemCallback<>();
            }

            factory = (Factory) it.next();
        } while (!factory.supports(holder));

        ItemCallback helper = factory.create(holder);
        if (helper == null) {
            helper = new ItemCallback.EmptyItemCallback<>();
        }

        return helper;
    }

    public static List<Factory<?>> factories = new ArrayList<>();
    public static final Factory<Object> DEFAULT_FACTORY = new Factory<Object>() {
        @Override
        public boolean supports(ItemViewHolder<?> holder) {
            return true;
        }

        @Override
        public ItemCallback<Object> create(ItemViewHolder<?> holder) {
            return new ItemCallback.EmptyItemCallback<>();
        }
    };

    public interface Factory<D> {
        boolean supports(ItemViewHolder<?> holder);

        ItemCallback<D> create(ItemViewHolder<?> holder);
    }
}
