/*
 * Lists the prefactor screen modes, each with a fixed integer code returned by getValue.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

public enum PrefactorMode {
    NEW(0),
    EDIT(1),
    DELETE(2),
    REVIEW(-1);

    private final int value;

    PrefactorMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
