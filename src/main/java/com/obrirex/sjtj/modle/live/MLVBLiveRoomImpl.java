package com.obrirex.sjtj.modle.live;

/**
 * Holds the JSON shapes of the live room's custom group messages, sent and parsed with Gson.
 */
public class MLVBLiveRoomImpl {

    /**
     * Envelope of a custom message; cmd is "CustomCmdMsg".
     */
    public static class CommonJson<T> {
        public String cmd;
        public T data;
    }

    /**
     * cmd is a number as text (2 joined, 3 left, ...), shown with the sender's name and msg.
     */
    public static class CustomMessage {
        public String cmd;
        public String userName;
        public String userAvatar;
        public String msg;
    }
}
