/*
 * Collects the server endpoint addresses as constants, each made by joining BASE_URL with a
 * controller/action path, plus the folder where camera photos are written. BASE_URL and the
 * endpoints are compile-time constant strings, so the compiler copies their values into every
 * class that uses them: after changing BASE_URL, rebuild all callers, not just this class.
 * CAMERA_IMAGE_PATH is different, being worked out at run time.
 */
package com.obrirex.sjtj.base;

import android.os.Environment;

import java.io.File;

/**
 * 接口地址. Every path is posted to BASE_URL; camera photos go to CAMERA_IMAGE_PATH.
 */
public class Api {
    /**
     * Ends with a slash, so each path below starts without one; a path with a leading slash would
     * give "api//..." in the joined address.
     */
    public static final String BASE_URL = "https://app.example/api/";
    /**
     * Evaluated once, when Api is first loaded, from the external storage root, for example
     * <root>/SJTJ/camera; this only builds the string and does not create the folder.
     */
    public static final String CAMERA_IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator + "SJTJ" + File.separator + "camera";

    //应用与目录
    public static final String CONFIG = BASE_URL + "index/getConfig";
    public static final String APP_INFO = BASE_URL + "app/getAppInfo";
    public static final String MAIN_APP = BASE_URL + "app/mainApp";
    public static final String APP_LIST = BASE_URL + "app/applist";
    public static final String APP_PAGE = BASE_URL + "app/appPage";
    public static final String MAIN_HOT = BASE_URL + "index/mainHot";
    public static final String DIRECTORY = BASE_URL + "directory/list";
    public static final String RECOMMEND = BASE_URL + "directory/recommend";
    public static final String CONTENT = BASE_URL + "directory/content";
    public static final String HTML_CONTENT = BASE_URL + "directory/htmlContent";
    public static final String DIRECTORY_PV = BASE_URL + "directory/pv";
    public static final String SHARE_PV = BASE_URL + "directory/sharePv";
    public static final String NEWS_INFO = BASE_URL + "news/info";
    //评论
    public static final String COMMENT_LIST = BASE_URL + "comment/list";
    /**
     * Differs from COMMENT_LIST only in its path (comment/cmtList vs comment/list); they are
     * separate endpoints, not aliases.
     */
    public static final String CMT_LIST = BASE_URL + "comment/cmtList";
    public static final String COMMENT_ADD = BASE_URL + "comment/add";
    public static final String COMMENT_DEL = BASE_URL + "comment/del";
    /**
     * The path ends in comment/mine, not in a camel-case action like its neighbours.
     */
    public static final String MY_COMMENT = BASE_URL + "comment/mine";
    //点赞、收藏、关注
    public static final String LIKE_ADD = BASE_URL + "directory/addLike";
    public static final String LIKE_DEL = BASE_URL + "directory/delLike";
    public static final String COLLECT = BASE_URL + "directory/collect";
    /**
     * MY_COLLECT and MY_FOCUS live under user/, while the follow and fan lists below live under
     * mark/.
     */
    public static final String MY_COLLECT = BASE_URL + "user/myCollect";
    public static final String MY_FOCUS = BASE_URL + "user/myFocus";
    public static final String FOLLOW = BASE_URL + "mark/follow";
    public static final String MY_FOLLOW_LIST = BASE_URL + "mark/myFollowList";
    public static final String MY_FANS_LIST = BASE_URL + "mark/myFansList";
    /**
     * The TA_ lists mirror the MY_ lists (taFollowList, taFansList) as separate endpoints.
     */
    public static final String TA_FOLLOW_LIST = BASE_URL + "mark/taFollowList";
    public static final String TA_FANS_LIST = BASE_URL + "mark/taFansList";
    //用户
    public static final String USER_INFO = BASE_URL + "user/info";
    public static final String UPDATE_CARD = BASE_URL + "user/updateCard";
    public static final String CARD_DATA = BASE_URL + "user/cardData";
    public static final String SEND_MSG = BASE_URL + "user/sendMsg";
    public static final String REGISTER = BASE_URL + "user/register";
    //广告
    public static final String AD_LIST = BASE_URL + "ad/list";
    public static final String AD_INSERT = BASE_URL + "ad/insert";
    public static final String AD_EDIT = BASE_URL + "ad/edit";
    public static final String AD_DEL = BASE_URL + "ad/del";
    /**
     * Lives under upload/, not ad/, though it is declared with the ad endpoints.
     */
    public static final String COS_TOKEN = BASE_URL + "upload/cosToken";
    //支付
    public static final String SUB_COIN = BASE_URL + "pay/subCoin";
    public static final String ALL_PAY = BASE_URL + "pay/allPay";
    public static final String WX_PAY_ORDER = BASE_URL + "pay/wxPayOrder";
    //直播
    public static final String LIVE_LIST = BASE_URL + "live/list";
    public static final String USER_SIG = BASE_URL + "live/userSig";
    public static final String GROUP_INFO = BASE_URL + "live/groupInfo";
    public static final String PUSH_PERMISSION = BASE_URL + "live/pushPermission";
    public static final String PUSH_STATUS = BASE_URL + "live/pushStatus";
    //搜索、城市
    public static final String SEARCH = BASE_URL + "search/search";
    public static final String SEARCH_TOP = BASE_URL + "search/searchTop";
    public static final String SEARCH_PAVI = BASE_URL + "search/pavi";
    public static final String CITY_LOCATION = BASE_URL + "city/location";
    public static final String CITY_LIST = BASE_URL + "city/list";
    public static final String CITY_DETAIL = BASE_URL + "city/detail";
    //推介号
    public static final String SX_AUTH_INFO = BASE_URL + "mark/authInfo";
    public static final String SX_MARK_INFO = BASE_URL + "mark/info";
    public static final String SX_EDIT_INFO = BASE_URL + "mark/editInfo";
    public static final String SX_CONTENT_LIST = BASE_URL + "mark/contentList";
    public static final String MARK_CONTENT_SEARCH = BASE_URL + "mark/contentSearch";
    public static final String MARK_HOT = BASE_URL + "mark/hot";
    public static final String MARK_LIST = BASE_URL + "mark/list";
    public static final String MARK_SEARCH = BASE_URL + "mark/search";
    public static final String MARK_ADD = BASE_URL + "mark/add";
    public static final String MARK_TOPPING = BASE_URL + "mark/topping";
    //投票、扫一扫
    public static final String VOTE = BASE_URL + "vote/vote";
    /**
     * A path on this backend, not an address on an outside service.
     */
    public static final String BAIDU_TOKEN = BASE_URL + "baidu/token";
    public static final String SCAN = BASE_URL + "scan/getScan";
    public static final String SCAN_TOP = BASE_URL + "scan/getScanTop";
}
