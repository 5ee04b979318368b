/*
 * Wraps each backend endpoint in a static method that builds an EasyHttp form POST and hands the
 * reply to the caller's SimpleCallBack. post attaches the stored token and the given key/value
 * pairs. send decodes the BaseResult envelope into the callback's type, while raw passes a string
 * on after checking the code in its JSON. Some calls also read shared state from SpUtlis, such as
 * the stored app id or the user's uid. directoryPv and addSharePv discard their replies, and
 * updatePhoto chains a key request into a TxUploadImage upload.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.Api;
import com.obrirex.sjtj.bean.AiAction;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.BaseResult;
import com.obrirex.sjtj.bean.CardBigDataPojo;
import com.obrirex.sjtj.bean.CityList;
import com.obrirex.sjtj.bean.ConfigBean;
import com.obrirex.sjtj.bean.HtmlInfo;
import com.obrirex.sjtj.bean.LiveList;
import com.obrirex.sjtj.bean.MyAdBean;
import com.obrirex.sjtj.bean.NewPinglun;
import com.obrirex.sjtj.bean.NewsBean;
import com.obrirex.sjtj.bean.PagePojo;
import com.obrirex.sjtj.bean.PaviDetail;
import com.obrirex.sjtj.bean.PaviItemBean;
import com.obrirex.sjtj.bean.PinglunPojo;
import com.obrirex.sjtj.bean.PrePayWeChatEntity;
import com.obrirex.sjtj.bean.ShiXunBean;
import com.obrirex.sjtj.bean.SxAuthBean;
import com.obrirex.sjtj.bean.SxContentList;
import com.obrirex.sjtj.bean.SxListItem;
import com.obrirex.sjtj.bean.SxMarkInfo;
import com.obrirex.sjtj.bean.TenXunPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.WxPojo;
import com.obrirex.sjtj.bean.getPay;
import com.obrirex.sjtj.modle.live.bean.GroupInfo;
import com.obrirex.sjtj.modle.live.bean.SignInfo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * 后台接口. Every call is a form POST carrying the user's token; the reply is {code,msg,data}.
 * Bean callbacks get data on code 1 and onError(code) otherwise. String callbacks get the whole
 * body and read the code themselves, except code 100 (not logged in), which goes to onError.
 */
public class ContentApiUtils {

    /**
     * kv alternates keys and values. Keys at even indexes must be Strings or the cast throws, and
     * an odd-length kv throws ArrayIndexOutOfBoundsException. Null values go out as "", and others
     * go through String.valueOf, e.g. page 2 as "2".
     */
    private static PostRequest post(String url, Object... kv) {
        UserInfoPojo user = SpUtlis.getUserMsgPojo();
        // Every request carries token, empty when nobody is stored or the stored user has no
        // token.
        PostRequest request = EasyHttp.post(url).params("token", user != null && user.token != null ? user.token : "");
        for (int i = 0; i < kv.length; i += 2) {
            request.params((String) kv[i], kv[i + 1] == null ? "" : String.valueOf(kv[i + 1]));
        }
        return request;
    }

    private static <T> void send(PostRequest request, SimpleCallBack<T> cb) {
        // The anonymous subclass records BaseResult<T> and T as its generic superclass, so those
        // types survive erasure for the library to parse.
        request.execute(new CallBackProxy<BaseResult<T>, T>(cb) {
        });
    }

