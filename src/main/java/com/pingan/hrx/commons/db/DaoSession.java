/*
 * Gives one session over a shared Database, with one DAO per entity. The constructor clones each
 * DaoConfig from the map built by DaoMaster and gives the copy its own identity scope, so every
 * session keeps a separate entity cache. It then creates each DAO with its config and this
 * session, and registers the DAO against its entity class so that AbstractDaoSession's generic
 * entity methods reach the right DAO. clear() empties those caches without touching the database.
 * Every DAO class looked up here must have been registered by DaoMaster; otherwise get returns
 * null and the clone call throws a NullPointerException.
 */
package com.pingan.hrx.commons.db;

import com.pingan.hrx.commons.db.entity.CommentHistoryBean;
import com.pingan.hrx.commons.db.entity.CommentMsgListBean;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.commons.db.entity.ImEntity;
import com.pingan.hrx.commons.db.entity.MsgListBean;
import com.pingan.hrx.commons.db.entity.SearchEntity;
import com.pingan.hrx.commons.db.entity.SecretaryChatBean;
import com.pingan.hrx.commons.db.entity.User;
import com.pingan.hrx.commons.tdsdk.PvCount;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configs. The identity scope lives inside each config, which is why clear() works
     * through these fields rather than through the DAOs.
     */
    private final DaoConfig countDaoConfig;
    private final DaoConfig commentHistoryBeanDaoConfig;
    private final DaoConfig commentMsgListBeanDaoConfig;
    private final DaoConfig emplEntityDaoConfig;
    private final DaoConfig imEntityDaoConfig;
    private final DaoConfig msgListBeanDaoConfig;
    private final DaoConfig searchEntityDaoConfig;
    private final DaoConfig secretaryChatBeanDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig pvCountDaoConfig;

    /**
     * Created once, in the constructor, so each getter always returns the same DAO instance for
     * this session.
     */
    private final CountDao countDao;
    private final CommentHistoryBeanDao commentHistoryBeanDao;
    private final CommentMsgListBeanDao commentMsgListBeanDao;
    private final EmplEntityDao emplEntityDao;
    private final ImEntityDao imEntityDao;
    private final MsgListBeanDao msgListBeanDao;
    private final SearchEntityDao searchEntityDao;
    private final SecretaryChatBeanDao secretaryChatBeanDao;
    private final UserDao userDao;
    private final PvCountDao pvCountDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning is required because initIdentityScope changes the config; without the copy,
        // every session would share one cache held in DaoMaster's map.
        countDaoConfig = daoConfigMap.get(CountDao.class).clone();
        // Sets up the cache kind named by type, the same for every DAO in this session.
        countDaoConfig.initIdentityScope(type);

        commentHistoryBeanDaoConfig = daoConfigMap.get(CommentHistoryBeanDao.class).clone();
        commentHistoryBeanDaoConfig.initIdentityScope(type);

        commentMsgListBeanDaoConfig = daoConfigMap.get(CommentMsgListBeanDao.class).clone();
        commentMsgListBeanDaoConfig.initIdentityScope(type);

        emplEntityDaoConfig = daoConfigMap.get(EmplEntityDao.class).clone();
        emplEntityDaoConfig.initIdentityScope(type);

        imEntityDaoConfig = daoConfigMap.get(ImEntityDao.class).clone();
        imEntityDaoConfig.initIdentityScope(type);

        msgListBeanDaoConfig = daoConfigMap.get(MsgListBeanDao.class).clone();
        msgListBeanDaoConfig.initIdentityScope(type);

        searchEntityDaoConfig = daoConfigMap.get(SearchEntityDao.class).clone();
        searchEntityDaoConfig.initIdentityScope(type);

        secretaryChatBeanDaoConfig = daoConfigMap.get(SecretaryChatBeanDao.class).clone();
        secretaryChatBeanDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        pvCountDaoConfig = daoConfigMap.get(PvCountDao.class).clone();
        pvCountDaoConfig.initIdentityScope(type);

        // Each DAO gets this session as well as its config, tying the DAO to this session's
        // identity scope.
        countDao = new CountDao(countDaoConfig, this);
        commentHistoryBeanDao = new CommentHistoryBeanDao(commentHistoryBeanDaoConfig, this);
        commentMsgListBeanDao = new CommentMsgListBeanDao(commentMsgListBeanDaoConfig, this);
        emplEntityDao = new EmplEntityDao(emplEntityDaoConfig, this);
        imEntityDao = new ImEntityDao(imEntityDaoConfig, this);
        msgListBeanDao = new MsgListBeanDao(msgListBeanDaoConfig, this);
        searchEntityDao = new SearchEntityDao(searchEntityDaoConfig, this);
        secretaryChatBeanDao = new SecretaryChatBeanDao(secretaryChatBeanDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        pvCountDao = new PvCountDao(pvCountDaoConfig, this);

        // Registration is keyed by entity class. For example, a User object passed to a generic
        // session method is routed to userDao; an unregistered entity class has no DAO to route
        // to.
        registerDao(Count.class, countDao);
        registerDao(CommentHistoryBean.class, commentHistoryBeanDao);
        registerDao(CommentMsgListBean.class, commentMsgListBeanDao);
        registerDao(EmplEntity.class, emplEntityDao);
        registerDao(ImEntity.class, imEntityDao);
        registerDao(MsgListBean.class, msgListBeanDao);
        registerDao(SearchEntity.class, searchEntityDao);
        registerDao(SecretaryChatBean.class, secretaryChatBeanDao);
        registerDao(User.class, userDao);
        registerDao(PvCount.class, pvCountDao);
    }
    
    /**
     * Drops every cached entity object in this session, so the next load reads fresh rows. This is
     * useful after rows have been changed outside this session.
     */
    public void clear() {
        countDaoConfig.clearIdentityScope();
        commentHistoryBeanDaoConfig.clearIdentityScope();
        commentMsgListBeanDaoConfig.clearIdentityScope();
        emplEntityDaoConfig.clearIdentityScope();
        imEntityDaoConfig.clearIdentityScope();
        msgListBeanDaoConfig.clearIdentityScope();
        searchEntityDaoConfig.clearIdentityScope();
        secretaryChatBeanDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
        pvCountDaoConfig.clearIdentityScope();
    }

    /**
     * Getters hand out the shared per-session DAO, not a new instance.
     */
    public CountDao getCountDao() {
        return countDao;
    }

    public CommentHistoryBeanDao getCommentHistoryBeanDao() {
        return commentHistoryBeanDao;
    }

    public CommentMsgListBeanDao getCommentMsgListBeanDao() {
        return commentMsgListBeanDao;
    }

    public EmplEntityDao getEmplEntityDao() {
        return emplEntityDao;
    }

    public ImEntityDao getImEntityDao() {
        return imEntityDao;
    }

    public MsgListBeanDao getMsgListBeanDao() {
        return msgListBeanDao;
    }

    public SearchEntityDao getSearchEntityDao() {
        return searchEntityDao;
    }

    public SecretaryChatBeanDao getSecretaryChatBeanDao() {
        return secretaryChatBeanDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public PvCountDao getPvCountDao() {
        return pvCountDao;
    }

}
