package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrirex.sjtj.App;
import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.CardBigDataPojo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.bean.UserCollections;
import com.obrirex.sjtj.bean.UserInfoPojo;
import com.obrirex.sjtj.bean.UserLike;
import com.obrirex.sjtj.bean.UserPay;
import com.obrirex.sjtj.greendao.AppListPojoDao;
import com.obrirex.sjtj.greendao.DaoSession;
import com.obrirex.sjtj.greendao.UserCollectionsDao;
import com.obrirex.sjtj.greendao.UserLikeDao;
import com.obrirex.sjtj.greendao.UserPayDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sizes, colours and counts for views, and the local (greenDAO) paid / liked / collected records
 * of the current user (SpUtlis.getTokenOrUid()). Those records keep an item's id in
 * description_id / descriptionID.
 */
public class DisplayUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The open app's colour, or R.color.redba when it has none. */
    public static int MainColor(Context context) {
        AppListPojo pojo = SpUtlis.getAppListPojo();
        return pojo != null && !TextUtils.isEmpty(pojo.color) ? Color.parseColor(pojo.color) : ContextCompat.getColor(context, R.color.redba);
    }

    /** The fixed colour colorRes, used where a template does not follow the app's colour. */
    public static int MainColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Counts from 10000 on are shown in 万 with one decimal, e.g. 12345 as "1.2万". */
    private static String formatNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        try {
            long n = Long.parseLong(num.trim());
            return n < 10000 ? String.valueOf(n) : new DecimalFormat("0.#").format(n / 10000.0) + "万";
        } catch (NumberFormatException e) {
            return num;
        }
    }

    public static void setTextNum(TextView textView, String num, String suffix) {
        textView.setText(formatNum(num) + suffix);
    }

    public static void setTextNum(TextView textView, int num, String suffix) {
        setTextNum(textView, String.valueOf(num), suffix);
    }

    public static void setTextNum(TextView textView, int num, String prefix, String suffix) {
        textView.setText(prefix + formatNum(String.valueOf(num)) + suffix);
    }

    private static void setSize(Context context, View view, int marginDp, int ratioW, int ratioH) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = getScreenWidth(context) - dip2px(context, marginDp);
        lp.height = lp.width * ratioH / ratioW;
        view.setLayoutParams(lp);
    }

    /** Screen width less marginDp, at 16:9 (video). */
    public static void setSize(Context context, View view, int marginDp) {
        setSize(context, view, marginDp, 16, 9);
    }

    /** Screen width less marginDp, at 2:1 (banner). */
    public static void setSize2(Context context, View view, int marginDp) {
        setSize(context, view, marginDp, 2, 1);
    }

    /** Screen width less marginDp, at 9:5 (full-width banner). */
    public static void setSize3(Context context, View view, int marginDp) {
        setSize(context, view, marginDp, 9, 5);
    }

    /**
     * Adds the user's business card (name, company, phone) under a share card (R.id.share_layout)
     * when the user has a card and chose to share with it.
     */
    public static void addCardShare(Activity activity, View shareView) {
        UserInfoPojo user = SpUtlis.getUserMsgPojo();
        if (!SpUtlis.isLogin(activity) || user == null || !"2".equals(user.businessCard) || !"1".equals(user.shareWithCard)) {
            return;
        }
        TextView card = new TextView(activity);
        int pad = dip2px(activity, 10);
        card.setPadding(pad, pad, pad, pad);
        card.setTextColor(ContextCompat.getColor(activity, R.color.gray_999));
        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(user.name) ? String.valueOf(user.nickname) : user.name);
        if (!TextUtils.isEmpty(user.company)) sb.append("  ").append(user.company);
        if (!TextUtils.isEmpty(user.phoneNo)) sb.append("\n").append(user.phoneNo);
        card.setText(sb);
        ((LinearLayout) shareView.findViewById(R.id.share_layout)).addView(card);
    }

    /** Sorts the vote entries in place by votes (reserve2), most first, and returns the same list. */
    public static List<TestPojo> sortVoteList(List<TestPojo> list) {
        Collections.sort(list, new Comparator<TestPojo>() {
            @Override
            public int compare(TestPojo o1, TestPojo o2) {
                return Long.compare(votes(o2), votes(o1));
            }
        });
        return list;
    }

    private static long votes(TestPojo pojo) {
        try {
            return Long.parseLong(pojo.reserve2);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The largest pv of the days (0 for none). */
    public static int sortBigDataList(List<CardBigDataPojo> list) {
        int max = 0;
        for (CardBigDataPojo pojo : list) {
            max = Math.max(max, pojo.getPv());
        }
        return max;
    }

    private static DaoSession session() {
        return App.getInstance().getDaoSession();
    }

    private static WhereCondition eq(Property property, String value) {
        return value == null ? property.isNull() : property.eq(value);
    }

    public static List<UserPay> getUserPay(Context context, String appID, String id, String dataType, String resourceID) {
        return session().getUserPayDao().queryBuilder().where(eq(UserPayDao.Properties.UserId, SpUtlis.getTokenOrUid()),
                eq(UserPayDao.Properties.AppID, appID), eq(UserPayDao.Properties.Description_id, id),
                eq(UserPayDao.Properties.DataType, dataType), eq(UserPayDao.Properties.ResourceID, resourceID)).list();
    }

    public static List<UserLike> getUserLikes(Context context, String appID, String id, String dataType, String resourceID) {
        return session().getUserLikeDao().queryBuilder().where(eq(UserLikeDao.Properties.UserId, SpUtlis.getTokenOrUid()),
                eq(UserLikeDao.Properties.AppID, appID), eq(UserLikeDao.Properties.DescriptionID, id),
                eq(UserLikeDao.Properties.DataType, dataType), eq(UserLikeDao.Properties.ResourceID, resourceID)).list();
    }

    public static List<UserCollections> getCollectionsList(Context context, String appID, String dataType, String resourceID, String id) {
        return session().getUserCollectionsDao().queryBuilder().where(eq(UserCollectionsDao.Properties.UserId, SpUtlis.getTokenOrUid()),
                eq(UserCollectionsDao.Properties.AppID, appID), eq(UserCollectionsDao.Properties.DescriptionID, id),
                eq(UserCollectionsDao.Properties.DataType, dataType), eq(UserCollectionsDao.Properties.ResourceID, resourceID)).list();
    }

    /** Records an opened sub-app as the newest row of the local app table and tells the start screen's recent apps. */
    public static void addOpenedApp(AppListPojo app) {
        session().getAppListPojoDao().queryBuilder().where(AppListPojoDao.Properties.AppID.eq(app.appID)).buildDelete().executeDeleteWithoutDetachingEntities();
        app.id = null;
        session().insert(app);
        EventBus.getDefault().post(app);
    }

    /** A new like record of the current user (liked, with likeCount), not yet stored. */
    public static UserLike getUser(String appID, String id, String resourceID, String dataType, int likeCount) {
        return new UserLike(null, SpUtlis.getTokenOrUid(), appID, null, resourceID, dataType, id, likeCount, true);
    }

    /** A new collect record of the current user (collected, with collectCount), not yet stored. */
    public static UserCollections getCollections(String appID, String resourceID, String dataType, String id, int collectCount) {
        return new UserCollections(null, SpUtlis.getTokenOrUid(), appID, null, resourceID, dataType, id, collectCount, true);
    }
}
