/*
 * Holds one stored image with its metadata as a Room row and a Gson-mapped JSON object. _id alone
 * is the primary key. A unique index on ObjectId, ObjectFPId and _id lets queries for the images
 * of one object in one fiscal period use the index instead of scanning the table. The image data
 * and thumbnail are held as strings like the other text fields.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image of a merchandise item; ObjectId is the merchandise id.
 */
@Entity(tableName = "__Image__",
        indices = @Index(value = {"ObjectId", "ObjectFPId", "_id"}, name = "ImageIndex", unique = true))
public class Image implements BaseColumns, Serializable {

    // Because _id alone is already unique, any index combination that contains it is unique as
    // well, so the unique flag on ImageIndex rejects no row the key would accept.
    @Expose
    @PrimaryKey
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    // ImageData is an ordinary String column, so loading the whole entity reads the full payload
    // into memory; a query selecting only other columns avoids that.
    @Expose
    @ColumnInfo (name = "ImageData")
    @SerializedName (value = "ImageData")
    private String ImageData;

    @Expose
    @ColumnInfo (name = "FileName")
    @SerializedName (value = "FileName")
    private String FileName;

    @Expose
    @ColumnInfo (name = "Ext")
    @SerializedName (value = "Ext")
    private String Ext;

    // FileSize is an int, limited to 2,147,483,647, and holds whatever the JSON sent; it is not
    // computed from ImageData.
    @Expose
    @ColumnInfo (name = "FileSize")
    @SerializedName (value = "FileSize")
    private int FileSize;

    // MCheckSum and ImageGuid are stored as given; nothing here computes the checksum or compares
    // it with ImageData.
    @Expose
    @ColumnInfo (name = "MCheckSum")
    @SerializedName (value = "MCheckSum")
    private String MCheckSum;

    @Expose
    @ColumnInfo (name = "ImageGuid")
    @SerializedName (value = "ImageGuid")
    private String ImageGuid;

    @Expose
    @ColumnInfo (name = "WsId")
    @SerializedName (value = "WsId")
    private int WsId;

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

    // ObjectId and ObjectFPId lead ImageIndex, so a query on ObjectId alone, or on both, can use
    // the index, while one on ObjectFPId alone cannot.
    @Expose
    @ColumnInfo (name = "ObjectId")
    @SerializedName (value = "ObjectId")
    private int ObjectId;

    @Expose
    @ColumnInfo (name = "ObjectFPId")
    @SerializedName (value = "ObjectFPId")
    private int ObjectFPId;

    @Expose
    @ColumnInfo (name = "Thumbnail")
    @SerializedName (value = "Thumbnail")
    private String Thumbnail;

    @Expose
    @ColumnInfo (name = "UserId")
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @ColumnInfo (name = "UserName")
    @SerializedName (value = "UserName")
    private String UserName;

    // IDate and ITime are separate text columns, so ordering by moment means ordering by IDate
    // then ITime, and text order matches time order only for fixed-width formats.
    @Expose
    @ColumnInfo (name = "IDate")
    @SerializedName (value = "IDate")
    private String IDate;

    @Expose
    @ColumnInfo (name = "ITime")
    @SerializedName (value = "ITime")
    private String ITime;

    @Expose
    @ColumnInfo (name = "IDesc")
    @SerializedName (value = "IDesc")
    private String IDesc;

    // Room and Gson both create rows through this empty constructor, so a missing JSON key leaves
    // its field 0 or null.
    public Image() {
    }

    public int getId() {
        return Id;
    }

    public String getImageData() {
        return ImageData;
    }

    public String getFileName() {
        return FileName;
    }

    public String getExt() {
        return Ext;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getMCheckSum() {
        return MCheckSum;
    }

    public String getImageGuid() {
        return ImageGuid;
    }

    public int getWsId() {
        return WsId;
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

    public String getThumbnail() {
        return Thumbnail;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getIDate() {
        return IDate;
    }

    public String getITime() {
        return ITime;
    }

    public String getIDesc() {
        return IDesc;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setImageData(String ImageData) {
        this.ImageData = ImageData;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }

    public void setFileSize(int FileSize) {
        this.FileSize = FileSize;
    }

    public void setMCheckSum(String MCheckSum) {
        this.MCheckSum = MCheckSum;
    }

    public void setImageGuid(String ImageGuid) {
        this.ImageGuid = ImageGuid;
    }

    public void setWsId(int WsId) {
        this.WsId = WsId;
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

    public void setThumbnail(String Thumbnail) {
        this.Thumbnail = Thumbnail;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setIDate(String IDate) {
        this.IDate = IDate;
    }

    public void setITime(String ITime) {
        this.ITime = ITime;
    }

    public void setIDesc(String IDesc) {
        this.IDesc = IDesc;
    }
}
