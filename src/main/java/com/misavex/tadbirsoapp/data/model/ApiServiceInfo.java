/*
 * Room entity and Gson model for one stored service address: an IP string, a port number and a
 * CallIdService number under a generated key. The fields are private and are reached through the
 * getter and setter pairs below.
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
 * Address of a web service the app has talked to.
 */
@Entity(tableName = "__ApiServiceInfo__")
public class ApiServiceInfo implements BaseColumns, Serializable {

    /**
     * SQLite fills this key when a row is inserted with Id 0, so a new object can be saved without
     * picking an id. JSON calls it Id while the table column is _id, the same name as
     * BaseColumns._ID.
     */
    @Expose
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo (name = "_id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "IpAddress")
    @SerializedName (value = "IpAddress")
    private String IpAddress;

    @Expose
    @ColumnInfo (name = "Port")
    @SerializedName (value = "Port")
    private int Port;

    @Expose
    @ColumnInfo (name = "CallIdService")
    @SerializedName (value = "CallIdService")
    private int CallIdService;

    /**
     * Room and Gson can build an instance with this empty constructor and then fill its fields.
     * Until then the ints read 0 and IpAddress is null.
     */
    public ApiServiceInfo() {
    }

    public int getId() {
        return Id;
    }

    public String getIpAddress() {
        return IpAddress;
    }

    public int getPort() {
        return Port;
    }

    public int getCallIdService() {
        return CallIdService;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setIpAddress(String IpAddress) {
        this.IpAddress = IpAddress;
    }

    public void setPort(int Port) {
        this.Port = Port;
    }

    public void setCallIdService(int CallIdService) {
        this.CallIdService = CallIdService;
    }
}
