package com.brivotec.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * The check-in campaign as app.parser.ChatCheckInTaskParser reads it: its start and end (name,
 * description), the days checked in so far (progress) and its days (items).
 */
public class ChatCheckInTask {

    public String name = "";
    public String description = "";
    public int progress;
    public final List<ChatCheckInItem> items = new ArrayList<>();
}
