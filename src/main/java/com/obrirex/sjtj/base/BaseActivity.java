package com.obrirex.sjtj.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of every activity: keeps it on the AppManager stack while it lives.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    public void finishActivity() {
        finish();
    }
}
