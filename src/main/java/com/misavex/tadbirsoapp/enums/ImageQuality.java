/*
 * Three quality levels with ascending codes 0 to 2, exposed through the final quality field.
 */
package com.misavex.tadbirsoapp.enums;

public enum ImageQuality {
    LOW_QUALITY(0),
    MEDIUM_QUALITY(1),
    HIGH_QUALITY(2);

    private final int quality;

    ImageQuality(int quality) {
        this.quality = quality;
    }

    public int getQuality() {
        return quality;
    }
}
