/*
 * Both queries aggregate the __SPArticle__ rows that match one SPId and FPId pair: one sums
 * Remainder, the other sums Amount times UnitPrice.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Sums over the articles of one prefactor.
 */
@Dao
public interface InvSPDao {

    @Query("SELECT SUM(Remainder) FROM __SPArticle__ sp WHERE sp.SPId = :SPId AND sp.FPId = :FPId ")
    double getSumOfSPArticleDiscounts(int SPId, int FPId);

    @Query("SELECT SUM( Amount * UnitPrice ) FROM __SPArticle__ sp WHERE sp.SPId = :SPId AND sp.FPId = :FPId ")
    double computeSPTotal(int SPId, int FPId);
}
