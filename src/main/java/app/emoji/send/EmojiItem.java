/*
 * Models one emoji entry: name, image URL, SVGA animation URL and greeting text. It is filled
 * either by Gson through the serialized names or by parseList from a JSON array. Identity is the
 * name alone, since equals and hashCode both use only it.
 */
package app.emoji.send;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmojiItem {
    @SerializedName("name")
    public String name = "";
    @SerializedName("image")
    public String imageUrl = "";
    @SerializedName("svga")
    public String svgaUrl = "";
    @SerializedName("greet")
    public String greetText = "";

    public EmojiItem() {
    }

    public static List<EmojiItem> parseList(JSONArray array) {
        List<EmojiItem> emojiList = new ArrayList<>();
        // A null or empty array gives an empty list. A non-object element still yields an item
        // with empty fields, so the list length always matches the array.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject jo = array.optJSONObject(i);
                EmojiItem emoji;
                if (jo != null) {
                    // Missing keys become empty strings rather than null.
                    String name = jo.optString("name");
                    String image = jo.optString("image");
                    String svga = jo.optString("svga");
                    String greet = jo.optString("greet");
                    emoji = new EmojiItem(name, image, svga,greet);
                } else {
                    emoji = new EmojiItem();
                }
                emojiList.add(emoji);
            }
        }
        return emojiList;
    }

    public EmojiItem(String name, String imageUrl, String svgaUrl,String greetText) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.svgaUrl = svgaUrl;
        this.greetText = greetText;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof EmojiItem)) {
            return false;
        }
        EmojiItem another = (EmojiItem) obj;
        // Two items with the same name are equal even when their URLs or greeting differ.
        return this.name.equals(another.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31;
    }
}
