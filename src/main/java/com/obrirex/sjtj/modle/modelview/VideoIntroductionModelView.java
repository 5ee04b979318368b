/*
 * Shows an HTML summary for the item passed in the fragment arguments inside the tvSummary web
 * view. initUI reads the item and calls reqData only when it is present. A successful response
 * loads either the returned markup or its URL, then setWebAd syncs cookies and adds a single
 * layout listener to the window's decor view that hides the first view showing a given text.
 * onDestory removes that listener and tears the web view down.
 */
package com.obrirex.sjtj.modle.modelview;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.obrirex.sjtj.base.BaseViewModle;
import com.obrirex.sjtj.bean.HtmlInfo;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.databinding.FragVideoIntroductionBinding;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;

public class VideoIntroductionModelView extends BaseViewModle<FragVideoIntroductionBinding> {

    private int mType;
    private TestPojo mTestPojo;
    private View.OnLayoutChangeListener mQqLabelListener;

    @Override
    public void initNet() {

    }

    @Override
    public void initUI() {
        // Requires the fragment arguments to be set; a missing "mTestPojo" entry means no request
        // is made.
        mTestPojo = (TestPojo) frag.getArguments().getSerializable("mTestPojo");
        mType = frag.getArguments().getInt("TYPE");

        if (mTestPojo != null) {
            b.tvSummary.setBackgroundColor(Color.TRANSPARENT);
            reqData();

        }
    }

    public void reqData() {
        // The ids become strings by concatenation; onError does nothing, so a failed request
        // leaves the summary empty.
        ContentApiUtils.htmlContent(mTestPojo.dataType, "" + mTestPojo.resourceID, "" + mTestPojo.id, new SimpleCallBack<HtmlInfo>() {
            @Override
            public void onSuccess(HtmlInfo response) {
                // Inline markup wins over the URL; a null or empty text falls back to loadUrl.
                if (!TextUtils.isEmpty(response.text)) {
                    b.tvSummary.loadDataWithBaseURL(null, response.text, "text/html", "UTF-8", null);
                } else {
                    b.tvSummary.loadUrl(response.url);
                }
                setWebAd();
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void setWebAd() {
        CookieSyncManager.createInstance(act);
        CookieSyncManager.getInstance().sync();

        // Hide the QQ browser label the X5 web view adds to the page
        if (mQqLabelListener != null) {
            // setWebAd runs after every successful response, so this guard registers the listener
            // only once.
            return;
        }
        mQqLabelListener = new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                ArrayList<View> qqBrowserViewList = new ArrayList<>();
                // Runs on each layout pass of the decor view and hides only the first matching
                // view.
                act.getWindow().getDecorView().findViewsWithText(qqBrowserViewList, "QQ浏览器", 1);
                if (qqBrowserViewList.size() > 0) {
                    qqBrowserViewList.get(0).setVisibility(View.GONE);
                }

            }
        };
        act.getWindow().getDecorView().addOnLayoutChangeListener(mQqLabelListener);
    }

    @Override
    public void onDestory() {
        super.onDestory();
        // Removed and nulled before the web view is destroyed, so the listener no longer fires
        // afterwards.
        if (mQqLabelListener != null) {
            act.getWindow().getDecorView().removeOnLayoutChangeListener(mQqLabelListener);
            mQqLabelListener = null;
        }
        clearWebview();
    }

    private void clearWebview() {
        // Loading is stopped and the client detached before the view is cleared and destroyed;
        // exceptions are printed, not rethrown.
        try {
            if (null != b.tvSummary) {
                b.tvSummary.stopLoading();
                b.tvSummary.setWebViewClient(null);
                b.tvSummary.clearHistory();
                b.tvSummary.clearCache(true);
                b.tvSummary.loadUrl("about:blank");
                b.tvSummary.removeAllViews();
                b.tvSummary.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
