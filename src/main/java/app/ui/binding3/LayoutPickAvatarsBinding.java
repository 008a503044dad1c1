package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.mini.R;

/**
 * Views of the layout layout_pick_avatars (the avatar album page): the title bar (common_title)
 * and the avatar grid (avatar_upload_list). bind looks them up under the root.
 */
public final class LayoutPickAvatarsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding commonTitle;

    @NonNull
    public final RecyclerView avatarUploadList;

    public LayoutPickAvatarsBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding commonTitle,
                                    @NonNull RecyclerView avatarUploadList) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.avatarUploadList = avatarUploadList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickAvatarsBinding bind(@NonNull View rootView) {
        int id = R.id.common_title;
        View title = rootView.findViewById(id);
        if (title != null) {
            TitleBarBinding commonTitle = TitleBarBinding.bind(title);
            id = R.id.avatar_upload_list;
            RecyclerView list = rootView.findViewById(id);
            if (list != null) {
                return new LayoutPickAvatarsBinding((LinearLayout) rootView, commonTitle, list);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
