/*
 * Maps AppListPojo objects to rows of a 58-column SQLite table and back, as a greenDAO AbstractDao
 * keyed by a Long id. The static createTable and dropTable methods create and remove the schema.
 * The base DAO then calls one of the two bindValues overloads to fill an insert or update
 * statement from an entity, and readKey or readEntity to rebuild entities from query cursors. Each
 * column is addressed by the same position in several places: its Property ordinal, its place in
 * the CREATE TABLE text, its 1-based bind index (ordinal plus one) and its cursor offset (offset
 * plus ordinal). Adding, removing or reordering a field means editing every one of these together,
 * or values land in the wrong columns. After an insert, updateKeyAfterInsert copies the new row id
 * back into the entity.
 */
package com.obrirex.sjtj.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obrirex.sjtj.bean.AppListPojo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "APP_LIST_POJO".
 */
public class AppListPojoDao extends AbstractDao<AppListPojo, Long> {

    /**
     * Table name used by createTable and dropTable, which also spell it out literally inside their
     * SQL, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "APP_LIST_POJO";

    /**
     * Properties of entity AppListPojo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the ordinal, which must equal the column's position in
         * CREATE TABLE and its cursor offset. The true flag marks the primary key, stored in the
         * "_id" column rather than "ID".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The only column besides the key with a UNIQUE constraint, so two rows can never share an
         * appID. It is a primitive int, which is why it is bound and read without any null check.
         */
        public final static Property AppID = new Property(1, int.class, "appID", false, "APP_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(3, String.class, "icon", false, "ICON");
        public final static Property Summary = new Property(4, String.class, "summary", false, "SUMMARY");
        public final static Property ThumbHorizontal1 = new Property(5, String.class, "thumbHorizontal1", false, "THUMB_HORIZONTAL1");
        public final static Property ThumbHorizontal2 = new Property(6, String.class, "thumbHorizontal2", false, "THUMB_HORIZONTAL2");
        public final static Property ThumbHorizontal3 = new Property(7, String.class, "thumbHorizontal3", false, "THUMB_HORIZONTAL3");
        public final static Property ThumbPortrait = new Property(8, String.class, "thumbPortrait", false, "THUMB_PORTRAIT");
        public final static Property IntroText = new Property(9, String.class, "introText", false, "INTRO_TEXT");
        public final static Property Logo = new Property(10, String.class, "logo", false, "LOGO");
        /**
         * Like the other int.class properties, this maps to an INTEGER NOT NULL column, so a Java
         * default of 0 is stored rather than NULL when the entity never set it.
         */
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Type = new Property(12, String.class, "type", false, "TYPE");
        public final static Property Manufacturer = new Property(13, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property License = new Property(14, String.class, "license", false, "LICENSE");
        public final static Property Classify = new Property(15, String.class, "classify", false, "CLASSIFY");
        /**
         * GROUP, ORDER and LIKE are SQL keywords. They work as column names only because every
         * generated statement wraps identifiers in double quotes, so any hand-written query
         * against these columns needs the same quoting.
         */
        public final static Property Group = new Property(16, String.class, "group", false, "GROUP");
        public final static Property Tag = new Property(17, String.class, "tag", false, "TAG");
        /**
         * Unlike its neighbours, the Java property name here is the upper-case "URL", matching the
         * entity's getURL and setURL accessors rather than a lower-camel name.
         */
        public final static Property URL = new Property(18, String.class, "URL", false, "URL");
        public final static Property Creator = new Property(19, String.class, "creator", false, "CREATOR");
        public final static Property CreateTime = new Property(20, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Pv = new Property(21, String.class, "pv", false, "PV");
        public final static Property Share = new Property(22, String.class, "share", false, "SHARE");
        public final static Property Like = new Property(23, String.class, "like", false, "LIKE");
        public final static Property Collect = new Property(24, String.class, "collect", false, "COLLECT");
        public final static Property FeeMonth = new Property(25, String.class, "feeMonth", false, "FEE_MONTH");
        public final static Property ValidTime = new Property(26, String.class, "validTime", false, "VALID_TIME");
        public final static Property LiveFee = new Property(27, String.class, "liveFee", false, "LIVE_FEE");
        public final static Property LiveFreeTime = new Property(28, String.class, "liveFreeTime", false, "LIVE_FREE_TIME");
        public final static Property AccountBalance = new Property(29, String.class, "accountBalance", false, "ACCOUNT_BALANCE");
        public final static Property Order = new Property(30, String.class, "order", false, "ORDER");
        public final static Property Template = new Property(31, int.class, "template", false, "TEMPLATE");
        public final static Property Reserve1 = new Property(32, String.class, "reserve1", false, "RESERVE1");
        public final static Property Reserve2 = new Property(33, String.class, "reserve2", false, "RESERVE2");
        public final static Property Reserve3 = new Property(34, String.class, "reserve3", false, "RESERVE3");
        public final static Property Reserve4 = new Property(35, String.class, "reserve4", false, "RESERVE4");
        public final static Property Reserve5 = new Property(36, String.class, "reserve5", false, "RESERVE5");
        public final static Property Color = new Property(37, String.class, "color", false, "COLOR");
        public final static Property MineTemplate = new Property(38, int.class, "mineTemplate", false, "MINE_TEMPLATE");
        public final static Property MineCollect = new Property(39, int.class, "mineCollect", false, "MINE_COLLECT");
        public final static Property MineFocus = new Property(40, int.class, "mineFocus", false, "MINE_FOCUS");
        public final static Property MineComment = new Property(41, int.class, "mineComment", false, "MINE_COMMENT");
        public final static Property MineConsume = new Property(42, int.class, "mineConsume", false, "MINE_CONSUME");
        public final static Property MineAccount = new Property(43, int.class, "mineAccount", false, "MINE_ACCOUNT");
        public final static Property Help = new Property(44, int.class, "help", false, "HELP");
        public final static Property HelpContent = new Property(45, String.class, "helpContent", false, "HELP_CONTENT");
        public final static Property HelpURL = new Property(46, String.class, "helpURL", false, "HELP_URL");
        public final static Property Feedback = new Property(47, int.class, "feedback", false, "FEEDBACK");
        public final static Property About = new Property(48, int.class, "about", false, "ABOUT");
        public final static Property AboutContent = new Property(49, String.class, "aboutContent", false, "ABOUT_CONTENT");
        public final static Property AboutURL = new Property(50, String.class, "aboutURL", false, "ABOUT_URL");
        public final static Property PageID = new Property(51, String.class, "pageID", false, "PAGE_ID");
        public final static Property Action = new Property(52, String.class, "action", false, "ACTION");
        public final static Property Scan = new Property(53, String.class, "scan", false, "SCAN");
        public final static Property Param1 = new Property(54, String.class, "param1", false, "PARAM1");
        public final static Property Param2 = new Property(55, String.class, "param2", false, "PARAM2");
        public final static Property Param3 = new Property(56, String.class, "param3", false, "PARAM3");
        /**
         * Last ordinal is 57, so the table has 58 columns. bindValues therefore ends at index 58,
         * and readEntity reads up to offset plus 57.
         */
        public final static Property LiveValidTime = new Property(57, int.class, "liveValidTime", false, "LIVE_VALID_TIME");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public AppListPojoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the owning DaoSession, which the base class keeps alongside the config.
     */
    public AppListPojoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the prefix makes creation a no-op on an existing table. With
        // false, calling this when the table already exists makes SQLite raise an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order in this statement defines the positions that bindValues and readEntity rely
        // on. "_id" is declared INTEGER PRIMARY KEY, so SQLite assigns it a row id when it is
        // inserted as NULL. Each int-backed field is NOT NULL, while the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"APP_LIST_POJO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"APP_ID\" INTEGER NOT NULL UNIQUE ," + // 1: appID
                "\"NAME\" TEXT," + // 2: name
                "\"ICON\" TEXT," + // 3: icon
                "\"SUMMARY\" TEXT," + // 4: summary
                "\"THUMB_HORIZONTAL1\" TEXT," + // 5: thumbHorizontal1
                "\"THUMB_HORIZONTAL2\" TEXT," + // 6: thumbHorizontal2
                "\"THUMB_HORIZONTAL3\" TEXT," + // 7: thumbHorizontal3
                "\"THUMB_PORTRAIT\" TEXT," + // 8: thumbPortrait
                "\"INTRO_TEXT\" TEXT," + // 9: introText
                "\"LOGO\" TEXT," + // 10: logo
                "\"STATUS\" INTEGER NOT NULL ," + // 11: status
                "\"TYPE\" TEXT," + // 12: type
                "\"MANUFACTURER\" TEXT," + // 13: manufacturer
                "\"LICENSE\" TEXT," + // 14: license
                "\"CLASSIFY\" TEXT," + // 15: classify
                "\"GROUP\" TEXT," + // 16: group
                "\"TAG\" TEXT," + // 17: tag
                "\"URL\" TEXT," + // 18: URL
                "\"CREATOR\" TEXT," + // 19: creator
                "\"CREATE_TIME\" TEXT," + // 20: createTime
                "\"PV\" TEXT," + // 21: pv
                "\"SHARE\" TEXT," + // 22: share
                "\"LIKE\" TEXT," + // 23: like
                "\"COLLECT\" TEXT," + // 24: collect
                "\"FEE_MONTH\" TEXT," + // 25: feeMonth
                "\"VALID_TIME\" TEXT," + // 26: validTime
                "\"LIVE_FEE\" TEXT," + // 27: liveFee
                "\"LIVE_FREE_TIME\" TEXT," + // 28: liveFreeTime
                "\"ACCOUNT_BALANCE\" TEXT," + // 29: accountBalance
                "\"ORDER\" TEXT," + // 30: order
                "\"TEMPLATE\" INTEGER NOT NULL ," + // 31: template
                "\"RESERVE1\" TEXT," + // 32: reserve1
                "\"RESERVE2\" TEXT," + // 33: reserve2
                "\"RESERVE3\" TEXT," + // 34: reserve3
                "\"RESERVE4\" TEXT," + // 35: reserve4
                "\"RESERVE5\" TEXT," + // 36: reserve5
                "\"COLOR\" TEXT," + // 37: color
                "\"MINE_TEMPLATE\" INTEGER NOT NULL ," + // 38: mineTemplate
                "\"MINE_COLLECT\" INTEGER NOT NULL ," + // 39: mineCollect
                "\"MINE_FOCUS\" INTEGER NOT NULL ," + // 40: mineFocus
                "\"MINE_COMMENT\" INTEGER NOT NULL ," + // 41: mineComment
                "\"MINE_CONSUME\" INTEGER NOT NULL ," + // 42: mineConsume
                "\"MINE_ACCOUNT\" INTEGER NOT NULL ," + // 43: mineAccount
                "\"HELP\" INTEGER NOT NULL ," + // 44: help
                "\"HELP_CONTENT\" TEXT," + // 45: helpContent
                "\"HELP_URL\" TEXT," + // 46: helpURL
                "\"FEEDBACK\" INTEGER NOT NULL ," + // 47: feedback
                "\"ABOUT\" INTEGER NOT NULL ," + // 48: about
                "\"ABOUT_CONTENT\" TEXT," + // 49: aboutContent
                "\"ABOUT_URL\" TEXT," + // 50: aboutURL
                "\"PAGE_ID\" TEXT," + // 51: pageID
                "\"ACTION\" TEXT," + // 52: action
                "\"SCAN\" TEXT," + // 53: scan
                "\"PARAM1\" TEXT," + // 54: param1
                "\"PARAM2\" TEXT," + // 55: param2
                "\"PARAM3\" TEXT," + // 56: param3
                "\"LIVE_VALID_TIME\" INTEGER NOT NULL );"); // 57: liveValidTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error instead
        // of silently succeeding. Dropping removes all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_LIST_POJO\"";
        db.execSQL(sql);
    }

    /**
     * Fills the parameters of the DAO's insert or update statement from one entity, through
     * greenDAO's DatabaseStatement wrapper. Bind index n always carries the column with ordinal
     * n-1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AppListPojo entity) {
        // Statements can be reused across entities. Clearing first matters because a null field is
        // skipped rather than bound, so without this a previous entity's value would stay bound
        // and be written into this row.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so NULL reaches the INTEGER PRIMARY KEY column and
        // SQLite chooses the row id. updateKeyAfterInsert later stores that id back into the
        // entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // appID is a primitive int, so it is always bound. A value already held by another row
        // makes the statement fail on the UNIQUE constraint.
        stmt.bindLong(2, entity.getAppID());
 
        // Each nullable text field follows the same pattern. When the field is null the parameter
        // is left cleared, and the column is stored as SQL NULL rather than as an empty string.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String thumbHorizontal1 = entity.getThumbHorizontal1();
        if (thumbHorizontal1 != null) {
            stmt.bindString(6, thumbHorizontal1);
        }
 
        String thumbHorizontal2 = entity.getThumbHorizontal2();
        if (thumbHorizontal2 != null) {
            stmt.bindString(7, thumbHorizontal2);
        }
 
        String thumbHorizontal3 = entity.getThumbHorizontal3();
        if (thumbHorizontal3 != null) {
            stmt.bindString(8, thumbHorizontal3);
        }
 
        String thumbPortrait = entity.getThumbPortrait();
        if (thumbPortrait != null) {
            stmt.bindString(9, thumbPortrait);
        }
 
        String introText = entity.getIntroText();
        if (introText != null) {
            stmt.bindString(10, introText);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
        // status is bound as a long because SQLite integers are 64-bit. For example, status 1 goes
        // to index 12, which is ordinal 11 plus one.
        stmt.bindLong(12, entity.getStatus());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(14, manufacturer);
        }
 
        String license = entity.getLicense();
        if (license != null) {
            stmt.bindString(15, license);
        }
 
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(16, classify);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(17, group);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(18, tag);
        }
 
        String URL = entity.getURL();
        if (URL != null) {
            stmt.bindString(19, URL);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(20, creator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
 
        String pv = entity.getPv();
        if (pv != null) {
            stmt.bindString(22, pv);
        }
 
        String share = entity.getShare();
        if (share != null) {
            stmt.bindString(23, share);
        }
 
        String like = entity.getLike();
        if (like != null) {
            stmt.bindString(24, like);
        }
 
        String collect = entity.getCollect();
        if (collect != null) {
            stmt.bindString(25, collect);
        }
 
        String feeMonth = entity.getFeeMonth();
        if (feeMonth != null) {
            stmt.bindString(26, feeMonth);
        }
 
        String validTime = entity.getValidTime();
        if (validTime != null) {
            stmt.bindString(27, validTime);
        }
 
        String liveFee = entity.getLiveFee();
        if (liveFee != null) {
            stmt.bindString(28, liveFee);
        }
 
        String liveFreeTime = entity.getLiveFreeTime();
        if (liveFreeTime != null) {
            stmt.bindString(29, liveFreeTime);
        }
 
        String accountBalance = entity.getAccountBalance();
        if (accountBalance != null) {
            stmt.bindString(30, accountBalance);
        }
 
        // The Order property maps to the ORDER column, ordinal 30, so it is bound at index 31.
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(31, order);
        }
        // The first int field after the run of text columns. Its index 32 still equals ordinal 31
        // plus one, keeping the binding aligned with the schema.
        stmt.bindLong(32, entity.getTemplate());
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(33, reserve1);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(34, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(35, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(36, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(37, reserve5);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(38, color);
        }
        // These seven int fields are NOT NULL in the schema, so they are always bound, in ordinal
        // order 38 through 44.
        stmt.bindLong(39, entity.getMineTemplate());
        stmt.bindLong(40, entity.getMineCollect());
        stmt.bindLong(41, entity.getMineFocus());
        stmt.bindLong(42, entity.getMineComment());
        stmt.bindLong(43, entity.getMineConsume());
        stmt.bindLong(44, entity.getMineAccount());
        stmt.bindLong(45, entity.getHelp());
 
        String helpContent = entity.getHelpContent();
        if (helpContent != null) {
            stmt.bindString(46, helpContent);
        }
 
        String helpURL = entity.getHelpURL();
        if (helpURL != null) {
            stmt.bindString(47, helpURL);
        }
        // feedback and about are consecutive NOT NULL integers at ordinals 47 and 48, bound at
        // indexes 48 and 49.
        stmt.bindLong(48, entity.getFeedback());
        stmt.bindLong(49, entity.getAbout());
 
        String aboutContent = entity.getAboutContent();
        if (aboutContent != null) {
            stmt.bindString(50, aboutContent);
        }
 
        String aboutURL = entity.getAboutURL();
        if (aboutURL != null) {
            stmt.bindString(51, aboutURL);
        }
 
        String pageID = entity.getPageID();
        if (pageID != null) {
            stmt.bindString(52, pageID);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(53, action);
        }
 
        String scan = entity.getScan();
        if (scan != null) {
            stmt.bindString(54, scan);
        }
 
        String param1 = entity.getParam1();
        if (param1 != null) {
            stmt.bindString(55, param1);
        }
 
        String param2 = entity.getParam2();
        if (param2 != null) {
            stmt.bindString(56, param2);
        }
 
        String param3 = entity.getParam3();
        if (param3 != null) {
            stmt.bindString(57, param3);
        }
        // Final parameter. Index 58 is ordinal 57, so every column from "_id" to LIVE_VALID_TIME
        // receives either a value or a cleared NULL.
        stmt.bindLong(58, entity.getLiveValidTime());
    }

    /**
     * Same binding as the DatabaseStatement overload, but on a raw Android SQLiteStatement. Both
     * overloads must be edited together whenever a column changes, or inserts would behave
     * differently depending on which statement type the base class uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AppListPojo entity) {
        // Clears before binding for the same reason as in the other overload: skipped null fields
        // must not inherit values bound for an earlier entity.
        stmt.clearBindings();
 
        // A null id is left unbound here too, so SQLite assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAppID());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(4, icon);
        }
 
        String summary = entity.getSummary();
        if (summary != null) {
            stmt.bindString(5, summary);
        }
 
        String thumbHorizontal1 = entity.getThumbHorizontal1();
        if (thumbHorizontal1 != null) {
            stmt.bindString(6, thumbHorizontal1);
        }
 
        String thumbHorizontal2 = entity.getThumbHorizontal2();
        if (thumbHorizontal2 != null) {
            stmt.bindString(7, thumbHorizontal2);
        }
 
        String thumbHorizontal3 = entity.getThumbHorizontal3();
        if (thumbHorizontal3 != null) {
            stmt.bindString(8, thumbHorizontal3);
        }
 
        String thumbPortrait = entity.getThumbPortrait();
        if (thumbPortrait != null) {
            stmt.bindString(9, thumbPortrait);
        }
 
        String introText = entity.getIntroText();
        if (introText != null) {
            stmt.bindString(10, introText);
        }
 
        String logo = entity.getLogo();
        if (logo != null) {
            stmt.bindString(11, logo);
        }
        stmt.bindLong(12, entity.getStatus());
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(13, type);
        }
 
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(14, manufacturer);
        }
 
        String license = entity.getLicense();
        if (license != null) {
            stmt.bindString(15, license);
        }
 
        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(16, classify);
        }
 
        String group = entity.getGroup();
        if (group != null) {
            stmt.bindString(17, group);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(18, tag);
        }
 
        String URL = entity.getURL();
        if (URL != null) {
            stmt.bindString(19, URL);
        }
 
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(20, creator);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(21, createTime);
        }
 
        String pv = entity.getPv();
        if (pv != null) {
            stmt.bindString(22, pv);
        }
 
        String share = entity.getShare();
        if (share != null) {
            stmt.bindString(23, share);
        }
 
        String like = entity.getLike();
        if (like != null) {
            stmt.bindString(24, like);
        }
 
        String collect = entity.getCollect();
        if (collect != null) {
            stmt.bindString(25, collect);
        }
 
        String feeMonth = entity.getFeeMonth();
        if (feeMonth != null) {
            stmt.bindString(26, feeMonth);
        }
 
        String validTime = entity.getValidTime();
        if (validTime != null) {
            stmt.bindString(27, validTime);
        }
 
        String liveFee = entity.getLiveFee();
        if (liveFee != null) {
            stmt.bindString(28, liveFee);
        }
 
        String liveFreeTime = entity.getLiveFreeTime();
        if (liveFreeTime != null) {
            stmt.bindString(29, liveFreeTime);
        }
 
        String accountBalance = entity.getAccountBalance();
        if (accountBalance != null) {
            stmt.bindString(30, accountBalance);
        }
 
        String order = entity.getOrder();
        if (order != null) {
            stmt.bindString(31, order);
        }
        // template, ordinal 31, is always bound at index 32, matching the other overload.
        stmt.bindLong(32, entity.getTemplate());
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(33, reserve1);
        }
 
        String reserve2 = entity.getReserve2();
        if (reserve2 != null) {
            stmt.bindString(34, reserve2);
        }
 
        String reserve3 = entity.getReserve3();
        if (reserve3 != null) {
            stmt.bindString(35, reserve3);
        }
 
        String reserve4 = entity.getReserve4();
        if (reserve4 != null) {
            stmt.bindString(36, reserve4);
        }
 
        String reserve5 = entity.getReserve5();
        if (reserve5 != null) {
            stmt.bindString(37, reserve5);
        }
 
        String color = entity.getColor();
        if (color != null) {
            stmt.bindString(38, color);
        }
        stmt.bindLong(39, entity.getMineTemplate());
        stmt.bindLong(40, entity.getMineCollect());
        stmt.bindLong(41, entity.getMineFocus());
        stmt.bindLong(42, entity.getMineComment());
        stmt.bindLong(43, entity.getMineConsume());
        stmt.bindLong(44, entity.getMineAccount());
        stmt.bindLong(45, entity.getHelp());
 
        String helpContent = entity.getHelpContent();
        if (helpContent != null) {
            stmt.bindString(46, helpContent);
        }
 
        String helpURL = entity.getHelpURL();
        if (helpURL != null) {
            stmt.bindString(47, helpURL);
        }
        stmt.bindLong(48, entity.getFeedback());
        stmt.bindLong(49, entity.getAbout());
 
        String aboutContent = entity.getAboutContent();
        if (aboutContent != null) {
            stmt.bindString(50, aboutContent);
        }
 
        String aboutURL = entity.getAboutURL();
        if (aboutURL != null) {
            stmt.bindString(51, aboutURL);
        }
 
        String pageID = entity.getPageID();
        if (pageID != null) {
            stmt.bindString(52, pageID);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(53, action);
        }
 
        String scan = entity.getScan();
        if (scan != null) {
            stmt.bindString(54, scan);
        }
 
        String param1 = entity.getParam1();
        if (param1 != null) {
            stmt.bindString(55, param1);
        }
 
        String param2 = entity.getParam2();
        if (param2 != null) {
            stmt.bindString(56, param2);
        }
 
        String param3 = entity.getParam3();
        if (param3 != null) {
            stmt.bindString(57, param3);
        }
        // Index 58 closes the statement, mirroring the final bind of the DatabaseStatement
        // overload.
        stmt.bindLong(58, entity.getLiveValidTime());
    }

    /**
     * Called with the row id SQLite produced for the insert. Writing it into the entity means a
     * later update or delete of the same object targets the new row.
     */
    @Override
    protected final Long updateKeyAfterInsert(AppListPojo entity, long rowId) {
        // The entity is changed in place. For example, an entity inserted with a null id into an
        // empty table typically receives row id 1, and getId then returns 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns the entity's Long id, or null when no entity is given, so callers can probe keys
     * without checking for null themselves.
     */
    @Override
    public Long getKey(AppListPojo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only once an id is set, either by the caller or through updateKeyAfterInsert. The
     * entity itself is dereferenced here, so the argument must not be null.
     */
    @Override
    public boolean hasKey(AppListPojo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base DAO run update operations for this entity type, with bindValues
     * supplying the new column values.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The key is the first column of the entity's block in the cursor, so offset plus 0 is read. A
     * NULL there yields a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /**
     * Builds a new entity from the 58 columns that start at offset. A non-zero offset lets an
     * entity be read from a wider cursor, such as a join, whose AppListPojo columns do not start
     * at index 0. Arguments are passed in ordinal order, which must match the AppListPojo
     * constructor's parameter order exactly.
     */
    @Override
    public AppListPojo readEntity(Cursor cursor, int offset) {
        // Text columns are checked with isNull so SQL NULL becomes a Java null. Integer columns
        // are read directly because the schema declares them NOT NULL. For example, with offset 3
        // the logo column, ordinal 10, is read at cursor index 13.
        AppListPojo entity = new AppListPojo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // appID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // icon
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // summary
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // thumbHorizontal1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbHorizontal2
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // thumbHorizontal3
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // thumbPortrait
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // introText
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // logo
            cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // type
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // manufacturer
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // license
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // classify
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // group
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // tag
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // URL
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // creator
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // pv
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // share
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // like
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // collect
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // feeMonth
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // validTime
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // liveFee
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // liveFreeTime
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // accountBalance
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // order
            cursor.getInt(offset + 31), // template
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // reserve1
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // reserve2
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // reserve3
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // reserve4
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // reserve5
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // color
            cursor.getInt(offset + 38), // mineTemplate
            cursor.getInt(offset + 39), // mineCollect
            cursor.getInt(offset + 40), // mineFocus
            cursor.getInt(offset + 41), // mineComment
            cursor.getInt(offset + 42), // mineConsume
            cursor.getInt(offset + 43), // mineAccount
            cursor.getInt(offset + 44), // help
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // helpContent
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // helpURL
            cursor.getInt(offset + 47), // feedback
            cursor.getInt(offset + 48), // about
            cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // aboutContent
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // aboutURL
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // pageID
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // action
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // scan
            cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // param1
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // param2
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // param3
            cursor.getInt(offset + 57) // liveValidTime
        );
        // The caller receives a fresh, independent object. No entity passed in is reused here,
        // unlike the three-argument overload below.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the cursor rather than creating a new one,
     * so one object can be refreshed with current database values. Each setter uses the same
     * offset plus ordinal addressing as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, AppListPojo entity, int offset) {
        // The id is restored as well, so even an entity whose key was null comes out carrying the
        // stored row's key.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Integer setters read without an isNull check, relying on the NOT NULL schema, just as
        // the constructor form does.
        entity.setAppID(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSummary(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setThumbHorizontal1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbHorizontal2(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setThumbHorizontal3(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbPortrait(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIntroText(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLogo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.getInt(offset + 11));
        entity.setType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setManufacturer(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLicense(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClassify(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGroup(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setTag(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setURL(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreator(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreateTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPv(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setShare(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLike(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCollect(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFeeMonth(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setValidTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLiveFee(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLiveFreeTime(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setAccountBalance(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setOrder(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setTemplate(cursor.getInt(offset + 31));
        entity.setReserve1(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setReserve2(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setReserve3(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setReserve4(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setReserve5(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setColor(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMineTemplate(cursor.getInt(offset + 38));
        entity.setMineCollect(cursor.getInt(offset + 39));
        entity.setMineFocus(cursor.getInt(offset + 40));
        entity.setMineComment(cursor.getInt(offset + 41));
        entity.setMineConsume(cursor.getInt(offset + 42));
        entity.setMineAccount(cursor.getInt(offset + 43));
        entity.setHelp(cursor.getInt(offset + 44));
        entity.setHelpContent(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setHelpURL(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setFeedback(cursor.getInt(offset + 47));
        entity.setAbout(cursor.getInt(offset + 48));
        entity.setAboutContent(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setAboutURL(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setPageID(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setAction(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setScan(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setParam1(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setParam2(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setParam3(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        // Last column, offset plus 57. Every field has now been replaced, so no value from the
        // entity's previous state survives the call.
        entity.setLiveValidTime(cursor.getInt(offset + 57));
     }

}
