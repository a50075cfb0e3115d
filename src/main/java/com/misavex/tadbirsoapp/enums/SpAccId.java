/*
 * Special account ids: -1 means none; the others carry fixed codes 36 to 39, read through
 * getValue.
 */
package com.misavex.tadbirsoapp.enums;

public enum SpAccId {
    SPACC_NONE(-1),
    SPACC_TAX(36),
    SPACC_AVAREZ(37),
    SPACC_TAX_DARYAFTANI(38),
    SPACC_AVAREZ_DARYAFTANI(39);

    private int Value;

    SpAccId(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }

}
