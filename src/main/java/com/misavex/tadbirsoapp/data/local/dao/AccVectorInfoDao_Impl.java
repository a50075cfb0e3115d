package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.RoomDatabase;

/**
 * Room-style implementation of AccVectorInfoDao.
 */
public final class AccVectorInfoDao_Impl implements AccVectorInfoDao {
  private final RoomDatabase __db;

  public AccVectorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
