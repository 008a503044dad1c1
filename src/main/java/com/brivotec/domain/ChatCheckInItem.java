package com.brivotec.domain;

/**
 * One day of the daily check-in calendar, as app.parser.ChatCheckInItemParser reads it: its
 * reward (title is the reward type, subtitle its icon url, reward the default icon, points the
 * count), the streak length and unit (streak, tag), and whether it was received (claimed) or can
 * be taken now (bonus). bonusPoints is the combo multiplier. The check-in screens fill the rest
 * for the day being checked in.
 */
public class ChatCheckInItem {

    public String title = "";
    public String subtitle = "";
    public boolean claimed;
    public boolean bonus;
    public int points;
    public int streak;
    public String tag = "";
    public String reward = "";
    public int bonusPoints = 1;
    /** Reward kind of a check-in result, e.g. "crystal". */
    public String type = "";
    public String taskId = "";
    public int day = 1;
    public int rewardCount;
    public String rewardInfo = "";
    public boolean canCheckIn;
    public boolean checkedIn;
}
