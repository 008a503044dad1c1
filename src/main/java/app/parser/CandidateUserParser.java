/*
 * Builds a list of users from a response by reading the data.candidates array and passing each
 * element to the inherited addUserOrAd, which decides what gets added to the list.
 */
package app.parser;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CandidateUserParser extends UserListParser2 {
    @Override // net.valnelor.parse.ResponseParser
    public List<User> parse(JSONObject json) {
        ArrayList<User> arrayList = new ArrayList<>();
        if (json != null) {
            JSONObject data = json.optJSONObject("data");
            // A missing data object returns the empty list, and so do a null json and a missing
            // candidates array.
            if (data == null) {
                return arrayList;
            }
            JSONArray candidateArray = data.optJSONArray("candidates");
            if (candidateArray != null) {
                for (int i = 0; i < candidateArray.length(); i++) {
                    addUserOrAd(arrayList, candidateArray.optJSONObject(i));
                }
            }
        }
        return arrayList;
    }
}
