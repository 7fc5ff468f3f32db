/*
 * Holds a single int, which is 0 until setEventType is called. Posters set it before posting, and
 * subscribers branch on getEventType.
 */
package net.altenex.oa.visit.ui.doormain.model;

/**
 * Event posted on RxBus between the screens; eventType tells what happened (see the switch of
 * each subscriber).
 */
public class EventTransferModel {

    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
