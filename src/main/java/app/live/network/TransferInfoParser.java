/*
 * Maps a JSON object onto a new TransferInfo: permission goes to completed and balance goes to
 * progress.
 */
package app.live.network;

import com.brivotec.network.domain.TransferInfo;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public final class TransferInfoParser implements ResponseParser {

    public static final TransferInfoParser INSTANCE = new TransferInfoParser();

    @Override
    public final Object parse(Object json) {
        JSONObject jsonObject = (JSONObject) json;
        TransferInfo transferInfo = new TransferInfo();
        // A null input still returns a TransferInfo with default field values, never null.
        if (jsonObject != null) {
            transferInfo.completed = jsonObject.optBoolean("permission");
            transferInfo.progress = jsonObject.optInt("balance");
        }

        return transferInfo;
    }
}
