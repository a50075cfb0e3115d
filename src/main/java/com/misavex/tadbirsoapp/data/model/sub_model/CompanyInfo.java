/*
 * Gson fills the three private fields by reflection from the CompanyName, DbName and WSId keys.
 * With no setters, the parsed values can only be changed by setting the fields through reflection
 * again.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A company database the web service offers, as the company list returns it.
 */
public class CompanyInfo implements Serializable {

    @Expose
    @SerializedName (value = "CompanyName")
    private String CompanyName;

    @Expose
    @SerializedName (value = "DbName")
    private String DbName;

    @Expose
    @SerializedName (value = "WSId")
    private int WSId;

    public CompanyInfo() {
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDbName() {
        return DbName;
    }

    public int getWSId() {
        return WSId;
    }
}
