package com.misavex.tadbirsoapp.data.local.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SPArticle;

import java.util.List;

/**
 * Access to the __SPArticle__ table.
 */
@Dao
public interface SPArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSPArticles(List<SPArticle> spArticles);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSPArticles(List<SPArticle> spArticles);

    @Query("DELETE FROM __SPArticle__ WHERE _id = :id")
    int deleteSPArticleById(int id);

    /**
     * Copies the merchandise code and name and the unit name from __Merchandise__ and __Unit__
     * into the articles of the fiscal period, for articles fetched from the server without them.
     * An article whose merchandise or unit is not found keeps what it has.
     */
    @Query("UPDATE __SPArticle__ SET MerchandiseCode = IFNULL((SELECT Code FROM __Merchandise__ m WHERE m._id = __SPArticle__.MerchandiseId AND m.FPId = :fpId), MerchandiseCode), MerchandiseName = IFNULL((SELECT Name FROM __Merchandise__ m WHERE m._id = __SPArticle__.MerchandiseId AND m.FPId = :fpId), MerchandiseName), UnitName = IFNULL((SELECT Name FROM __Unit__ u WHERE u._id = __SPArticle__.UnitId AND u.FPId = :fpId), UnitName) WHERE FPId = :fpId")
    int updateSPArticleDetails(int fpId);

    @Query("SELECT COUNT(*) FROM __SPArticle__ WHERE SPId = :spId AND FPId = :fpId")
    int getSPArticleCount(int spId, int fpId);

    @Query("SELECT * FROM __SPArticle__ WHERE SPId = :spId AND FPId = :fpId ORDER BY _id")
    List<SPArticle> getSPArticlesBySPId(int spId, int fpId);

    /**
     * The articles of one prefactor in pages, in the order they were added.
     */
    @Query("SELECT * FROM __SPArticle__ WHERE SPId = :spId AND FPId = :fpId ORDER BY _id")
    DataSource.Factory<Integer, SPArticle> getAllSPArticlesBySPId(int spId, int fpId);
}
