package com.brivotec.domain;

/**
 * The price of a barrage (danmu) message in a chat room: the barrage kind to send (danmuId) and
 * the coins one message costs (price). A price of 0 means barrages are not offered.
 */
public class ChatBarragePrice {

    public int danmuId;
    public int price;
}
