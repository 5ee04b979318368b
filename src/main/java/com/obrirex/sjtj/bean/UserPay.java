package com.obrirex.sjtj.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserPay {
    @Id
    private Long id; //主键
    private String userId; //用户表Id

    // 应用id  web端 app id
    private String appID;
    //描述id
    private String description_id;
    //资源id
    private String resourceID;
    //资源类型
    private String dataType;

    @Generated(hash = 218128704)
    public UserPay(Long id, String userId, String appID, String description_id,
            String resourceID, String dataType) {
        this.id = id;
        this.userId = userId;
        this.appID = appID;
        this.description_id = description_id;
        this.resourceID = resourceID;
        this.dataType = dataType;
    }

    @Generated(hash = 2080506776)
    public UserPay() {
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

    public String getDescription_id() {
        return description_id;
    }

    public void setDescription_id(String description_id) {
        this.description_id = description_id;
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
}
