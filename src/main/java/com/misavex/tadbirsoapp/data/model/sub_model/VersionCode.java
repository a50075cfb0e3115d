package com.misavex.tadbirsoapp.data.model.sub_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The latest app version the web service knows, as major, minor and patch numbers.
 */
public class VersionCode implements Serializable {

    @Expose
    @SerializedName (value = "Major")
    private int Major;

    @Expose
    @SerializedName (value = "Minor")
    private int Minor;

    @Expose
    @SerializedName (value = "Patch")
    private int Patch;

    public VersionCode() {
    }

    public int getMajor() {
        return Major;
    }

    public int getMinor() {
        return Minor;
    }

    public int getPatch() {
        return Patch;
    }
}
