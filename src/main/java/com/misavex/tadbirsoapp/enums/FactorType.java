package com.misavex.tadbirsoapp.enums;

/**
 * Kind of an SP factor, stored in SPStatus.FactorType and sent to the server. SP_NONE marks a sales order.
 */
public enum FactorType {
    SP_NONE(0),
    SP_PURCHASE(1),
    SP_SALES(2),
    SP_P_RETURN(3),
    SP_S_RETURN(4),
    SP_PRESALES(5);

    private final int Value;

    FactorType(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
