/*
 * Bottom sheet of room menu actions, split into three four-column grids. A Builder snapshots the
 * viewer's role and room state from a ChatRoomView, and the dialog copies that snapshot into final
 * fields. On view creation one MenuItemProvider is chosen by role and asked for the items of each
 * grid (TOP, CENTER, BOTTOM). Tapping an item runs its action against the room and closes the
 * dialog.
 */
package com.brivotec.chat.chatroom.menu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.ui.binding.DualListBinding;
import app.chatroom.main.ChatRoomFloatManager;
import d.a.b.b.menuaction.BottomMenuAdapter;
import d.a.b.b.menuaction.BottomMenuItem;
import d.a.b.b.menuaction.DefaultMenuProvider;
import d.a.b.b.menuaction.FullMenuProvider;
import d.a.b.b.menuaction.MenuItemProvider;
import d.a.b.b.menuaction.MinimalMenuProvider;
import d.a.b.b.menuaction.NoOpMenuAction;
import app.user.UserSession;
import app.util2.DeviceInfo;
import app.callback.ClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppressed because the dialog takes a Builder constructor besides the no-arg one the framework
 * uses to recreate fragments.
 */
@SuppressLint("ValidFragment")
public class BottomMenuDialog extends DialogFragment {
    public final boolean isOwner;
    public final boolean isAdmin;
    public final ChatRoom chatRoom;
    /**
     * Chosen lazily on the first loadMenuItems call and reused for the other two grids.
     */
    public MenuItemProvider menuProvider;
    /**
     * Assigned in onCreateView before any loadMenuItems call, which dereferences it for owners.
     */
    public DualListBinding binding;
    public final View.OnClickListener clickListener;
    public final MenuAction menuAction;
    public final boolean isHost;
    public final boolean canOperate;
    public final boolean hasActionView;

    /**
     * Values are read once from the Builder, so later changes in room state are not reflected
     * while the dialog is open.
     */
    public BottomMenuDialog(Builder builder) {
        this.isOwner = builder.owner;
        this.isAdmin = builder.dalabaEnabled;
        this.chatRoom = builder.chatRoom;
        this.clickListener = builder.clickListener;
        this.menuAction = builder.action;
        this.isHost = builder.host;
        this.canOperate = builder.operable;
        this.hasActionView = builder.actionViewVisible;
    }

    /**
     * With every field null or false, loadMenuItems returns empty lists and item clicks return
     * early, so a dialog created this way shows no items.
     */
    public BottomMenuDialog() {
        this.isOwner = false;
        this.isAdmin = false;
        this.chatRoom = null;
        this.clickListener = null;
        this.menuAction = null;
        this.isHost = false;
        this.canOperate = false;
        this.hasActionView = false;
    }

    /**
     * The action runs before dismiss, so it still sees an attached dialog; a missing room or
     * activity skips both the action and the dismiss.
     */
    public ClickListener<BottomMenuItem> itemClickListener = new ClickListener<BottomMenuItem>() {
        @Override
        public void onClick(BottomMenuItem model, int tag) {
            if (chatRoom == null || getActivity() == null) {
                return;
            }

            // Items without their own action fall back to the no-op action
            BottomMenuItem.MenuAction action = model.action;
            (action == null ? NoOpMenuAction.INSTANCE : action).onMenuClick(chatRoom, BottomMenuDialog.this);
            dismiss();
        }
    };

    public static final class Builder {
        public View.OnClickListener clickListener;
        public MenuAction action;
        public boolean owner;
        public boolean dalabaEnabled;
        public ChatRoom chatRoom;
        public boolean host;
        public boolean operable;
        public boolean actionViewVisible;

