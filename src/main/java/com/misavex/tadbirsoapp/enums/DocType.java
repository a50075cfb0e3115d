/*
 * Two document kinds with integer codes 0 and 1, read through getValue.
 */
package com.misavex.tadbirsoapp.enums;

public enum DocType {
    SALESORDER(0),
    SPFACTOR(1);

    private int Value;

    DocType(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
