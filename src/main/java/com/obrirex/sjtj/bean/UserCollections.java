package com.obrirex.sjtj.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserCollections {
    @Id
    private Long id;

    private String userId; //用户表Id

    private String appID;
    private String uniqueID;
    private String resourceID;
    private String dataType;
    private String descriptionID;
    private int collectCount;
    private boolean isCollect; //是已收藏or可以收藏


    @Generated(hash = 1055658705)
    public UserCollections(Long id, String userId, String appID, String uniqueID,
            String resourceID, String dataType, String descriptionID,
            int collectCount, boolean isCollect) {
        this.id = id;
        this.userId = userId;
        this.appID = appID;
        this.uniqueID = uniqueID;
        this.resourceID = resourceID;
        this.dataType = dataType;
        this.descriptionID = descriptionID;
        this.collectCount = collectCount;
        this.isCollect = isCollect;
    }

    @Generated(hash = 806767412)
    public UserCollections() {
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public String getDescriptionID() {
        return descriptionID;
    }

    public void setDescriptionID(String descriptionID) {
        this.descriptionID = descriptionID;
    }

    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }
}
