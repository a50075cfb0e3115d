package com.misavex.tadbirsoapp.enums;

/**
 * Form ids of the server's rights table (__Rights__.FormId) and event log, one per document kind.
 */
public enum FormId {
    SP_PURCHASE(1),
    SP_SALES(2),
    SP_P_RETURN(3),
    SP_S_RETURN(4),
    SP_PRESALES(5),
    SPF_SALESORDER(6);

    private final int Value;

    FormId(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
