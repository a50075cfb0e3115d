package com.misavex.tadbirsoapp.data.model;

import androidx.room.Entity;

/**
 * A setting value of the __Options__ table, keyed by the pair (_id, UserId) so that one option id
 * can hold a separate value for each user. Its columns and accessors are those of Options, the
 * older version's name of this entity.
 */
@Entity(tableName = "__Options__", primaryKeys = {"_id", "UserId"})
public class Option extends Options {
}
