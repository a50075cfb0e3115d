package com.misavex.tadbirsoapp.enums;

/**
 * Form ids of the inventory subsystem; images of merchandise are stored under INF_MERCHANDISE.
 */
public enum StockForm {
    INF_MERCHANDISE(2);

    private final int Value;

    StockForm(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
