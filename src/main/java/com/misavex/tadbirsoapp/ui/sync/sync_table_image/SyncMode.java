/*
 * Three states of a sync run, each paired with a fixed int from getValue.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image;

public enum SyncMode {

    UPDATING(-1), //در حال بروزرسانی
    FAILD(0), //خطا
    SUCCESS(1);

    private int Value;

    SyncMode(int value) {
        Value = value;
    }
    public int getValue() {
        return Value;
    }

}
