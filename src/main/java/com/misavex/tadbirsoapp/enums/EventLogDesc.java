package com.misavex.tadbirsoapp.enums;

/**
 * What a document insert or delete writes to the server's event log.
 */
public enum EventLogDesc {
    INSERT_SPF_SALESORDER(1),
    DELETE_SPF_SALESORDER(2),
    INSERT_SP_PRESALES(3),
    DELETE_SP_PRESALES(4);

    private final int Value;

    EventLogDesc(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
