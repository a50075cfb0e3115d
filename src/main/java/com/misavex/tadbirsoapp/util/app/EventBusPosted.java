/*
 * A pair of a subscriber name and a SubscriberEvent, carried as an event message. Both values are
 * set once in the constructor through private setters and are only read after that.
 */
package com.misavex.tadbirsoapp.util.app;

import com.misavex.tadbirsoapp.enums.SubscriberEvent;

public class EventBusPosted {
    /**
     * No check is made; a null name or event is stored just as it is given.
     */
    private SubscriberEvent subscriberEvent;
    private String subscriberName;

    //////////////////////////////////////
    //============ constructor =========
    //////////////////////////////////////
    public EventBusPosted(String subscriberName, SubscriberEvent subscriberEvent) {
        setSubscriberName(subscriberName);
        setSubscriberEvent(subscriberEvent);
    }

    //////////////////////////////////////
    //============ getSubscriberEvent & setSubscriberEvent =========
    //////////////////////////////////////
    private void setSubscriberEvent(SubscriberEvent subscriberEvent) {
        this.subscriberEvent = subscriberEvent;
    }

    private void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }

    public SubscriberEvent getSubscriberEvent() {
        return subscriberEvent;
    }

    public String getSubscriberName() {
        return subscriberName;
    }
}
