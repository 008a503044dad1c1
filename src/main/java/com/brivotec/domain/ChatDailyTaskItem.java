package com.brivotec.domain;

/**
 * One task of the daily task board as app.parser.ChatDailyTaskItemParser reads it: actionUrl is
 * the task id, icon its deep link, link its icon, title its text, reward the task type, subtitle
 * and type the reward icon and count; required says the reward can be taken, done that the task
 * is finished, sortOrder is the combo it was read with.
 */
public class ChatDailyTaskItem {

    public String actionUrl = "";
    public boolean required;
    public String icon = "";
    public String title = "";
    public boolean done;
    public String link = "";
    public int reward;
    public String subtitle = "";
    public int type;
    public int sortOrder;
}
