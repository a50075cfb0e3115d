/*
 * Holds a login answer that Gson fills from the service's JSON, matching each field to the key in
 * its @SerializedName. Code reads the values through getters only, and nothing here changes them
 * afterwards. The fiscal period's StartDate and EndDate stay strings exactly as sent, so any date
 * handling happens at the caller. The numeric fields read 0 when the JSON omits them, which
 * matches the accepted ValidationFlag value.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The web service's answer to a login: ValidationFlag 0 means accepted (see ValidationUser for
 * the others), then the user, the user's fiscal period and the checksum of the user fields.
 */
public class UserLoginInfo implements Serializable {

    @Expose
    @SerializedName (value = "ValidationFlag")
    private int ValidationFlag;

    @Expose
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @SerializedName (value = "UserName")
    private String UserName;

    @Expose
    @SerializedName (value = "Password")
    private String Password;

    @Expose
    @SerializedName (value = "Email")
    private String Email;

    @Expose
    @SerializedName (value = "GroupId")
    private int GroupId;

    @Expose
    @SerializedName (value = "ServiceAccess")
    private int ServiceAccess;

    @Expose
    @SerializedName (value = "CheckSum")
    private String CheckSum;

    @Expose
    @SerializedName (value = "FPNo")
    private int FPNo;

    @Expose
    @SerializedName (value = "FPName")
    private String FPName;

    @Expose
    @SerializedName (value = "StartDate")
    private String StartDate;

    @Expose
    @SerializedName (value = "EndDate")
    private String EndDate;

    /**
     * Gson calls this no-argument constructor and then sets the private fields by reflection,
     * which is why the class needs no setters.
     */
    public UserLoginInfo() {
    }

    public int getValidationFlag() {
        return ValidationFlag;
    }

    public int getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Returns the password string exactly as the service sent it.
     */
    public String getPassword() {
        return Password;
    }

    public String getEmail() {
        return Email;
    }

    public int getGroupId() {
        return GroupId;
    }

    public int getServiceAccess() {
        return ServiceAccess;
    }

    /**
     * Compare this value against the user fields only as the service computes it; no checksum is
     * calculated in this class.
     */
    public String getCheckSum() {
        return CheckSum;
    }

    public int getFPNo() {
        return FPNo;
    }

    public String getFPName() {
        return FPName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }
}
