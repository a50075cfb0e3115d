package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * When a table was last synced and how many rows it got.
 */
@Entity(tableName = "__TablesStatus__")
public class TablesStatus implements BaseColumns, Serializable {

    /**
     * Room generates Id when a row is inserted with 0. Nothing else in the entity is unique, so
     * several rows may share the same TableName and FPId.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "TableName")
    @SerializedName (value = "TableName")
    private String TableName;

    @Expose
    @ColumnInfo (name = "EnglishName")
    @SerializedName (value = "EnglishName")
    private String EnglishName;

    @Expose
    @ColumnInfo (name = "PersianName")
    @SerializedName (value = "PersianName")
    private String PersianName;

    /**
     * LastUpdateDate is stored as a String rather than a Date, so it needs no type converter but
     * is compared as text. Sorting by it is chronological only if every writer uses the same
     * fixed-width, year-first format.
     */
    @Expose
    @ColumnInfo (name = "LastUpdateDate")
    @SerializedName (value = "LastUpdateDate")
    private String LastUpdateDate;

    /**
     * LastUpdateRowCount is an int, so it holds counts up to 2147483647.
     */
    @Expose
    @ColumnInfo (name = "LastUpdateRowCount")
    @SerializedName (value = "LastUpdateRowCount")
    private int LastUpdateRowCount;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public TablesStatus() {
    }

    public int getId() {
        return Id;
    }

    public String getTableName() {
        return TableName;
    }

    public String getEnglishName() {
        return EnglishName;
    }

    public String getPersianName() {
        return PersianName;
    }

    public String getLastUpdateDate() {
        return LastUpdateDate;
    }

    public int getLastUpdateRowCount() {
        return LastUpdateRowCount;
    }

    public int getFPId() {
        return FPId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public void setEnglishName(String EnglishName) {
        this.EnglishName = EnglishName;
    }

    public void setPersianName(String PersianName) {
        this.PersianName = PersianName;
    }

    public void setLastUpdateDate(String LastUpdateDate) {
        this.LastUpdateDate = LastUpdateDate;
    }

    public void setLastUpdateRowCount(int LastUpdateRowCount) {
        this.LastUpdateRowCount = LastUpdateRowCount;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
