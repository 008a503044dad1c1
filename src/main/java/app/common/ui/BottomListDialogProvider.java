/*
 * Shows a list dialog anchored to the bottom of the screen, built from one inflated layout holding
 * a button, a RecyclerView and a title. The constructor keeps those views in a RecyclerBinding
 * that every dialog reuses, and throws a NullPointerException naming any view it cannot find. The
 * list overloads fill in an empty title or a selection of -1 where the caller gives none, and all
 * of them end in a ListDialogBinder. showDefault wraps that binder in MessageDialogBinder and
 * shows it through a builder from instance.
 */
package app.common.ui;

import app.ui.ids.ViewIds;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.RecyclerBinding;
import app.parser.ContextUtils;
import app.util2.DeviceInfo;

import java.util.List;

public class BottomListDialogProvider extends DialogProvider<RecyclerBinding> {

    public BottomListDialogProvider(LayoutInflater from) {
        super(from);
        View view = from.inflate(ListItemLayouts.alaska_dialog_bottom_list, null, false);
        // Holds the id being looked up, so a missing view can be named in the error.
        int id = ViewIds.dialog_bottom_list_btn;
        TextView buttonView = (TextView) view.findViewById(id);
        if (buttonView != null) {
            id = ViewIds.dialog_bottom_list_rv;
            RecyclerView listView = (RecyclerView) view.findViewById(id);
            if (listView != null) {
                id = ViewIds.dialog_bottom_list_title;
                TextView titleView = (TextView) view.findViewById(id);
                if (titleView != null) {
                    this.binding = new RecyclerBinding((LinearLayout) view, buttonView, listView, titleView);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void showDefault(Context context, DialogBinder<RecyclerBinding> dialogBinder) {
        // Goes through instance() so the bottom layout config applies. The binder is wrapped in
        // MessageDialogBinder first.
        this.instance().setBinder(new MessageDialogBinder(dialogBinder)).show(context);
    }

    @Override
    public DialogBuilder<RecyclerBinding> instance() {
        // Full screen width, 360 dp tall, bottom gravity, cancelable, and the bottom list style;
        // showDefault gets these values only through this method.
        DialogBuilder<RecyclerBinding> builder = new DialogBuilder<>(this.binding);
        DialogConfig config = builder.config;
        config.width = DeviceInfo.getScreenWidth();
        config.height = ContextUtils.dpToPx(360f);
        config.gravity = Gravity.BOTTOM;
        config.cancelable = true;
        config.style = StyleRes.alaska_dialog_bottom_list_style;
        return builder;
    }

    public <T> void showDefault(Context context, List<T> list, ListItemBinder<T> listItemBinder, IndexedCallback<T> callback) {
        // Passes an empty title and a selection of -1, the same value DialogListAdapter starts
        // with for selectedPosition.
        showDefault(context, "", -1, list, listItemBinder, callback);
    }

    public <T> void showDefault(Context context, String title, List<T> entities, ListItemBinder<T> listItemBinder, IndexedCallback<T> callback) {
        showDefault(context, title, -1, entities, listItemBinder, callback);
    }

    public <T> void showDefault(Context context, int selectedPosition, List<T> entities, ListItemBinder<T> listItemBinder, IndexedCallback<T> callback) {
        // Passes an empty title while keeping the caller's selected position.
        showDefault(context, "", selectedPosition, entities, listItemBinder, callback);
    }

    public <T> void showDefault(final Context context, final String title, int currentSelection, final List<T> entities, final ListItemBinder<T> listItemBinder, final IndexedCallback<T> callback) {
        // Every list overload ends here, handing the title, list, item binder, selection, callback
        // and context to one ListDialogBinder.
        showDefault(context, new ListDialogBinder(title, entities, listItemBinder, currentSelection, callback, context));
    }
}
