package com.misavex.tadbirsoapp.enums;

/**
 * File kinds the app saves; getType is the extension with its dot.
 */
public enum FileType {
    PDF(".pdf");

    private final String type;

    FileType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
