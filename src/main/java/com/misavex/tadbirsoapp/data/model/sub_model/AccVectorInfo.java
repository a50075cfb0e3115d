/*
 * Keeps one account vector choice as a row of the AccVectorInfo table, keyed by its code string,
 * and Gson fills it from keys with the same names. DIFF_CALLBACK drives list updates: the code
 * decides identity, and equals decides whether a row must be redrawn. equals and hashCode cover
 * the same three fields.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One choice of the account vector lists: a code, its name and its parent.
 */
@Entity(tableName = "AccVectorInfo")
public class AccVectorInfo implements Serializable {

    @Expose
    @PrimaryKey
    @NonNull
    @ColumnInfo (name = "code")
    @SerializedName (value = "code")
    private String code;

    @Expose
    @ColumnInfo (name = "accountName")
    @SerializedName (value = "accountName")
    private String accountName;

    @Expose
    @ColumnInfo (name = "parentAccount")
    @SerializedName (value = "parentAccount")
    private String parentAccount;

    /**
     * Leaves code null until setCode runs, so a row built this way must get a code before Room
     * stores it.
     */
    public AccVectorInfo() {
    }

    /**
     * Rows are the same item when their code matches, and unchanged when every column matches.
     */
    public static final DiffUtil.ItemCallback<AccVectorInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<AccVectorInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull AccVectorInfo oldItem, @NonNull AccVectorInfo newItem) {
            // Objects.equals lets two null codes count as the same item instead of throwing.
            return Objects.equals(oldItem.getCode(), newItem.getCode());
        }

        @Override
        public boolean areContentsTheSame(@NonNull AccVectorInfo oldItem, @NonNull AccVectorInfo newItem) {
            return oldItem.equals(newItem);
        }
    };

    @NonNull
    public String getCode() {
        return code;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getParentAccount() {
        return parentAccount;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setParentAccount(String parentAccount) {
        this.parentAccount = parentAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
        // AccVectorInfo.
        if (o == null || getClass() != o.getClass()) return false;
        AccVectorInfo that = (AccVectorInfo) o;
        return Objects.equals(code, that.code) &&
                Objects.equals(accountName, that.accountName) &&
                Objects.equals(parentAccount, that.parentAccount);
    }

    /**
     * Hashes exactly the fields equals compares, so equal rows always hash alike. A new column
     * must be added to both methods.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code, accountName, parentAccount);
    }
}
