package com.misavex.tadbirsoapp.enums;

/**
 * Index of each sales-order right in the access-right string, where '1' grants it.
 */
public enum SORightPos {
    APPEND(0),
    MODIFY(1),
    DELETE(2),
    PRINT(3),
    APPEND_ARTICLE(4),
    MODIFY_ARTICLE(5),
    DELETE_ARTICLE(6);

    private final int Value;

    SORightPos(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }
}
