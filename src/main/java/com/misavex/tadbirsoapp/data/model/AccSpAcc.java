/*
 * Room entity and Gson model for one row of the __AccSpAcc__ table, joining a SpId to an account
 * id within one fiscal period.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links a special account id (see SpAccId) to an account.
 */
@Entity(tableName = "__AccSpAcc__", primaryKeys = {"SpId", "FPId"})
public class AccSpAcc implements Serializable {

    // Together with FPId it forms the primary key, so each SpId has at most one row per fiscal
    // period.
    @Expose
    @ColumnInfo (name = "SpId")
    @SerializedName (value = "SpId")
    private int SpId;

    // Not part of the key and may be null; the account id is held as a String, not an int.
    @Expose
    @ColumnInfo (name = "AccId")
    @SerializedName (value = "AccId")
    private String AccId;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    // Room and Gson build instances through this no-argument constructor and then fill the fields.
    public AccSpAcc() {
    }

    public int getSpId() {
        return SpId;
    }

    public String getAccId() {
        return AccId;
    }

    public int getFPId() {
        return FPId;
    }

    public void setSpId(int SpId) {
        this.SpId = SpId;
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
