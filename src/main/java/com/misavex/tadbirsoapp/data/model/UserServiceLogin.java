/*
 * Maps one login record to both a Room table row and a Gson JSON object. Each field uses the same
 * name for its column and its JSON key, except the primary key, which is column _id but JSON key
 * Id. Implementing BaseColumns means its _ID constant names that same _id column. Room builds rows
 * through the empty constructor and the setters, and reads them back through the getters.
 * Serializable lets a whole record be passed between components.
 */
package com.misavex.tadbirsoapp.data.model;

import android.provider.BaseColumns;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user of the web service.
 */
@Entity(tableName = "__UserServiceLogin__")
public class UserServiceLogin implements BaseColumns, Serializable {

    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "ugId")
    @SerializedName (value = "ugId")
    private int ugId;

    @Expose
    @ColumnInfo (name = "logonName")
    @SerializedName (value = "logonName")
    private String logonName;

    @Expose
    @ColumnInfo (name = "realName")
    @SerializedName (value = "realName")
    private String realName;

    @Expose
    @ColumnInfo (name = "svcPassword")
    @SerializedName (value = "svcPassword")
    private String svcPassword;

    @Expose
    @ColumnInfo (name = "email")
    @SerializedName (value = "email")
    private String email;

    @Expose
    @ColumnInfo (name = "serviceAccess")
    @SerializedName (value = "serviceAccess")
    private int serviceAccess;

    @Expose
    @ColumnInfo (name = "checkSum")
    @SerializedName (value = "checkSum")
    private String checkSum;

    /**
     * The column name and the JSON key both repeat the field's spelling. Renaming only the field
     * leaves the stored and sent name as it is, but editing either annotation changes the table
     * schema or the JSON contract.
     */
    @Expose
    @ColumnInfo (name = "lastWokspaceType")
    @SerializedName (value = "lastWokspaceType")
    private int lastWokspaceType;

    @Expose
    @ColumnInfo (name = "lastWokspace")
    @SerializedName (value = "lastWokspace")
    private String lastWokspace;

    @Expose
    @ColumnInfo (name = "lastFPId")
    @SerializedName (value = "lastFPId")
    private int lastFPId;

    @Expose
    @ColumnInfo (name = "imageId")
    @SerializedName (value = "imageId")
    private int imageId;

    @Expose
    @ColumnInfo (name = "imageGuid")
    @SerializedName (value = "imageGuid")
    private String imageGuid;

    @Expose
    @ColumnInfo (name = "webSkin")
    @SerializedName (value = "webSkin")
    private String webSkin;

    @Expose
    @ColumnInfo (name = "groupId")
    @SerializedName (value = "groupId")
    private int groupId;

    /**
     * Room creates an instance with this empty constructor and then fills every column through the
     * matching setter, so each column needs its setter kept.
     */
    public UserServiceLogin() {
    }

    public int getId() {
        return Id;
    }

    public int getUgId() {
        return ugId;
    }

    public String getLogonName() {
        return logonName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSvcPassword() {
        return svcPassword;
    }

    public String getEmail() {
        return email;
    }

    public int getServiceAccess() {
        return serviceAccess;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public int getLastWokspaceType() {
        return lastWokspaceType;
    }

    public String getLastWokspace() {
        return lastWokspace;
    }

    public int getLastFPId() {
        return lastFPId;
    }

    public int getImageId() {
        return imageId;
    }

    public String getImageGuid() {
        return imageGuid;
    }

    public String getWebSkin() {
        return webSkin;
    }

    public int getGroupId() {
        return groupId;
    }

    /**
     * Setting a nonzero Id before a write makes Room address the row with that key instead of
     * generating a new one.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public void setUgId(int ugId) {
        this.ugId = ugId;
    }

    public void setLogonName(String logonName) {
        this.logonName = logonName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSvcPassword(String svcPassword) {
        this.svcPassword = svcPassword;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setServiceAccess(int serviceAccess) {
        this.serviceAccess = serviceAccess;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public void setLastWokspaceType(int lastWokspaceType) {
        this.lastWokspaceType = lastWokspaceType;
    }

    public void setLastWokspace(String lastWokspace) {
        this.lastWokspace = lastWokspace;
    }

    public void setLastFPId(int lastFPId) {
        this.lastFPId = lastFPId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setImageGuid(String imageGuid) {
        this.imageGuid = imageGuid;
    }

    public void setWebSkin(String webSkin) {
        this.webSkin = webSkin;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
