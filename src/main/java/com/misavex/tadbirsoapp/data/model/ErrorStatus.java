package com.misavex.tadbirsoapp.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.io.Serializable;

/**
 * An error the server reported for a document (DocType) or for one of its articles
 * (ArticleId).
 */
@Entity(tableName = "__ErrorStatus__", primaryKeys = {"Id", "ArticleId", "DocType", "FPId"})
public class ErrorStatus implements Serializable {

    @Expose
    @ColumnInfo (name = "Id")
    @SerializedName (value = "Id")
    private int Id;

    @Expose
    @ColumnInfo (name = "ArticleId")
    @SerializedName (value = "ArticleId")
    private int ArticleId;

    @Expose
    @ColumnInfo (name = "ErrorType")
    @SerializedName (value = "ErrorType")
    private int ErrorType;

    @Expose
    @ColumnInfo (name = "DocType")
    @SerializedName (value = "DocType")
    private int DocType;

    @Expose
    @ColumnInfo (name = "FPId")
    @SerializedName (value = "FPId")
    private int FPId;

    public ErrorStatus() {
    }

    /**
     * A new error row. ArticleId 0 marks an error of the whole document rather than of one of
     * its articles. The row belongs to the current fiscal period.
     */
    public static ErrorStatus getErrorStatusWithDefaultValue() {
        ErrorStatus errorStatus = new ErrorStatus();
        errorStatus.setFPId(UApp.getFPId());
        return errorStatus;
    }

    public int getId() {
        return Id;
    }

    public int getArticleId() {
        return ArticleId;
    }

    public int getErrorType() {
        return ErrorType;
    }

    public int getDocType() {
        return DocType;
    }

    public int getFPId() {
        return FPId;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setArticleId(int ArticleId) {
        this.ArticleId = ArticleId;
    }

    public void setErrorType(int ErrorType) {
        this.ErrorType = ErrorType;
    }

    public void setDocType(int DocType) {
        this.DocType = DocType;
    }

    public void setFPId(int FPId) {
        this.FPId = FPId;
    }
}
