/*
 * Adapter for user lists whose row holder depends on a mode fixed at construction: a user whose id
 * is the JOIN_REQUEST_ID marker gets a join-request tip row, and every other user gets the common
 * user layout with the holder class chosen by the mode.
 */
package app.user.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.room.userlist.ActionUserViewHolder;
import app.room.userlist.AdminListViewHolder;
import app.room.userlist.ApplyBaseViewHolder;
import app.room.userlist.ApplyListViewHolder;
import app.room.userlist.ApplyViewHolder;
import app.room.userlist.EmptyUserViewHolder;
import app.room.userlist.HostListViewHolder;
import app.room.userlist.InviteListViewHolder;
import app.room.userlist.MicAdminViewHolder;
import app.room.userlist.MicControlViewHolder;
import app.room.userlist.PlainUserViewHolder;
import app.room.userlist.RejectViewHolder;
import app.room.userlist.RoomUserViewHolder;
import app.room.userlist.TipViewHolder;
import d.a.n1.recycler.ItemAdapter;
import app.ui.holder.ItemViewHolder;

public class UserListAdapter extends ItemAdapter<User, ItemViewHolder<User>> {
    /**
     * Handed to each holder as it is created.
     */
    public String searchKey = "";
    /**
     * -1 by default; only the invite-list and action-user holders receive it.
     */
    public int filterType = -1;
    /**
     * A list mode, not a RecyclerView type: it picks the holder class for every normal row.
     */
    public int viewType;


    public UserListAdapter(int viewType, String searchKey) {
        this.viewType = viewType;
        this.searchKey = searchKey;
    }

    @Override
    public int getItemViewType(int position) {
        // Only two RecyclerView types exist, 200 for the marker row and 0 for the rest; a null id
        // simply compares unequal.
        return "JOIN_REQUEST_ID".equals(this.items.get(position).id) ? 200 : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder<User> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder<User> viewHolder;
       // The parameter is the RecyclerView type from getItemViewType, while the switch below reads
       // the mode field of the same name.
       if (viewType == 200) {
           View view = this.inflate(LayoutIds.item_join_request_entry, parent);
           viewHolder = new TipViewHolder(view);
       } else {
           View view = this.inflate(LayoutIds.item_common_user, parent);
           // For example, mode 4104 builds a RoomUserViewHolder for each normal row; codes not
           // listed, such as 4099 or 4106, fall to the default.
           switch (this.viewType) {
               case 4097:
                   viewHolder = new ApplyListViewHolder(view, searchKey);
                   break;
               case 4098:
                   viewHolder = new ApplyBaseViewHolder(view, searchKey);
                   break;
               case 4100:
                   viewHolder = new InviteListViewHolder(view, searchKey, filterType);
                   break;
               case 4101:
                   viewHolder = new RejectViewHolder(view, searchKey);
                   break;
               case 4102:
                   viewHolder = new AdminListViewHolder(view, searchKey);
                   break;
               case 4103:
                   viewHolder = new ActionUserViewHolder(view, searchKey, filterType);
                   break;
               case 4104:
                   viewHolder = new RoomUserViewHolder(view, searchKey);
                   break;
               case 4105:
                   viewHolder = new MicControlViewHolder(view, searchKey);
                   break;
               case 4112:
                   viewHolder = new ApplyViewHolder(view, searchKey);
                   break;
               case 4113:
                   viewHolder = new MicAdminViewHolder(view, searchKey);
                   break;
               case 4114:
                   viewHolder = new HostListViewHolder(view, searchKey);
                   break;
               case 4115:
                   viewHolder = new PlainUserViewHolder(view, searchKey);
                   break;
               // Any unknown mode still gets a holder, so this never returns null.
               default:
                   viewHolder = new EmptyUserViewHolder(view, searchKey);
                   break;
           }
        }
        return viewHolder;
    }

}
