package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.AccSpAcc;
import com.misavex.tadbirsoapp.data.model.Account;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __AccSpAcc__ table, which links special account ids (see SpAccId) to accounts.
 */
@Dao
public interface AccSpAccDao {

    @Query("DELETE FROM __AccSpAcc__")
    int deleteAllAccSpAcc();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXAccSpAccs(List<AccSpAcc> accSpAccs);

    /**
     * The account linked to one special account id, or null when none is linked.
     */
    @Query("SELECT AccId FROM __AccSpAcc__ WHERE SpId = :spId")
    String getAccIdFromSpId(int spId);

    /**
     * The special account a walk-in customer is booked on: of the special accounts whose account
     * exists, the one with the lowest special id. Null when no special account is linked to an
     * existing account.
     */
    @Query("SELECT a.* FROM __AccSpAcc__ s INNER JOIN __Account__ a ON a.FullId = s.AccId AND a.FPId = s.FPId ORDER BY s.SpId LIMIT 1")
    Account getAvailableSpAccount();

    /**
     * The tax and avarez accounts in one row. An account that is not linked comes back as "", the
     * value the callers test for.
     */
    @Query("SELECT IFNULL((SELECT AccId FROM __AccSpAcc__ WHERE SpId = :taxSpId), '') AS taxAccId, IFNULL((SELECT AccId FROM __AccSpAcc__ WHERE SpId = :avarezSpId), '') AS avarezAccId")
    AccSpAccDao.TaxAvarez getCTaxAvarezFromSpId(int taxSpId, int avarezSpId);

    /**
     * The tax and avarez account ids of getCTaxAvarezFromSpId.
     */
    class TaxAvarez {
        public String taxAccId;
        public String avarezAccId;
    }
}
