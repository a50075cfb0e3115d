/*
 * Maps account levels to fixed integer codes from -1 to 11, read through getValue.
 */
package com.misavex.tadbirsoapp.enums;

public enum AccountType {
    ACC_NONE(-1), //حسابی یافت نشد
    ACC_GROUP(0),
    ACC_KOL(1),
    ACC_AUX(2),
    ACC_DETAIL(3),
    ACC_T1(4),
    ACC_T2(5),
    ACC_T3(6),
    ACC_T4(7),
    ACC_T5(8),
    ACC_T6(9),
    ACC_T7(10),
    ACC_T8(11);

    /**
     * Set only by the constructor; each constant keeps its declared code.
     */
    private int Value;

    AccountType(int value) {
        Value = value;
    }

    public int getValue() {
        return Value;
    }

}