    /** strict: any code but 1 goes to onError (for callers that never read the code). */
    private static void raw(PostRequest request, final SimpleCallBack<String> cb, final boolean strict) {
        // The inner callback asks for String, and the code check below runs on that string before
        // the caller sees it.
        send(request, new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                cb.onError(e);
            }

            @Override
            public void onSuccess(String body) {
                JSONObject json;
                try {
                    // Text that is not JSON goes to onError with code -1 and the parse exception
                    // as cause; onSuccess is then never called.
                    json = new JSONObject(body);
                } catch (Exception e) {
                    cb.onError(new ApiException(e, -1));
                    return;
                }
                // A missing or non-numeric code reads as -1, which strict mode rejects and lenient
                // mode passes on.
                int code = json.optInt("code", -1);
                // && binds tighter than ||, so code 100 always goes to onError and other non-1
                // codes only when strict. E.g. code 402 reaches onSuccess when lenient, and
                // onError with msg as its message when strict.
                if (code == 100 || strict && code != 1) {
                    cb.onError(new ApiException(new Throwable(json.optString("msg")), code));
                } else {
                    cb.onSuccess(body);
                }
            }
        });
    }

    /**
     * Lenient default: only code 100 or bad JSON reach onError.
     */
    private static void raw(PostRequest request, SimpleCallBack<String> cb) {
        raw(request, cb, false);
    }

    private static String curAppID() {
        AppListPojo app = SpUtlis.getAppListPojo();
        // appID + "" turns the stored id into text; with no stored app the parameter is sent
        // empty.
        return app != null ? app.appID + "" : "";
    }

    // ---- 应用、目录、内容 ----

    public static void getConfig(SimpleCallBack<ConfigBean> cb) {
        // Bean calls share one pattern: post builds the form with the token, and send decodes the
        // data into the callback's type.
        send(post(Api.CONFIG), cb);
    }

    public static void getAppInfo(String appID, SimpleCallBack<AppListPojo> cb) {
        send(post(Api.APP_INFO, "appID", appID), cb);
    }

    public static void mainApp(SimpleCallBack<List<AppListPojo>> cb) {
        send(post(Api.MAIN_APP), cb);
    }

    public static void applist(String pageID, SimpleCallBack<List<AppListPojo>> cb) {
        send(post(Api.APP_LIST, "pageID", pageID), cb);
    }

    public static void appPage(SimpleCallBack<List<PagePojo>> cb) {
        send(post(Api.APP_PAGE), cb);
    }

    public static void mainHot(int page, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.MAIN_HOT, "page", page), cb);
    }

    public static void directory(String appID, int page, int size, int parentId, String recommend, SimpleCallBack<List<TestPojo>> cb) {
        // Pairs go out in this order; a null recommend is sent as an empty string.
        send(post(Api.DIRECTORY, "appID", appID, "page", page, "size", size, "parentId", parentId, "recommend", recommend), cb);
    }

    public static void recommend(String recommend, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.RECOMMEND, "recommend", recommend), cb);
    }

    public static void content(String resourceID, String dataType, String id, SimpleCallBack<TestPojo> cb) {
        send(post(Api.CONTENT, "resourceID", resourceID, "dataType", dataType, "id", id), cb);
    }

    public static void htmlContent(String dataType, String resourceID, String id, SimpleCallBack<HtmlInfo> cb) {
        send(post(Api.HTML_CONTENT, "dataType", dataType, "resourceID", resourceID, "id", id), cb);
    }

    public static void newsInfo(String description_id, SimpleCallBack<NewsBean> cb) {
        send(post(Api.NEWS_INFO, "description_id", description_id), cb);
    }

    /** 浏览次数+1 */
    public static void directoryPv(String id, String resourceID, String dataType) {
        // Both callbacks are empty, so the reply and any failure are discarded.
        raw(post(Api.DIRECTORY_PV, "id", id, "resourceID", resourceID, "dataType", dataType), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /** 分享次数+1 */
    public static void addSharePv(String id, String resourceID, String dataType) {
        // Same as directoryPv: the result is never reported.
        raw(post(Api.SHARE_PV, "id", id, "resourceID", resourceID, "dataType", dataType), new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    /** Query string appended to config.h5_url.share.url. */
    public static String getShareUrl(String content_id, String unique_id, String data_type, String resource_id) {
        // Arguments are concatenated as they are; a null one appears as the text "null".
        return "?id=" + content_id + "&uniqueID=" + unique_id + "&dataType=" + data_type + "&resourceID=" + resource_id;
    }

    /**
     * Same shape as getShareUrl, with appID in place of uniqueID.
     */
    public static String getShareUrl1(String id, String appID, String dataType, String resourceID) {
        return "?id=" + id + "&appID=" + appID + "&dataType=" + dataType + "&resourceID=" + resourceID;
    }

    /** 分享描述: the current app's summary, or the app name. */
    public static String getDesc(Context context) {
        AppListPojo app = SpUtlis.getAppListPojo();
        // Falls back to R.string.app_name when no app is stored or its summary is null or empty.
        return app != null && app.summary != null && !app.summary.isEmpty() ? app.summary : context.getString(R.string.app_name);
    }

    // ---- 评论 ----

    public static void getCommentList(String id, SimpleCallBack<List<PinglunPojo>> cb) {
        // Decodes straight into a list; offset and limit paging is only on getCmtList.
        send(post(Api.COMMENT_LIST, "id", id), cb);
    }

    public static void getCmtList(int offset, int limit, String description_id, SimpleCallBack<NewPinglun> cb) {
        send(post(Api.CMT_LIST, "offset", offset, "limit", limit, "description_id", description_id), cb);
    }

    public static void addNewComment(String description_id, String content, SimpleCallBack<String> cb) {
        // Strict: any code but 1, or a body that is not JSON, ends in onError, so onSuccess means
        // the comment was accepted.
        raw(post(Api.COMMENT_ADD, "description_id", description_id, "content", content), cb, true);
    }

    public static void delComment(String comment_id, SimpleCallBack<String> cb) {
        // Strict like addNewComment.
        raw(post(Api.COMMENT_DEL, "comment_id", comment_id), cb, true);
    }

    public static void myPinglun(int appID, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.MY_COMMENT, "appID", appID), cb);
    }

    // ---- 点赞、收藏、关注 ----

    public static void addDirectoryLike(String appID, String id, String resourceID, String dataType, SimpleCallBack<String> cb) {
        // Sends uid from SpUtlis.getTokenOrUid() in addition to the token that post adds.
        raw(post(Api.LIKE_ADD, "uid", SpUtlis.getTokenOrUid(), "appID", appID, "id", id, "resourceID", resourceID, "dataType", dataType), cb);
    }

    public static void delDirectoryLike(String appID, String id, String resourceID, String dataType, SimpleCallBack<String> cb) {
        raw(post(Api.LIKE_DEL, "uid", SpUtlis.getTokenOrUid(), "appID", appID, "id", id, "resourceID", resourceID, "dataType", dataType), cb);
    }

    /** status "on" 收藏, "off" 取消收藏 */
    public static void delOrAddDirectoryCollect(String appID, String id, String resourceID, String dataType, String status, SimpleCallBack<String> cb) {
        // Lenient, so callers must read the code in the body to know whether status took effect.
        raw(post(Api.COLLECT, "appID", appID, "id", id, "resourceID", resourceID, "dataType", dataType, "status", status), cb);
    }

    public static void myCollect(int appID, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.MY_COLLECT, "appID", appID), cb);
    }

    public static void myFocus(int appID, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.MY_FOCUS, "appID", appID), cb);
    }

    /** status "on" 关注, "off" 取消关注 the user userId. */
    public static void onFollow(Activity act, String status, int userId, SimpleCallBack<String> cb) {
        // Strict: onSuccess is reached only on code 1.
        raw(post(Api.FOLLOW, "status", status, "userId", userId), cb, true);
    }

    public static void myFollowList(int offset, SimpleCallBack<List<SxListItem>> cb) {
        // offset is sent as text; the page size is not a parameter here.
        send(post(Api.MY_FOLLOW_LIST, "offset", offset), cb);
    }

    public static void myFansList(int offset, SimpleCallBack<List<SxListItem>> cb) {
        send(post(Api.MY_FANS_LIST, "offset", offset), cb);
    }

    public static void taFollowList(int offset, int userId, SimpleCallBack<List<SxListItem>> cb) {
        send(post(Api.TA_FOLLOW_LIST, "offset", offset, "userId", userId), cb);
    }

    public static void taFansList(int offset, int userId, SimpleCallBack<List<SxListItem>> cb) {
        send(post(Api.TA_FANS_LIST, "offset", offset, "userId", userId), cb);
    }

    // ---- 用户、名片 ----

    public static void getUserInfo(SimpleCallBack<UserInfoPojo> cb) {
        send(post(Api.USER_INFO), cb);
    }

    public static void updateUserCard(String name, String phone, String address, String work, String intro, String company,
                                      String shareWithCard, String businessCard, SimpleCallBack<String> cb) {
        // Every field is sent on each update, with null ones as empty strings.
        raw(post(Api.UPDATE_CARD, "name", name, "phone", phone, "address", address, "work", work, "intro", intro, "company", company,
                "shareWithCard", shareWithCard, "businessCard", businessCard), cb);
    }

    public static void cardData(SimpleCallBack<List<CardBigDataPojo>> cb) {
        send(post(Api.CARD_DATA), cb);
    }

    public static void sendMsg(String phone, SimpleCallBack<String> cb) {
        // Lenient: the caller reads whether the SMS was sent from the body.
        raw(post(Api.SEND_MSG, "phone", phone), cb);
    }

    /** Binds the WeChat account to the phone; code is the SMS code sent to it. */
    public static void register(WxPojo wx, String phone, String code, SimpleCallBack<String> cb) {
        // wx must be non-null, since its fields are read while the form is built.
        raw(post(Api.REGISTER, "openid", wx.openid, "unionid", wx.unionid, "nickname", wx.name, "headImgURL", wx.iconurl,
                "sex", wx.gender, "phone", phone, "code", code), cb);
    }

    // ---- 广告 ----

    public static void adList(int offset, SimpleCallBack<List<MyAdBean>> cb) {
        send(post(Api.AD_LIST, "offset", offset), cb);
    }

    public static void adInsert(String title, String type, String ad_data, String location, String position, String description,
                                String phone, String address, SimpleCallBack<String> cb) {
        raw(post(Api.AD_INSERT, "title", title, "type", type, "ad_data", ad_data, "location", location, "position", position,
                "description", description, "phone", phone, "address", address), cb);
    }

    public static void adEdit(String id, String title, String type, String ad_data, String location, String position, String description,
                              String phone, String address, SimpleCallBack<String> cb) {
        // Same fields as adInsert with id first, so the server edits the ad with that id.
        raw(post(Api.AD_EDIT, "id", id, "title", title, "type", type, "ad_data", ad_data, "location", location, "position", position,
                "description", description, "phone", phone, "address", address), cb);
    }

    public static void adDel(String id, SimpleCallBack<String> cb) {
        // Lenient: the caller checks the body's code.
        raw(post(Api.AD_DEL, "id", id), cb);
    }

    /** Fetches temporary COS keys, then uploads the file; the callback gets its URL, or hears that either step failed. */
    public static void updatePhoto(final Context context, final File file, final TxUploadImage.OnSuccessCallback callback) {
        // Two steps: the key request goes through send, and only its success starts the upload.
        send(post(Api.COS_TOKEN), new SimpleCallBack<TenXunPojo>() {
            @Override
            public void onError(ApiException e) {
                // A failed key request is logged with its code and message and reported as
                // onUploadFail, the same signal as a failed upload.
                L.e("updatePhoto", e.getCode() + " " + e.getMessage());
                callback.onUploadFail();
            }

            @Override
            public void onSuccess(TenXunPojo tenXunPojo) {
                // The object key is images/ plus the current time in milliseconds plus the file
                // name, so repeated uploads of one file get distinct keys.
                TxUploadImage.upload(context, tenXunPojo, "images/" + System.currentTimeMillis() + "_" + file.getName(), file.getAbsolutePath(), callback);
            }
        });
    }

    // ---- 支付 ----

    /** Pays fee coins for the content; 402 when the balance is too small. */
    public static void subCoin(String fee, String id, String dataType, String resourceID, SimpleCallBack<String> cb) {
        // Lenient, so the 402 reply reaches onSuccess and the caller must read the code from the
        // body.
        raw(post(Api.SUB_COIN, "fee", fee, "id", id, "dataType", dataType, "resourceID", resourceID), cb);
    }

    public static void allPay(SimpleCallBack<List<getPay>> cb) {
        send(post(Api.ALL_PAY), cb);
    }

    /** money in fen */
    public static void wxPayOrder(String description_id, String type, String resourceID, String body, String appID, String money,
                                  SimpleCallBack<PrePayWeChatEntity> cb) {
        // money is sent exactly as given, with no conversion here.
        send(post(Api.WX_PAY_ORDER, "description_id", description_id, "type", type, "resourceID", resourceID, "body", body,
                "appID", appID, "money", money), cb);
    }

    // ---- 直播 ----

    public static void getLiveList(SimpleCallBack<LiveList> cb) {
        send(post(Api.LIVE_LIST), cb);
    }

    public static void getUserSig(SimpleCallBack<SignInfo> cb) {
        send(post(Api.USER_SIG), cb);
    }

    public static void getGroupInfo(String resourceID, String dataType, SimpleCallBack<GroupInfo> cb) {
        send(post(Api.GROUP_INFO, "resourceID", resourceID, "dataType", dataType), cb);
    }

    public static void queryUserLivePushPermission(SimpleCallBack<String> cb) {
        // Lenient: the permission answer is read from the body by the caller.
        raw(post(Api.PUSH_PERMISSION), cb);
    }

    /** status "2" 直播中, "1" 已停止 */
    public static void setUserLivePushStatus(String status, SimpleCallBack<String> cb) {
        // Lenient like the permission query.
        raw(post(Api.PUSH_STATUS, "status", status), cb);
    }

    // ---- 搜索、城市展馆 ----

    public static void search(String key, int offset, SimpleCallBack<List<TestPojo>> cb) {
        // Sends curAppID(), which is empty when no app is stored; searchTop below sends no
        // curAppID.
        send(post(Api.SEARCH, "key", key, "offset", offset, "curAppID", curAppID()), cb);
    }

    public static void searchTop(String key, int offset, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.SEARCH_TOP, "key", key, "offset", offset), cb);
    }

    public static void searchPavi(String key, SimpleCallBack<List<TestPojo>> cb) {
        send(post(Api.SEARCH_PAVI, "key", key), cb);
    }

    public static void cityLocation(SimpleCallBack<CityList> cb) {
        send(post(Api.CITY_LOCATION), cb);
    }

    public static void cityList(String city, SimpleCallBack<PaviItemBean> cb) {
        send(post(Api.CITY_LIST, "city", city), cb);
    }

    public static void cityDetailList(String desId, SimpleCallBack<PaviDetail> cb) {
        send(post(Api.CITY_DETAIL, "desId", desId), cb);
    }

    // ---- 推介号 ----

    public static void sxAuthInfo(SimpleCallBack<SxAuthBean> cb) {
        send(post(Api.SX_AUTH_INFO), cb);
    }

    public static void sxMarkInfo(String userId, SimpleCallBack<SxMarkInfo> cb) {
        send(post(Api.SX_MARK_INFO, "userId", userId), cb);
    }

    public static void sxEditInfo(String logo, String intro, SimpleCallBack<String> cb) {
        // Strict: onSuccess means the edit was accepted with code 1.
        raw(post(Api.SX_EDIT_INFO, "logo", logo, "intro", intro), cb, true);
    }

    public static void sxMarkContentList(int offset, String appid, String dataType, SimpleCallBack<SxContentList> cb) {
        // appid is passed as given here rather than read from curAppID().
        send(post(Api.SX_CONTENT_LIST, "offset", offset, "appid", appid, "dataType", dataType), cb);
    }

    public static void markContentSearch(int offset, String appid, String key, SimpleCallBack<SxContentList> cb) {
        send(post(Api.MARK_CONTENT_SEARCH, "offset", offset, "appid", appid, "key", key), cb);
    }

    public static void markHot(int offset, SimpleCallBack<SxContentList> cb) {
        send(post(Api.MARK_HOT, "offset", offset), cb);
    }

    /** lastId: id of the last account shown (0 = first page); count: how many are shown. */
    public static void markList(int lastId, int count, SimpleCallBack<List<ShiXunBean>> cb) {
        // Both values go as text, e.g. 0 and 20 become "0" and "20".
        send(post(Api.MARK_LIST, "lastId", lastId, "count", count), cb);
    }

    public static void markSearchList(int lastId, int count, String key, SimpleCallBack<List<ShiXunBean>> cb) {
        send(post(Api.MARK_SEARCH, "lastId", lastId, "count", count, "key", key), cb);
    }

    public static void markAdd(String title, String dataType, String imgUrl, String content, SimpleCallBack<String> cb) {
        raw(post(Api.MARK_ADD, "title", title, "dataType", dataType, "imgUrl", imgUrl, "content", content), cb);
    }

    public static void sxMarkTopping(String id, SimpleCallBack<String> cb) {
        // Lenient: the caller reads the outcome from the body.
        raw(post(Api.MARK_TOPPING, "id", id), cb);
    }

    // ---- 投票、扫一扫 ----

    /** code 1 投票成功, 2 已投过, 0 出错 */
    public static void vote(String type, String num, String id, String resourceID, String money, SimpleCallBack<String> cb) {
        // Lenient, so codes 1, 2 and 0 all reach onSuccess and the caller tells them apart; only
        // code 100 or bad JSON go to onError.
        raw(post(Api.VOTE, "type", type, "num", num, "id", id, "resourceID", resourceID, "money", money), cb);
    }

    /** The body carries access_token at its top level. */
    public static void getBaiduToken(SimpleCallBack<String> cb) {
        // Lenient, and the caller parses access_token out of the body itself.
        raw(post(Api.BAIDU_TOKEN), cb);
    }

    public static void getScan(String field, String cardNumber, String name, String type, SimpleCallBack<AiAction> cb) {
        // Sends curAppID(); getScanTop below sends the same fields without it.
        send(post(Api.SCAN, "field", field, "cardNumber", cardNumber, "name", name, "type", type, "curAppID", curAppID()), cb);
    }

    public static void getScanTop(String field, String cardNumber, String name, String type, SimpleCallBack<AiAction> cb) {
        send(post(Api.SCAN_TOP, "field", field, "cardNumber", cardNumber, "name", name, "type", type), cb);
    }
}
