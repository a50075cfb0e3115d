package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.ErrorStatus;

import java.util.List;

/**
 * Access to the __ErrorStatus__ table. A row with ArticleId 0 is an error of the whole document;
 * any other ArticleId names the article the error belongs to.
 */
@Dao
public interface ErrorStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertErrorStatus(ErrorStatus errorStatus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertErrorStatuses(List<ErrorStatus> errorStatuses);

    /**
     * Deletes every error of the document, its articles' included.
     */
    @Query("DELETE FROM __ErrorStatus__ WHERE Id = :id AND DocType = :docType")
    int deleteErrorStatusById(int id, int docType);

    @Query("DELETE FROM __ErrorStatus__ WHERE Id = :id AND ArticleId = :articleId AND DocType = :docType")
    int deleteErrorStatusByIdAndArticleId(int id, int articleId, int docType);

    /**
     * Counts the errors of the document itself.
     */
    @Query("SELECT COUNT(*) FROM __ErrorStatus__ WHERE Id = :id AND DocType = :docType AND ArticleId = 0")
    int getErrorStatusCountByDocId(int id, int docType);

    /**
     * Counts the errors of the document's articles.
     */
    @Query("SELECT COUNT(*) FROM __ErrorStatus__ WHERE Id = :id AND DocType = :docType AND ArticleId <> 0")
    int getErrorStatusCountByDocArticleId(int id, int docType);

    /**
     * The errors of the document's articles.
     */
    @Query("SELECT * FROM __ErrorStatus__ WHERE Id = :id AND DocType = :docType AND ArticleId <> 0")
    List<ErrorStatus> getErrorStatusDocArticleId(int id, int docType);
}
