/*
 * Pairs a subscriber name with a SubscriberEvent in one mutable value object.
 */
package com.misavex.tadbirsoapp.util;

import com.misavex.tadbirsoapp.enums.SubscriberEvent;

public class EventBusPosted {

    private String subscriberName;
    private SubscriberEvent subscriberEvent;

    public EventBusPosted(String subscriberName, SubscriberEvent subscriberEvent)
    {
        // The constructor goes through the setters, so both fields can also be changed later by
        // anyone holding the object.
        setSubscriberName(subscriberName);
        setSubscriberEvent(subscriberEvent);
    }

    public SubscriberEvent getSubscriberEvent() {
        return subscriberEvent;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public void setSubscriberEvent(SubscriberEvent subscriberEvent) {
        this.subscriberEvent = subscriberEvent;
    }

    public void setSubscriberName(String subscriberName) {
        this.subscriberName = subscriberName;
    }
}
