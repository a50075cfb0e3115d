/*
 * Sort fields and sort directions share one code space, 0 to 7, returned by getValue.
 */
package com.misavex.tadbirsoapp.enums;

public enum SortType {
    DEFAULT(0),
    CODE(1),
    NAME(2),
    DATE(3),
    NO(4),
    REF_NO(5),
    ASCENDING(6),
    DESCENDING(7);

    private int Value;

    SortType(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
