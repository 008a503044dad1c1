package app.social;


import kotlin.jvm.internal.Intrinsics;
public final class FamilyExpReward {
    public int iconRes;
    /** String resource of the row's title on the family experience screen. */
    public int titleRes;
    /** Experience points of the row's reward: the progress bar's max and the number its badges show. */
    public long pointMax;
    /** Key of the reward's progress in the daily experience progress response. */
    public String nameKey;

    /**
     * The iconRes, titleRes, pointMax and nameKey fields play no part in equals, hashCode or toString; toString always returns one
     * fixed string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FamilyExpReward) {
                if (Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "FamilyExpReward(iconRes=0, titleRes=0, nameKey=null)";
    }
}
