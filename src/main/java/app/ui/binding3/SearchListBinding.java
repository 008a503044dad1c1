/*
 * Binds a search screen's root, its back, clear, search and mic icons, the text input and the
 * result RecyclerView. The constructor copies each received reference into a final field and
 * performs no lookups. All seven fields are therefore non-null as long as the caller passes
 * non-null views.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView micIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fields are assigned in parameter order. Several ImageView arguments share one type, so
     * swapping two of them still compiles but binds the wrong icons.
     */
    public SearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon, @NonNull ImageView clearIcon, @NonNull EditText inputEdit, @NonNull ImageView searchIcon, @NonNull ImageView micIcon, @NonNull RecyclerView recyclerView, @NonNull View emptyView, @NonNull LinearLayout emptyRoot, @NonNull LinearLayout root, @NonNull TextView root2) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.inputEdit = inputEdit;
        this.searchIcon = searchIcon;
        this.micIcon = micIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
