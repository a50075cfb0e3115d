/*
 * Three client subsystems with codes 1, 2 and 3, returned by getValue.
 */
package com.misavex.tadbirsoapp.enums;

public enum SubsystemUserAccess {
    WINDOWS_APP(1),
    WEB_APP(2),
    MOBILE_APP(3);

    private int subsystem;

    SubsystemUserAccess(int subsystem) {
        this.subsystem = subsystem;
    }

    public int getValue() {
        return this.subsystem;
    }

}
