package com.brivotec.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivotec.user.domain.User;

import app.chat.list3.ChatContactComparator;

/**
 * One private conversation of the chat list: the signed-in user (owner) and the other person
 * (peer), with the summary the list shows. It is stored in the chat_contact table
 * (app.chat.db.ChatContactTable) and handed to the chat screen as a Parcelable.
 *
 * The field names are the ones the callers use; legacyType holds the unread count and legacyCount
 * the row kind (its content type; -1 and -2 mark the pinned placeholder rows of the list).
 */
public class ChatContact implements Parcelable, Comparable<ChatContact> {

    public static final Creator<ChatContact> CREATOR = new Creator<ChatContact>() {
        @Override
        public ChatContact createFromParcel(Parcel in) {
            return new ChatContact(in);
        }

        @Override
        public ChatContact[] newArray(int size) {
            return new ChatContact[size];
        }
    };

    /** The other person of the conversation. */
    public User peer;
    /** The signed-in user the conversation belongs to. */
    public User owner;
    /** Text of the last message shown in the list. */
    public String remark = "";
    /** Content type of the row; -1 and -2 mark placeholder rows. */
    public int legacyCount;
    /** Time of the last message (ms). */
    public long timestamp;
    /** Number of unread messages. */
    public int legacyType;
    /** Flag text of the conversation (stored in the flag column). */
    public String lastMessage = "";
    /** Type of the last message. */
    public String lastMessageId = "";

    public ChatContact() {
    }

    protected ChatContact(Parcel in) {
        peer = in.readParcelable(User.class.getClassLoader());
        owner = in.readParcelable(User.class.getClassLoader());
        remark = in.readString();
        legacyCount = in.readInt();
        timestamp = in.readLong();
        legacyType = in.readInt();
        lastMessage = in.readString();
        lastMessageId = in.readString();
    }

    /** The conversation of owner with peer. */
    public static ChatContact between(User owner, User peer) {
        ChatContact contact = new ChatContact();
        contact.owner = owner;
        contact.peer = peer;
        return contact;
    }

    /** Same as between(owner, peer). */
    public static ChatContact create(User owner, User peer) {
        return between(owner, peer);
    }

    /** Same as between(owner, peer). */
    public static ChatContact fromUsers(User owner, User peer) {
        return between(owner, peer);
    }

    /** The conversation of the user with id ownerId (only the id is known) with peer. */
    public static ChatContact from(String ownerId, User peer) {
        User owner = new User();
        owner.id = ownerId;
        return between(owner, peer);
    }

    /**
     * The conversation opened from a friend request the signed-in user received: the receiver
     * owns it, the sender is the peer.
     */
    public static ChatContact fromFriendRequest(NewFriendRequest request) {
        return between(request.receiver, request.sender);
    }

    /** Same as fromFriendRequest(request). */
    public static ChatContact fromRequest(NewFriendRequest request) {
        return fromFriendRequest(request);
    }

    /** Two contacts are the same conversation when owner and peer ids match. */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatContact)) {
            return false;
        }
        ChatContact other = (ChatContact) obj;
        return sameId(owner, other.owner) && sameId(peer, other.peer);
    }

    @Override
    public int hashCode() {
        String ownerId = owner != null ? owner.id : null;
        String peerId = peer != null ? peer.id : null;
        return (ownerId != null ? ownerId.hashCode() : 0) * 31 + (peerId != null ? peerId.hashCode() : 0);
    }

    /**
     * The chat list's order (ChatContactComparator): the pinned rows (legacyCount -1, then -2)
     * first, then the newest conversation first. SortedListCallback sorts loaded contacts by it.
     */
    @Override
    public int compareTo(ChatContact other) {
        return ChatContactComparator.INSTANCE.compare(this, other);
    }

    private static boolean sameId(User a, User b) {
        String idA = a != null ? a.id : null;
        String idB = b != null ? b.id : null;
        return idA != null ? idA.equals(idB) : idB == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(peer, flags);
        dest.writeParcelable(owner, flags);
        dest.writeString(remark);
        dest.writeInt(legacyCount);
        dest.writeLong(timestamp);
        dest.writeInt(legacyType);
        dest.writeString(lastMessage);
        dest.writeString(lastMessageId);
    }
}
