/*
 * Carries the parameters of one report print preview to the web service. The class has no getters
 * and no setters. Its only output is Gson serialization, which writes each field under the key in
 * its @SerializedName.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A request for the print preview (PDF) of one report: who asks, for which subsystem and
 * report, and the report's parameter types and values.
 */
public class PrintPreview implements Serializable {

    @Expose
    @SerializedName (value = "UserId")
    private int UserId;

    @Expose
    @SerializedName (value = "WSId")
    private int WSId;

    @Expose
    @SerializedName (value = "FPId")
    private int FPId;

    @Expose
    @SerializedName (value = "SubsystemId")
    private int SubsystemId;

    @Expose
    @SerializedName (value = "ReportName")
    private String ReportName;

    @Expose
    @SerializedName (value = "ParamTypes")
    private String ParamTypes;

    @Expose
    @SerializedName (value = "ParamValues")
    private String ParamValues;

    /**
     * All seven values are stored exactly as passed. ParamTypes and ParamValues are single
     * strings, so the caller must encode them in whatever form the service reads.
     */
    public PrintPreview(int UserId, int WSId, int FPId, int SubsystemId, String ReportName, String ParamTypes, String ParamValues) {
        this.UserId = UserId;
        this.WSId = WSId;
        this.FPId = FPId;
        this.SubsystemId = SubsystemId;
        this.ReportName = ReportName;
        this.ParamTypes = ParamTypes;
        this.ParamValues = ParamValues;
    }
}
