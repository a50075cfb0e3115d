/*
 * Room entity and Gson model for one appendix row. It holds a generated AppxId, the SysId, FormId,
 * SubFormId, ObjectId and ObjectFPId numbers, and file details: name, extension, title and
 * description. It also holds the user ids and name and the insert date and time as text. Every
 * field has a column and a JSON key of the same spelling, so one object moves between JSON and the
 * table with no renaming. The class has no logic: rows start empty and are filled through the
 * setters.
 */
package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An appendix (file) attached to a record on the server.
 */
@Entity(tableName = "__BinAppendix__")
public class BinAppendix implements Serializable {

    /**
     * AppxId, not Id, is the generated key. Inserting with AppxId 0 lets SQLite assign the next
     * rowid, so an object parsed from JSON that carries no AppxId gets a fresh one on insert.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "AppxId")
    @SerializedName (value = "AppxId")
    private int AppxId;

    @Expose
    @ColumnInfo (name = "SysId")
    @SerializedName (value = "SysId")
    private int SysId;

    @Expose
    @ColumnInfo (name = "FormId")
    @SerializedName (value = "FormId")
    private int FormId;

    @Expose
    @ColumnInfo (name = "SubFormId")
    @SerializedName (value = "SubFormId")
    private int SubFormId;

    @Expose
    @ColumnInfo (name = "ObjectId")
    @SerializedName (value = "ObjectId")
    private int ObjectId;

    @Expose
    @ColumnInfo (name = "ObjectFPId")
    @SerializedName (value = "ObjectFPId")
    private int ObjectFPId;

    /**
     * Plain integer column with no key, index or uniqueness, so many rows may share one Id. If the
     * JSON key Id is missing or null, Gson leaves the field at 0.
     */
    @Expose
    @ColumnInfo (name = "Id")
    @SerializedName (value = "Id")
    private int Id;

    /**
     * ImageId and ImageGuid are separate columns. Nothing in this class keeps them consistent with
     * each other, and ImageGuid may be null.
     */
    @Expose
    @ColumnInfo (name = "ImageId")
    @SerializedName (value = "ImageId")
    private int ImageId;

    @Expose
    @ColumnInfo (name = "ImageGuid")
    @SerializedName (value = "ImageGuid")
    private String ImageGuid;

    /**
     * FileName and Ext are stored apart. This class neither joins nor checks them, so code that
     * builds a file name must combine the two itself.
     */
    @Expose
    @ColumnInfo (name = "FileName")
    @SerializedName (value = "FileName")
    private String FileName;

    @Expose
    @ColumnInfo (name = "Ext")
    @SerializedName (value = "Ext")
    private String Ext;

    @Expose
    @ColumnInfo (name = "Title")
    @SerializedName (value = "Title")
    private String Title;

    @Expose
    @ColumnInfo (name = "IDesc")
    @SerializedName (value = "IDesc")
    private String IDesc;

    /**
     * UserId and AuthorizedViewUserId are independent integers. Nothing here compares them or
     * requires either to be set, so an unset value reads as 0.
     */
    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "UserName")
    @SerializedName (value = "UserName")
    private String UserName;

    @Expose
    @ColumnInfo (name = "AuthorizedViewUserId")
    @SerializedName (value = "AuthorizedViewUserId")
    private int AuthorizedViewUserId;

    @Expose
    @ColumnInfo (name = "OldAppendixNo")
    @SerializedName (value = "OldAppendixNo")
    private int OldAppendixNo;

    /**
     * IDate and ITime are kept as plain strings with no parsing or format check. An ORDER BY on
     * either column therefore sorts by text, not by calendar time.
     */
    @Expose
    @ColumnInfo (name = "IDate")
    @SerializedName (value = "IDate")
    private String IDate;

    @Expose
    @ColumnInfo (name = "ITime")
    @SerializedName (value = "ITime")
    private String ITime;

    /**
     * The no-argument constructor lets Room and Gson create the object before filling it. Int
     * fields start at 0 and string fields at null.
     */
    public BinAppendix() {
    }

    public int getAppxId() {
        return AppxId;
    }

    public int getSysId() {
        return SysId;
    }

    public int getFormId() {
        return FormId;
    }

    public int getSubFormId() {
        return SubFormId;
    }

    public int getObjectId() {
        return ObjectId;
    }

    public int getObjectFPId() {
        return ObjectFPId;
    }

    public int getId() {
        return Id;
    }

    public int getImageId() {
        return ImageId;
    }

    public String getImageGuid() {
        return ImageGuid;
    }

    public String getFileName() {
        return FileName;
    }

    public String getExt() {
        return Ext;
    }

    public String getTitle() {
        return Title;
    }

    public String getIDesc() {
        return IDesc;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public int getAuthorizedViewUserId() {
        return AuthorizedViewUserId;
    }

    public int getOldAppendixNo() {
        return OldAppendixNo;
    }

    public String getIDate() {
        return IDate;
    }

    public String getITime() {
        return ITime;
    }

    public void setAppxId(int AppxId) {
        this.AppxId = AppxId;
    }

    public void setSysId(int SysId) {
        this.SysId = SysId;
    }

    public void setFormId(int FormId) {
        this.FormId = FormId;
    }

    public void setSubFormId(int SubFormId) {
        this.SubFormId = SubFormId;
    }

    public void setObjectId(int ObjectId) {
        this.ObjectId = ObjectId;
    }

    public void setObjectFPId(int ObjectFPId) {
        this.ObjectFPId = ObjectFPId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImageId(int ImageId) {
        this.ImageId = ImageId;
    }

    public void setImageGuid(String ImageGuid) {
        this.ImageGuid = ImageGuid;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setIDesc(String IDesc) {
        this.IDesc = IDesc;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setAuthorizedViewUserId(int AuthorizedViewUserId) {
        this.AuthorizedViewUserId = AuthorizedViewUserId;
    }

    public void setOldAppendixNo(int OldAppendixNo) {
        this.OldAppendixNo = OldAppendixNo;
    }

    public void setIDate(String IDate) {
        this.IDate = IDate;
    }

    public void setITime(String ITime) {
        this.ITime = ITime;
    }
}
