// Stand-in for update-app's UpdateAppManager: asks the update URL through the app's HttpManager, parses the answer with the callback and shows a plain AlertDialog for a new version, whose button opens the APK link (not the library's code).
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.vector.update_app.listener.ExceptionHandler;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {
    private final Activity mActivity;
    private final String mUpdateUrl;
    private final HttpManager mHttpManager;
    private final boolean mPost;
    private final Map<String, String> mParams;
    private final ExceptionHandler mExceptionHandler;
    private UpdateAppBean mUpdateApp;

    private UpdateAppManager(Builder builder) {
        mActivity = builder.mActivity;
        mUpdateUrl = builder.mUpdateUrl;
        mHttpManager = builder.mHttpManager;
        mPost = builder.mPost;
        mParams = builder.mParams;
        mExceptionHandler = builder.mExceptionHandler;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                try {
                    mUpdateApp = callback.parseJson(result);
                } catch (Exception e) {
                    if (mExceptionHandler != null) {
                        mExceptionHandler.onException(e);
                    }
                    callback.noNewApp(String.valueOf(e.getMessage()));
                    return;
                }
                if (mUpdateApp != null && mUpdateApp.isUpdate()) {
                    callback.hasNewApp(mUpdateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (mPost) {
            mHttpManager.asyncPost(mUpdateUrl, mParams, answer);
        } else {
            mHttpManager.asyncGet(mUpdateUrl, mParams, answer);
        }
    }

    /** The update dialog; a constrained update cannot be dismissed. */
    public void showDialog() {
        if (mUpdateApp == null || mActivity == null || mActivity.isFinishing()) {
            return;
        }
        // The library shows its own dialog fragment and downloads the APK itself. This stub's
        // button only passes the link to whatever app handles ACTION_VIEW.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle("是否升级到" + mUpdateApp.getNewVersion() + "版本？")
                .setMessage(mUpdateApp.getUpdateLog())
                .setCancelable(!mUpdateApp.isConstraint())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (TextUtils.isEmpty(mUpdateApp.getApkFileUrl())) {
                            return;
                        }
                        try {
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mUpdateApp.getApkFileUrl())));
                        } catch (ActivityNotFoundException e) {
                            if (mExceptionHandler != null) {
                                mExceptionHandler.onException(e);
                            }
                        }
                    }
                });
        if (!mUpdateApp.isConstraint()) {
            builder.setNegativeButton("暂不升级", null);
        }
        builder.show();
    }

    public static class Builder {
        private Activity mActivity;
        private String mUpdateUrl;
        private HttpManager mHttpManager;
        private boolean mPost;
        private Map<String, String> mParams = new HashMap<>();
        private ExceptionHandler mExceptionHandler;

        public Builder setActivity(Activity activity) {
            mActivity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            mUpdateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            mHttpManager = httpManager;
            return this;
        }

        /** POST instead of the default GET. */
        public Builder setPost(boolean post) {
            mPost = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            mParams = params;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            mExceptionHandler = exceptionHandler;
            return this;
        }

        /**
         * The library's build() throws when the activity, HTTP manager or update URL is missing.
         * This stub builds without checking any of them.
         */
        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
