/*
 * Reads a package pricing response into one RoomState. The "call_price" array becomes Slot objects
 * in members, "pkg" becomes Profile objects in slots, and "topic" becomes Invite objects in
 * invites. For call prices and topics, the entry flagged as default is also stored in owner and
 * invite. Without a "data" object the RoomState keeps only its own defaults.
 */
package app.parser;

import app.room.model.Invite;
import app.room.model.Profile;
import app.room.model.RoomState;
import app.room.model.Slot;
import net.valnelor.list.BaseParser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PkgPriceParser extends BaseParser {
    @Override
    public Object parseObject(JSONObject obj) {
        RoomState roomState = new RoomState();
        // The incoming object must be non-null; only its "data" child may be missing.
        JSONObject data = obj.optJSONObject("data");
        if (data != null) {
            roomState.notice = data.optString("pkg_description");
            JSONArray jsonArray = data.optJSONArray("call_price");
            if (jsonArray != null) {
                ArrayList<Slot> callPrices = new ArrayList<>();
                JSONObject object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.optJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    Slot slot = new Slot();
                    slot.active = object.optBoolean("default");
                    slot.level = object.optInt("id");
                    slot.seatCount = object.optInt("price");
                    slot.label = object.optString("title");
                    callPrices.add(slot);
                    // Each default entry overwrites owner, so the last one in array order wins.
                    // For example, defaults false, true, true at ids 1, 2, 3 leave owner as the
                    // slot with level 3. With no default, owner stays unset.
                    if (slot.active) {
                        roomState.owner = slot;
                    }
                }
                // A list is assigned only when its array exists, so a missing array leaves the
                // field as RoomState set it, while an empty array gives an empty list.
                roomState.members = callPrices;
            }

            jsonArray = data.optJSONArray("pkg");
            if (jsonArray != null) {
                ArrayList<Profile> pkgs = new ArrayList<>();
                JSONObject object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.optJSONObject(i);
                    if (object == null) {
                        continue;
                    }

                    Profile pkg = new Profile();
                    pkg.seat = object.optInt("id");
                    pkg.rank = object.optInt("level_min");
                    pkg.score = object.optInt("level_max");
                    pkg.nickname = object.optString("level_title");
                    // Each package keeps its level range in rank and score, its count in duration
                    // and its reward amount in total; the title and icon strings go into nickname,
                    // avatar, country and tag.
                    pkg.duration = object.optInt("num");
                    pkg.avatar = object.optString("num_title");
                    pkg.total = object.optInt("reward");
                    pkg.country = object.optString("reward_icon");
                    pkg.tag = object.optString("reward_title");
                    pkgs.add(pkg);
                }
                roomState.slots = pkgs;
            }

            jsonArray = data.optJSONArray("topic");
            if (jsonArray != null) {
                ArrayList<Invite> topics = new ArrayList<>();
                JSONObject object;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = jsonArray.optJSONObject(i);
                    if (object == null) {
                        continue;
                    }

                    Invite invite = new Invite();
                    invite.accepted = object.optBoolean("default");
                    invite.code = object.optInt("id");
                    invite.reason = object.optString("title");
                    topics.add(invite);
                    // The same last-default-wins rule as for call prices applies here.
                    if (invite.accepted) {
                        roomState.invite = invite;
                    }
                }
                roomState.invites = topics;
            }
        }

        return roomState;
    }
}