        public Builder fromView(ChatRoomView chatRoomView) {
            this.owner = chatRoomView.isRoomOwner();
            this.host = chatRoomView.isRoomHost();
            this.chatRoom = chatRoomView.getChatRoomObj();
            this.dalabaEnabled = UserSession.INSTANCE.getBoolean("enable_dalaba_send", false);
            // Operable if the room is hidden or the viewer is owner, host or seated; for example,
            // a plain listener on a seat gets true, and one off seat in a visible room gets false.
            this.operable = (chatRoomView.getChatRoomObj() != null && chatRoomView.getChatRoomObj().hidden)
                    || chatRoomView.isRoomOwner() || chatRoomView.isRoomHost() || chatRoomView.isMeOnSeat();

            View tipView = chatRoomView.getActionViewHelper().actionTip;
            // INVISIBLE and GONE both count as not visible, as does a missing tip view.
            this.actionViewVisible = tipView != null && tipView.getVisibility() == View.VISIBLE;
            return this;
        }
    }

    /**
     * The listener is set before the items are added, so every row it binds can report clicks.
     */
    public void bindGroup(final RecyclerView rv, List<BottomMenuItem> menuItems) {
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        BottomMenuAdapter adapter = new BottomMenuAdapter();
        adapter.listener = itemClickListener;
        rv.setAdapter(adapter);
        adapter.addAll(menuItems);
    }

    public List<BottomMenuItem> loadMenuItems(int gravity) {
        List<BottomMenuItem> menuItems = new ArrayList<>();
        // Without a room, every grid gets an empty list and no provider is created.
        if (chatRoom == null) {
            return menuItems;
        }

        // Owner wins over host: an owner who is also host gets FullMenuProvider(true,
        // hasActionView); a host who is not owner gets DefaultMenuProvider; anyone else gets
        // MinimalMenuProvider.
        if (menuProvider == null) {
            if (isOwner) {
                menuProvider = new FullMenuProvider(isHost, hasActionView);
            } else {
                if (isHost) {
                    menuProvider = new DefaultMenuProvider(hasActionView);
                } else {
                    menuProvider = new MinimalMenuProvider();
                }
            }
        }

        // For non-owners the dividers keep whatever visibility the layout gives them.
        if(isOwner) {
            binding.topDividerView.setVisibility(View.VISIBLE);
            binding.bottomDividerView.setVisibility(View.VISIBLE);
        }

        // A room mode of 1 is taken as sofa mode and passed to the provider.
        boolean isSofaMode = (1 == ChatRoomFloatManager.getInstance().getRoomMode());
        menuItems.addAll(menuProvider.getMenuItems(chatRoom, isSofaMode, canOperate, gravity));
        return menuItems;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.dialog_bottom_menu, container, false);
        RecyclerView group1 = view.findViewById(ViewIds.rv_bottom_menu_group1);
        RecyclerView group2 = view.findViewById(ViewIds.rv_bottom_menu_group2);
        RecyclerView group3 = view.findViewById(ViewIds.rv_bottom_menu_group3);

        View divider1 = view.findViewById(ViewIds.view_divider1);
        View divider2 = view.findViewById(ViewIds.view_divider2);

        // Fails fast, naming the first missing view in the order group1, group2, group3, divider1,
        // divider2.
        if (group1 == null || group2 == null || group3 == null || divider1 == null || divider2 == null) {
            int missingId = group1 == null ? ViewIds.rv_bottom_menu_group1
                    : group2 == null ? ViewIds.rv_bottom_menu_group2
                    : group3 == null ? ViewIds.rv_bottom_menu_group3
                    : divider1 == null ? ViewIds.view_divider1
                    : ViewIds.view_divider2;
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Must come before the loadMenuItems calls below, because those read binding's divider
        // views.
        binding = new DualListBinding((LinearLayout) view, group1, group2, group3, divider1, divider2);
        // Each grid asks the same provider, with the gravity selecting which items go to that
        // grid.
        bindGroup(group1, loadMenuItems(Gravity.TOP));
        bindGroup(binding.secondListView, loadMenuItems(Gravity.CENTER));
        bindGroup(binding.thirdListView, loadMenuItems(Gravity.BOTTOM));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Anchors the window at the bottom, spans the full screen width, and removes background,
        // animation and dimming.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            window.setBackgroundDrawable(null);
            window.setWindowAnimations(0);
            window.setDimAmount(0);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = DeviceInfo.getScreenWidth();
            window.setAttributes(params);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * A marker type with no methods; the Builder only carries it through to the dialog's
     * menuAction field.
     */
    public interface MenuAction {}
}
