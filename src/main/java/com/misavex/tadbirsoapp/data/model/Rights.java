/*
 * Stores one access right for each user group, subsystem and form, keyed by all three ids in
 * __Rights__. Room fills it through its setters, and Gson fills it straight from the JSON keys of
 * the same names.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The access right of a user group to one form of a subsystem.
 */
@Entity(tableName = "__Rights__", primaryKeys = {"ugId", "SubSystem", "FormId"})
public class Rights implements Serializable {

    @Expose
    @ColumnInfo (name = "ugId")
    @SerializedName (value = "ugId")
    private int ugId;

    @Expose
    @ColumnInfo (name = "SubSystem")
    @SerializedName (value = "SubSystem")
    private int SubSystem;

    @Expose
    @ColumnInfo (name = "FormId")
    @SerializedName (value = "FormId")
    private int FormId;

    // This is the only non-key column. A second row for the same ugId, SubSystem and FormId
    // conflicts with the first, so each triple holds a single accessRight string.
    @Expose
    @ColumnInfo (name = "accessRight")
    @SerializedName (value = "accessRight")
    private String accessRight;

    public Rights() {
    }

    public int getUgId() {
        return ugId;
    }

    public int getSubSystem() {
        return SubSystem;
    }

    public int getFormId() {
        return FormId;
    }

    public String getAccessRight() {
        return accessRight;
    }

    public void setUgId(int ugId) {
        this.ugId = ugId;
    }

    public void setSubSystem(int SubSystem) {
        this.SubSystem = SubSystem;
    }

    public void setFormId(int FormId) {
        this.FormId = FormId;
    }

    public void setAccessRight(String accessRight) {
        this.accessRight = accessRight;
    }
}
