// Stand-in for the Baidu EasyEdge demo UI's MainActivity: a camera screen (preview stand-in plus an album button) that asks for the camera and calls the onActivityCreate/onActivityDestory hooks (not the library's code).
package com.baidu.ai.edge.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.ai.edge.ui.camera.CameraView;

public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION_CODE_CAMERA = 1;

    protected CameraView mPreviewView;
    protected ImageView album;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mPreviewView = new CameraView(this);
        root.addView(mPreviewView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        album = new ImageView(this);
        album.setImageResource(android.R.drawable.ic_menu_gallery);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(size / 2, size / 2, size / 2, size / 2);
        root.addView(album, lp);
        setContentView(root);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CODE_CAMERA);
        }
        // Preview is marked as started whether or not the camera permission was just granted; this
        // stub's CameraView.start only sets a flag and opens no camera.
        mPreviewView.start();
        onActivityCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPreviewView.stopPreview();
    }

    @Override
    protected void onDestroy() {
        onActivityDestory();
        super.onDestroy();
    }

    public void onActivityCreate() {
    }

    public void onActivityDestory() {
    }
}
