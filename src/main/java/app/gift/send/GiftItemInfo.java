/*
 * Carries one gift history row's count, name and image URL; the constructor's index argument has
 * no field.
 */
package app.gift.send;

public class GiftItemInfo {

    public int count;
    public String name;
    public String imageUrl;

    public GiftItemInfo() {

    }

    public GiftItemInfo(int index, int count, String name, String imageUrl) {
        this.count = count;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
