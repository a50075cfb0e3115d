package com.misavex.tadbirsoapp.enums;

/**
 * How a document screen is opened. NEW's value, 0, is also the id passed for a document not yet saved.
 */
public enum Mode {
    NEW(0),
    EDIT(1),
    REVIEW(2);

    private final int Value;

    Mode(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
