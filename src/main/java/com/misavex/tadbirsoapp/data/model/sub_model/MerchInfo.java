/*
 * Maps one merchandise row to the MerchInfo Room table and to Gson, using identical column and
 * JSON key names for every field. merchId is the primary key without autoGenerate, so rows keep
 * the id they arrive with, and two records with the same merchId are one row to Room. Stock and
 * cabinet each come as an id, an int code and a name, and the stock also carries a String account
 * and three int ids. Price and discount are doubles, so they carry binary floating-point rounding.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A merchandise item with its unit, stock room, cabinet, thumbnail and the customer's price
 * and discount, as the merchandise queries return it.
 */
@Entity(tableName = "MerchInfo")
public class MerchInfo implements Serializable {

    @Expose
    @PrimaryKey
    @ColumnInfo (name = "merchId")
    @SerializedName (value = "merchId")
    private int merchId;

    @Expose
    @ColumnInfo (name = "merchCode")
    @SerializedName (value = "merchCode")
    private String merchCode;

    @Expose
    @ColumnInfo (name = "merchName")
    @SerializedName (value = "merchName")
    private String merchName;

    @Expose
    @ColumnInfo (name = "merchDesc")
    @SerializedName (value = "merchDesc")
    private String merchDesc;

    @Expose
    @ColumnInfo (name = "merchUnitId")
    @SerializedName (value = "merchUnitId")
    private int merchUnitId;

    @Expose
    @ColumnInfo (name = "merchUnitName")
    @SerializedName (value = "merchUnitName")
    private String merchUnitName;

    @Expose
    @ColumnInfo (name = "stockId")
    @SerializedName (value = "stockId")
    private int stockId;

    /**
     * stockCode and cabinetCode are ints, unlike the String merchCode. Gson accepts them as JSON
     * numbers or numeric strings, and a non-numeric value makes parsing fail with a
     * JsonSyntaxException.
     */
    @Expose
    @ColumnInfo (name = "stockCode")
    @SerializedName (value = "stockCode")
    private int stockCode;

    @Expose
    @ColumnInfo (name = "stockName")
    @SerializedName (value = "stockName")
    private String stockName;

    /**
     * stockAccountId is a String, unlike the int ids that follow it, so it is stored and compared
     * as text.
     */
    @Expose
    @ColumnInfo (name = "stockAccountId")
    @SerializedName (value = "stockAccountId")
    private String stockAccountId;

    @Expose
    @ColumnInfo (name = "stockFAccId")
    @SerializedName (value = "stockFAccId")
    private int stockFAccId;

    @Expose
    @ColumnInfo (name = "stockCCId")
    @SerializedName (value = "stockCCId")
    private int stockCCId;

    @Expose
    @ColumnInfo (name = "stockPrjId")
    @SerializedName (value = "stockPrjId")
    private int stockPrjId;

    @Expose
    @ColumnInfo (name = "cabinetId")
    @SerializedName (value = "cabinetId")
    private int cabinetId;

    @Expose
    @ColumnInfo (name = "cabinetCode")
    @SerializedName (value = "cabinetCode")
    private int cabinetCode;

    @Expose
    @ColumnInfo (name = "cabinetName")
    @SerializedName (value = "cabinetName")
    private String cabinetName;

    @Expose
    @ColumnInfo (name = "merchThumbnail")
    @SerializedName (value = "merchThumbnail")
    private String merchThumbnail;

    /**
     * Stored on its own; nothing in this class keeps it in step with merchThumbnail.
     */
    @Expose
    @ColumnInfo (name = "merchThumbnailCount")
    @SerializedName (value = "merchThumbnailCount")
    private int merchThumbnailCount;

    /**
     * Price and discount default to 0.0. Because they are doubles, 0.1 + 0.2 gives
     * 0.30000000000000004, so totals built from them need rounding before they are shown or
     * compared.
     */
    @Expose
    @ColumnInfo (name = "custSalesPrice")
    @SerializedName (value = "custSalesPrice")
    private double custSalesPrice;

    @Expose
    @ColumnInfo (name = "custSalesDiscount")
    @SerializedName (value = "custSalesDiscount")
    private double custSalesDiscount;

    /**
     * Room creates rows with this empty constructor and then the setters. The class overrides
     * neither equals nor hashCode, so two instances with the same values are equal only when they
     * are the same object.
     */
    public MerchInfo() {
    }

    public int getMerchId() {
        return merchId;
    }

    public String getMerchCode() {
        return merchCode;
    }

    public String getMerchName() {
        return merchName;
    }

    public String getMerchDesc() {
        return merchDesc;
    }

    public int getMerchUnitId() {
        return merchUnitId;
    }

    public String getMerchUnitName() {
        return merchUnitName;
    }

    public int getStockId() {
        return stockId;
    }

    public int getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockAccountId() {
        return stockAccountId;
    }

    public int getStockFAccId() {
        return stockFAccId;
    }

    public int getStockCCId() {
        return stockCCId;
    }

    public int getStockPrjId() {
        return stockPrjId;
    }

    public int getCabinetId() {
        return cabinetId;
    }

    public int getCabinetCode() {
        return cabinetCode;
    }

    public String getCabinetName() {
        return cabinetName;
    }

    public String getMerchThumbnail() {
        return merchThumbnail;
    }

    public int getMerchThumbnailCount() {
        return merchThumbnailCount;
    }

    public double getCustSalesPrice() {
        return custSalesPrice;
    }

    public double getCustSalesDiscount() {
        return custSalesDiscount;
    }

    /**
     * merchId decides which table row an insert or update touches, so change it before writing,
     * not after.
     */
    public void setMerchId(int merchId) {
        this.merchId = merchId;
    }

    public void setMerchCode(String merchCode) {
        this.merchCode = merchCode;
    }

    public void setMerchName(String merchName) {
        this.merchName = merchName;
    }

    public void setMerchDesc(String merchDesc) {
        this.merchDesc = merchDesc;
    }

    public void setMerchUnitId(int merchUnitId) {
        this.merchUnitId = merchUnitId;
    }

    public void setMerchUnitName(String merchUnitName) {
        this.merchUnitName = merchUnitName;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public void setStockCode(int stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockAccountId(String stockAccountId) {
        this.stockAccountId = stockAccountId;
    }

    public void setStockFAccId(int stockFAccId) {
        this.stockFAccId = stockFAccId;
    }

    public void setStockCCId(int stockCCId) {
        this.stockCCId = stockCCId;
    }

    public void setStockPrjId(int stockPrjId) {
        this.stockPrjId = stockPrjId;
    }

    public void setCabinetId(int cabinetId) {
        this.cabinetId = cabinetId;
    }

    public void setCabinetCode(int cabinetCode) {
        this.cabinetCode = cabinetCode;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public void setMerchThumbnail(String merchThumbnail) {
        this.merchThumbnail = merchThumbnail;
    }

    public void setMerchThumbnailCount(int merchThumbnailCount) {
        this.merchThumbnailCount = merchThumbnailCount;
    }

    public void setCustSalesPrice(double custSalesPrice) {
        this.custSalesPrice = custSalesPrice;
    }

    public void setCustSalesDiscount(double custSalesDiscount) {
        this.custSalesDiscount = custSalesDiscount;
    }
}
