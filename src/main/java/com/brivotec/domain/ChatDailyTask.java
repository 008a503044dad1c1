package com.brivotec.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The daily task board as app.parser.ChatDailyTaskParser reads it: the daily, game and novice
 * task lists (tasks, bonusTasks, completedTasks), the combo (maxProgress), when the board resets
 * (resetTime), the days checked in (totalPoints), whether check-in is open (finished) and the
 * crystals earned (progress).
 */
public class ChatDailyTask {

    public List<ChatDailyTaskItem> tasks = new ArrayList<>();
    public List<ChatDailyTaskItem> bonusTasks = new ArrayList<>();
    public List<ChatDailyTaskItem> completedTasks = new ArrayList<>();
    public int maxProgress;
    public long resetTime;
    public int totalPoints;
    public boolean finished;
    public int progress;
}
