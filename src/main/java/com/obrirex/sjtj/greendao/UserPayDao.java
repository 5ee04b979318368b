/*
 * Maps UserPay objects to rows of the USER_PAY SQLite table through the hooks that greenDAO's
 * AbstractDao calls when inserting, loading and updating. Column order is fixed in four places
 * that must change together: the Properties ordinals, the CREATE TABLE column list, the 1-based
 * bind indexes and the 0-based cursor offsets. The Long id is the key. It is null before insert
 * and is then filled from the SQLite row id. The other five columns are nullable TEXT.
 */
package com.obrirex.sjtj.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrirex.sjtj.bean.UserPay;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_PAY".
*/
public class UserPayDao extends AbstractDao<UserPay, Long> {

    /**
     * The SQL strings below repeat this name literally, so a rename must touch them too.
     */
    public static final String TABLENAME = "USER_PAY";

    /**
     * Properties of entity UserPay.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the true key flag and the "_id" column mark the primary key. Each ordinal
         * equals the column's position after the cursor offset and is one less than its bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AppID = new Property(2, String.class, "appID", false, "APP_ID");
        public final static Property Description_id = new Property(3, String.class, "description_id", false, "DESCRIPTION_ID");
        public final static Property ResourceID = new Property(4, String.class, "resourceID", false, "RESOURCE_ID");
        public final static Property DataType = new Property(5, String.class, "dataType", false, "DATA_TYPE");
    }


    public UserPayDao(DaoConfig config) {
        super(config);
    }
    
    public UserPayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "USER_PAY" (...),
        // so running it on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ever-increasing _id values. The column order here
        // must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_PAY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" TEXT," + // 1: userId
                "\"APP_ID\" TEXT," + // 2: appID
                "\"DESCRIPTION_ID\" TEXT," + // 3: description_id
                "\"RESOURCE_ID\" TEXT," + // 4: resourceID
                "\"DATA_TYPE\" TEXT);"); // 5: dataType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "USER_PAY", which does not fail when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_PAY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserPay entity) {
        // Null fields are skipped rather than bound. Clearing first makes them SQL NULL instead of
        // the previous entity's value left on the reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so id goes to 1 and dataType to 6. A null id leaves _id
            // NULL, so SQLite assigns one on insert.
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
 
        String description_id = entity.getDescription_id();
        if (description_id != null) {
            stmt.bindString(4, description_id);
        }
 
        String resourceID = entity.getResourceID();
        if (resourceID != null) {
            stmt.bindString(5, resourceID);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserPay entity) {
        // Same binding as the DatabaseStatement overload above, for the raw Android statement
        // type; keep both in step.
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
 
        String description_id = entity.getDescription_id();
        if (description_id != null) {
            stmt.bindString(4, description_id);
        }
 
        String resourceID = entity.getResourceID();
        if (resourceID != null) {
            stmt.bindString(5, resourceID);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(6, dataType);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is where this entity's columns begin in the cursor. A NULL _id reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserPay readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a NULL becomes a null field instead of a
        // default such as 0. For example, the row (5, NULL, …) yields id 5 and userId null.
        UserPay entity = new UserPay( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // resourceID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // dataType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserPay entity, int offset) {
        // Refills an entity already in memory with the same column mapping instead of building a
        // new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setResourceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDataType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UserPay entity, long rowId) {
        // After insert the row id becomes the key. For example, rowId 42 sets id 42 on the entity
        // and returns 42, so hasKey turns true.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UserPay entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserPay entity) {
        // Unlike getKey, this dereferences entity, so it must not be passed null. It is true
        // whenever id is set, for example after insert or load.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates and refreshes through this DAO.
        return true;
    }
    
}
