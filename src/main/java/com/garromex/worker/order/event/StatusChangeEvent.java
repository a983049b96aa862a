/*
 * EventBus message posted after a visit time is confirmed, carrying that list's order status.
 */
package com.garromex.worker.order.event;

public class StatusChangeEvent {
    public int index;

    public StatusChangeEvent(int index) {
        this.index = index;
    }
}
