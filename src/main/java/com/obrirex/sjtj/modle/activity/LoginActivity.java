/*
 * Login screen whose layout is activity_login and whose logic lives in LoginModelView, reached
 * through BaseAct's viewModle; it passes activity results to UMShareAPI so social sign-in flows
 * can finish.
 */
package com.obrirex.sjtj.modle.activity;

import android.content.Intent;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseAct;
import com.obrirex.sjtj.databinding.ActivityLoginBinding;
import com.obrirex.sjtj.modle.modelview.LoginModelView;
import com.umeng.socialize.UMShareAPI;

public class LoginActivity extends BaseAct<ActivityLoginBinding,LoginModelView> {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // super is not called, so only the view model handles permission results.
        viewModle.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }
}
