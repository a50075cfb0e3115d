package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.Image;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Image__ table.
 */
@Dao
public interface ImageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertImage(Image image);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertImages(List<Image> images);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXImages(List<Image> images);

    @Query("DELETE FROM __Image__")
    int deleteAllImage();

    @Query("SELECT COUNT(*) FROM __Image__")
    int getCountImage();

    /**
     * The ids of the merchandise items that have an image.
     */
    @Query("SELECT DISTINCT ObjectId FROM __Image__")
    int[] getAllObjectId();

    /**
     * The ids of one merchandise item's images in a fiscal period.
     */
    @Query("SELECT _id FROM __Image__ WHERE ObjectId = :objectId AND ObjectFPId = :fpId ORDER BY _id")
    int[] getImageIds(int objectId, int fpId);

    /**
     * The thumbnails (Base64) of one merchandise item's images.
     */
    @Query("SELECT Thumbnail FROM __Image__ WHERE ObjectId = :objectId")
    List<String> getThumbnailsByObjectId(int objectId);

    /**
     * The images (Base64) of one merchandise item.
     */
    @Query("SELECT ImageData FROM __Image__ WHERE ObjectId = :objectId")
    List<String> getImageDataByObjectId(int objectId);
}
