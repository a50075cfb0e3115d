/*
 * A plain Serializable holder filled through setters. The first four text fields describe the
 * customer, and the last four give the account vector as one String and three ints. With no Room
 * or Gson annotations, an unset int reads as 0 and an unset String as null, so an unset id cannot
 * be told apart from a real 0.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import java.io.Serializable;

/**
 * A walk-in customer typed in on the document rather than picked from the customer table,
 * with the account vector the document is booked on.
 */
public class OtherCustomer implements Serializable {

    private String Name;

    private String PhoneNo;

    private String EcCode;

    private String Address;

    /**
     * AccId is a String while FAccId, CCId and PrjId are ints, so the account is passed as text
     * and the other three as numbers.
     */
    private String AccId;

    private int FAccId;

    private int CCId;

    private int PrjId;

    public OtherCustomer() {
    }

    public String getName() {
        return Name;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public String getEcCode() {
        return EcCode;
    }

    public String getAddress() {
        return Address;
    }

    public String getAccId() {
        return AccId;
    }

    public int getFAccId() {
        return FAccId;
    }

    public int getCCId() {
        return CCId;
    }

    public int getPrjId() {
        return PrjId;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPhoneNo(String PhoneNo) {
        this.PhoneNo = PhoneNo;
    }

    public void setEcCode(String EcCode) {
        this.EcCode = EcCode;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public void setAccId(String AccId) {
        this.AccId = AccId;
    }

    public void setFAccId(int FAccId) {
        this.FAccId = FAccId;
    }

    public void setCCId(int CCId) {
        this.CCId = CCId;
    }

    public void setPrjId(int PrjId) {
        this.PrjId = PrjId;
    }
}
