package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A setting value, keyed by the pair (_id, UserId) so that one option id can hold a separate
 * value for each user.
 */
@Entity(tableName = "__Options__", primaryKeys = {"_id", "UserId"})
public class Option implements BaseColumns, Serializable {

    @Expose
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "OptionVal")
    @SerializedName (value = "OptionVal")
    private String OptionVal;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    public Option() {
    }

    public int getId() {
        return Id;
    }

    public String getOptionVal() {
        return OptionVal;
    }

    public int getUserId() {
        return UserId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setOptionVal(String OptionVal) {
        this.OptionVal = OptionVal;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }
}
