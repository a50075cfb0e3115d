/*
 * Names subscribers by a string that is returned from toString.
 */
package com.misavex.tadbirsoapp.enums;

public enum SubscriberName {
    POSTED_SO("POSTED_SO"),
    POSTED_PREFACTOR("POSTED_PREFACTOR");

    private final String strSubscriberName;

    SubscriberName(String strSubscriberName) {
        this.strSubscriberName = strSubscriberName;
    }

    /**
     * Returns the stored string, which matches name() for both constants, so toString and name()
     * give the same key.
     */
    @Override
    public String toString() {
        return strSubscriberName;
    }
}
