/*
 * Maps UserLike objects to rows of the SQLite table USER_LIKE for greenDAO's AbstractDao, which
 * calls these methods for inserts, updates, queries and key handling. Properties fixes the column
 * order 0 to 8. createTable, both bindValues overloads and both readEntity overloads must all
 * follow that order. Statements are filled through 1-based parameters and cursors are read through
 * 0-based columns from an offset. After an insert, the new SQLite row id is written back into the
 * entity as its id.
 */
package com.obrirex.sjtj.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrirex.sjtj.bean.UserLike;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_LIKE".
*/
public class UserLikeDao extends AbstractDao<UserLike, Long> {

    public static final String TABLENAME = "USER_LIKE";

    /**
     * Properties of entity UserLike.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. It maps to column "_id", and its ordinal
         * 0 is the cursor column readKey and readEntity use for it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AppID = new Property(2, String.class, "appID", false, "APP_ID");
        public final static Property UniqueID = new Property(3, String.class, "uniqueID", false, "UNIQUE_ID");
        public final static Property ResourceID = new Property(4, String.class, "resourceID", false, "RESOURCE_ID");
        public final static Property DataType = new Property(5, String.class, "dataType", false, "DATA_TYPE");
        public final static Property DescriptionID = new Property(6, String.class, "descriptionID", false, "DESCRIPTION_ID");
        /**
         * LikeCount and IsLike are primitives. So createTable declares them NOT NULL, and
         * bindValues binds them on every call with no null check.
         */
        public final static Property LikeCount = new Property(7, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property IsLike = new Property(8, boolean.class, "isLike", false, "IS_LIKE");
    }


    public UserLikeDao(DaoConfig config) {
        super(config);
    }
    
    public UserLikeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS ", so calling it
        // on a database that already has the table does not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY aliases the SQLite rowid. An insert that leaves parameter 1
        // unbound gets a fresh row id, which updateKeyAfterInsert then stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_LIKE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"APP_ID\" TEXT," + // 2: appID
                "\"UNIQUE_ID\" TEXT," + // 3: uniqueID
                "\"RESOURCE_ID\" TEXT," + // 4: resourceID
                "\"DATA_TYPE\" TEXT," + // 5: dataType
                "\"DESCRIPTION_ID\" TEXT," + // 6: descriptionID
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 7: likeCount
                "\"IS_LIKE\" INTEGER NOT NULL );"); // 8: isLike
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "USER_LIKE", which is harmless
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_LIKE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserLike entity) {
        // The statement is reused across entities, and a null field skips its bind. Without
        // clearing, a value bound for the previous entity would stay at that index instead of
        // becoming NULL.
        stmt.clearBindings();
 
        // The parameter index is the Properties ordinal plus one. So id (ordinal 0) binds at 1 and
        // isLike (ordinal 8) binds at 9.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String appID = entity.getAppID();
        if (appID != null) {
            stmt.bindString(3, appID);
        }
 
        String uniqueID = entity.getUniqueID();
        if (uniqueID != null) {
            stmt.bindString(4, uniqueID);
        }
 
        String resourceID = entity.getResourceID();
        if (resourceID != null) {
            stmt.bindString(5, resourceID);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }
 
        String descriptionID = entity.getDescriptionID();
        if (descriptionID != null) {
            stmt.bindString(7, descriptionID);
        }
        stmt.bindLong(8, entity.getLikeCount());
        // SQLite has no boolean type, so isLike is stored as 1 or 0. readEntity turns any non-zero
        // value back into true.
        stmt.bindLong(9, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserLike entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement. A
        // column change must be made in both overloads, in the same order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String appID = entity.getAppID();
        if (appID != null) {
            stmt.bindString(3, appID);
        }
 
        String uniqueID = entity.getUniqueID();
        if (uniqueID != null) {
            stmt.bindString(4, uniqueID);
        }
 
        String resourceID = entity.getResourceID();
        if (resourceID != null) {
            stmt.bindString(5, resourceID);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }
 
        String descriptionID = entity.getDescriptionID();
        if (descriptionID != null) {
            stmt.bindString(7, descriptionID);
        }
        stmt.bindLong(8, entity.getLikeCount());
        stmt.bindLong(9, entity.getIsLike() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row. A NULL _id gives a null
        // key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserLike readEntity(Cursor cursor, int offset) {
        // The arguments follow the UserLike constructor's parameter order, which matches the
        // column order. Nullable columns are checked with isNull first so a NULL stays null
        // instead of becoming 0 or an empty value.
        UserLike entity = new UserLike( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uniqueID
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resourceID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dataType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // descriptionID
            cursor.getInt(offset + 7), // likeCount
            cursor.getShort(offset + 8) != 0 // isLike
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserLike entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUniqueID(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResourceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescriptionID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLikeCount(cursor.getInt(offset + 7));
        entity.setIsLike(cursor.getShort(offset + 8) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserLike entity, long rowId) {
        // Because _id aliases the rowid, the rowId of the insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserLike entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserLike entity) {
        // Unlike getKey, this dereferences entity directly, so callers must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update entities by their key.
        return true;
    }
    
}
