package com.misavex.tadbirsoapp.enums;

/**
 * Subsystem ids of the server's rights table (__Rights__.SubSystem), images and event log.
 */
public enum SubsystemsId {
    SALESPURCHASE_SYS(1),
    INVENTORY_SYS(2);

    private final int Value;

    SubsystemsId(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
