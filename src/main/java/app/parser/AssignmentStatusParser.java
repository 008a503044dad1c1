package app.parser;

import core.app.common.domain.assignment.AssignmentInfo;
import net.valnelor.list.BaseParser;

import org.json.JSONObject;

public class AssignmentStatusParser extends BaseParser {
    @Override
    public Object parseObject(JSONObject obj) {
        // An AssignmentInfo is always returned. It is filled only when status equals "ok" in any
        // letter case and a data object is present.
        AssignmentInfo info = new AssignmentInfo();
        String status = obj.optString("status");
        if ("ok".equalsIgnoreCase(status)) {
            JSONObject data = obj.optJSONObject("data");
            if (data != null) {
                info.assignmentId = data.optInt("assignment_id");
                info.elapsedSeconds = data.optInt("duration", -1);
                info.onlineNum = data.optInt("online_num");
                info.totalNum = data.optInt("total_num");
                info.price = data.optInt("assignment_price");
                info.callType = data.optString("call_type");
            }
        }
        return info;
    }
}
