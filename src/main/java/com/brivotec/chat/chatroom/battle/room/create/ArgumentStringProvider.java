/*
 * Supplies one string argument of a RoomBattleCreatorDialogFragment on demand, and backs that
 * dialog's lazy room id and match mode.
 */
package com.brivotec.chat.chatroom.battle.room.create;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads a string argument of the owning dialog: kind 0 is the room id, kind 1 the match mode.
 */
public final class ArgumentStringProvider extends Lambda<String> implements Function0<String> {
    /**
     * Selects the argument key; any value other than 0 or 1 makes invoke throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Must be a RoomBattleCreatorDialogFragment, because invoke casts it.
     */
    public final Object owner;

    @Override
    public final String invoke() {
        int kind = this.kind;
        // Returned when the fragment has no arguments or the key maps to null.
        String result = "";
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Bundle arguments = ((RoomBattleCreatorDialogFragment) this.owner).getArguments();
            if (arguments != null) {
                String value = arguments.getString("match_mode", "");
                if (value != null) {
                    result = value;
                }
            }
            return result;
        }
        Bundle arguments = ((RoomBattleCreatorDialogFragment) this.owner).getArguments();
        if (arguments != null) {
            String value = arguments.getString("room_id", "");
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    public ArgumentStringProvider(int kind, Object owner) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
