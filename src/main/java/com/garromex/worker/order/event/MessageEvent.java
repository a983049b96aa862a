package com.garromex.worker.order.event;

/**
 * Posted on EventBus when a push notification arrives. extra holds the notification's extras as
 * JSON (such as {"action":"user_auth_notice"}), or null when there are none.
 */
public class MessageEvent {
    public String extra;

    public MessageEvent() {
    }

    public MessageEvent(String extra) {
        this.extra = extra;
    }
}
