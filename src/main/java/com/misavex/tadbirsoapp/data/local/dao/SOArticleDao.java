package com.misavex.tadbirsoapp.data.local.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.SOArticle;

import java.util.List;

/**
 * Access to the __SOArticle__ table.
 */
@Dao
public interface SOArticleDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSOArticles(List<SOArticle> soArticles);

    @Query("DELETE FROM __SOArticle__ WHERE _id = :id")
    int deleteSOArticleById(int id);

    /**
     * Copies the merchandise code and name and the unit name from __Merchandise__ and __Unit__
     * into the articles of the fiscal period, for articles fetched from the server without them.
     * An article whose merchandise or unit is not found keeps what it has.
     */
    @Query("UPDATE __SOArticle__ SET MerchandiseCode = IFNULL((SELECT Code FROM __Merchandise__ m WHERE m._id = __SOArticle__.MerchandiseId AND m.FPId = :fpId), MerchandiseCode), MerchandiseName = IFNULL((SELECT Name FROM __Merchandise__ m WHERE m._id = __SOArticle__.MerchandiseId AND m.FPId = :fpId), MerchandiseName), UnitName = IFNULL((SELECT Name FROM __Unit__ u WHERE u._id = __SOArticle__.UnitId AND u.FPId = :fpId), UnitName) WHERE FPId = :fpId")
    int updateSOArticleDetails(int fpId);

    @Query("SELECT COUNT(*) FROM __SOArticle__ WHERE SOId = :soId AND FPId = :fpId")
    int getSOArticleCount(int soId, int fpId);

    @Query("SELECT * FROM __SOArticle__ WHERE SOId = :soId AND FPId = :fpId ORDER BY _id")
    List<SOArticle> getSOArticlesBySOId(int soId, int fpId);

    /**
     * The articles of one order in pages, in the order they were added.
     */
    @Query("SELECT * FROM __SOArticle__ WHERE SOId = :soId AND FPId = :fpId ORDER BY _id")
    DataSource.Factory<Integer, SOArticle> getAllSOArticlesBySOId(int soId, int fpId);
}
