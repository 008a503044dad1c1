package app.user.model;

import org.json.JSONObject;

/**
 * A user's level as the level API returns it: the level and the next one, the experience inside
 * the current level (levelExp of nextLevelExp), today's experience against the daily limit (exp of
 * expMax), the ways to earn more, and the send rights the level unlocks.
 */
public class UserLevel {

    public int level;
    public int nextLevel;
    public int levelExp;
    public int nextLevelExp;
    public int exp;
    public int expMax;
    public JSONObject ways;
    public boolean enablePicSend;
    public boolean enableDalabaSend;
}
