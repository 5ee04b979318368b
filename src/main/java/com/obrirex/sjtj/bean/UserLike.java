/*
 * Stores one like record locally with greenDAO. It records which user liked which content item,
 * keyed by the same ids a content node carries, together with the count and like state to show.
 * @Entity maps the class to a table and @Id marks its key. greenDAO builds rows it reads through
 * the full constructor, while the empty one lets code create a record and fill it with setters.
 */
package com.obrirex.sjtj.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserLike {
    @Id
    private Long id;

    /**
     * A String, although user ids elsewhere in the beans are ints, so a value must be converted
     * before it is stored or compared.
     */
    private String userId; //用户表Id

    private String appID;
    private String uniqueID;
    private String resourceID;
    private String dataType;
    private String descriptionID;
    /**
     * Kept together with isLike, so a single row carries both the count and the user's state.
     */
    private int likeCount;
    private boolean isLike; //是已点赞or可以点赞

    public UserLike(Long id, String userId, String appID, String uniqueID,
            String resourceID, String dataType, String descriptionID,
            int likeCount, boolean isLike) {
        this.id = id;
        this.userId = userId;
        this.appID = appID;
        this.uniqueID = uniqueID;
        this.resourceID = resourceID;
        this.dataType = dataType;
        this.descriptionID = descriptionID;
        this.likeCount = likeCount;
        this.isLike = isLike;
    }

    public UserLike() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDescriptionID() {
        return descriptionID;
    }

    public void setDescriptionID(String descriptionID) {
        this.descriptionID = descriptionID;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * The getter is named getIsLike, not isLike, so callers must use that name.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
