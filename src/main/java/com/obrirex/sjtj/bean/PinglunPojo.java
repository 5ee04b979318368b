package com.obrirex.sjtj.bean;

/**
 * 评论 (getCommentList): the same shape as a 资讯 comment (nickname, headImgURL, content, time
 * in seconds). A new one is posted on EventBus after the user comments on a live, vote or web
 * page.
 */
public class PinglunPojo extends NewPinglun.CommentInfoBean {
}
