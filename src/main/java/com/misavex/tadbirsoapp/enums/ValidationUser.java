/*
 * User validation codes from 1 to 6; no constant uses 0. getValidation returns the code.
 */
package com.misavex.tadbirsoapp.enums;

public enum ValidationUser {
    INVALID_VERSION(1),
    INVALID_USERNAME(2),
    INVALID_PASSWORD(3),
    INVALID_MOBILE_ACCESS(4),
    ACCESS_DENIED(5),
    INVALID_FPID(6);

    private int validation;

    ValidationUser(int validation) {
        this.validation = validation;
    }

    public int getValidation() {
        return this.validation;
    }
}
