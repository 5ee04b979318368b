/*
 * Builds one DAO per entity from the master's config map and registers each one under its entity
 * class. That registration lets session-level calls taking only an entity reach the right DAO. The
 * getters return the same four DAO instances for as long as the session lives.
 */
package com.obrirex.sjtj.greendao;

import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserLike;
import com.obrirex.sjtj.bean.UserPay;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are this session's own clones, so changing one leaves the master's configs untouched.
     */
    private final DaoConfig appListPojoDaoConfig;
    private final DaoConfig userPayDaoConfig;
    private final DaoConfig userCollectionsDaoConfig;
    private final DaoConfig userLikeDaoConfig;

    private final AppListPojoDao appListPojoDao;
    private final UserPayDao userPayDao;
    private final UserCollectionsDao userCollectionsDao;
    private final UserLikeDao userLikeDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // daoConfigMap must hold a config for all four DAO classes; a missing entry makes the
        // clone call throw NullPointerException.
        super(db);

        // Each session works on its own copy of the configs, so identity scopes are not shared.
        appListPojoDaoConfig = daoConfigMap.get(AppListPojoDao.class).clone();
        // The scope type decides caching: Session keeps one object per key for each DAO, and None
        // keeps no cache.
        appListPojoDaoConfig.initIdentityScope(type);

        userPayDaoConfig = daoConfigMap.get(UserPayDao.class).clone();
        userPayDaoConfig.initIdentityScope(type);

        userCollectionsDaoConfig = daoConfigMap.get(UserCollectionsDao.class).clone();
        userCollectionsDaoConfig.initIdentityScope(type);

        userLikeDaoConfig = daoConfigMap.get(UserLikeDao.class).clone();
        userLikeDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, because each DAO
        // takes its scope from the config it is given.
        appListPojoDao = new AppListPojoDao(appListPojoDaoConfig, this);
        userPayDao = new UserPayDao(userPayDaoConfig, this);
        userCollectionsDao = new UserCollectionsDao(userCollectionsDaoConfig, this);
        userLikeDao = new UserLikeDao(userLikeDaoConfig, this);

        // Maps each entity class to its DAO; the session looks DAOs up by entity class.
        registerDao(AppListPojo.class, appListPojoDao);
        registerDao(UserPay.class, userPayDao);
        registerDao(UserCollections.class, userCollectionsDao);
        registerDao(UserLike.class, userLikeDao);
    }

    public AppListPojoDao getAppListPojoDao() {
        return appListPojoDao;
    }

    public UserPayDao getUserPayDao() {
        return userPayDao;
    }

    public UserCollectionsDao getUserCollectionsDao() {
        return userCollectionsDao;
    }

    public UserLikeDao getUserLikeDao() {
        return userLikeDao;
    }

}
