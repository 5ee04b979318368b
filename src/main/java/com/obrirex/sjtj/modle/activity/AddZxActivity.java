/*
 * Lets the user enter a title and body, attach one picture from the gallery or the camera, and
 * submit them as an "image_text" item through ContentApiUtils.markAdd. Picking a picture goes from
 * a bottom pop-up to a permission check and then to an external activity. onActivityResult hands
 * the picture's Uri to placePictures, which shows it, resolves a local File and starts the upload.
 * A successful upload stores the remote URL in imgUrl, and postData submits only once imgUrl is
 * set; otherwise it starts the upload again. mCameraResult is kept across activity recreation
 * through the saved-state key "camera_result".
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.Api;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.EventZxBean;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.InputMethodUtils;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.L;
import com.obrirex.sjtj.utils.TimeUtils;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.utils.TxUploadImage;
import com.obrirex.sjtj.widget.CustomPopWindow;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * AddZxActivity 添加新的咨询详细
 **/
public class AddZxActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back, img;
    private CustomPopWindow mCustomPopWindow;
    private Gson gson;

    /**
     * Target file for the camera output, created in takePhoto. It is cleared when a gallery
     * picture arrives, so placePictures converts the Uri instead of reusing an old photo.
     */
    private File mCameraResult;
    /**
     * Two codes tag permission requests and two tag activity results; onRequestPermissionsResult
     * and onActivityResult dispatch on them.
     */
    private final int REQUEST_FILE_PERMISSION = 201;
    private final int REQUEST_CAMERA_PERMISSION = 202;
    private final int REQUEST_CODE_PHOTO = 102;
    private final int REQUEST_CODE_CHOOSE = 100;
    private RelativeLayout addPic;
    private TextView sure;
    private EditText edtTitle, edtIntro;
    /**
     * Remote URL of the uploaded picture. It is set only by a successful upload and reset to null
     * whenever a new picture is placed, so a URL from an earlier picture is never submitted with a
     * new one.
     */
    private String imgUrl;
    /**
     * Local Uri of the last placed picture; postData treats null as "no picture chosen".
     */
    private Uri imgUri;

    /**
     * Loading dialog, built on the first submit and reused after that; an upload failure dismisses
     * it if it exists.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity can be recreated while the camera app is in front. Restoring the path lets
        // the REQUEST_CODE_PHOTO branch rebuild the Uri, which would otherwise be built from a
        // null file.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_result");
            if (cameraPath != null) {
                mCameraResult = new File(cameraPath);
            }
        }
        setContentView(R.layout.activity_ad_zx);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        back = findViewById(R.id.back);
        img = findViewById(R.id.img);
        sure = findViewById(R.id.sure);
        edtTitle = findViewById(R.id.edt_title);
        edtIntro = findViewById(R.id.edt_intro);
        addPic = findViewById(R.id.add_pic);
        back.setOnClickListener(this);
        addPic.setOnClickListener(this);
        sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtil.canClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.sure:
                postData();
                break;
            case R.id.add_pic:
                // showOrHide toggles the keyboard, so it is called only when the keyboard is
                // showing; this hides it before the pop-up opens.
                if (InputMethodUtils.isShowing(AddZxActivity.this)) {
                    InputMethodUtils.showOrHide(AddZxActivity.this, AddZxActivity.this);
                }
                takePhotoPop();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 拍照 选择图片pop
     */
    private void takePhotoPop() {
        // Each option dismisses the pop-up first. "Album" goes on to checkFilePermission, "take
        // photo" to checkCameraPermission, and "cancel" only dismisses.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_photo, null);
        TextView tv_sel_album = popupView.findViewById(R.id.sel_in_album);
        TextView tv_take_photo = popupView.findViewById(R.id.take_photo);
        TextView tv_cancel = popupView.findViewById(R.id.cancel);
        tv_sel_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                mCustomPopWindow.onDismiss();
                checkFilePermission();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                mCustomPopWindow.onDismiss();
                checkCameraPermission();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickUtil.canClick()) {
                    return;
                }
                mCustomPopWindow.onDismiss();
            }
        });
        //处理popWindow 显示内容
        handleLogic(popupView);
    }

    private void handleLogic(View contentView) {
        // The pop-up is stored in mCustomPopWindow so the option listeners can dismiss it. It is
        // full width, anchored at the bottom of ll_content, and dims the background to alpha 0.6.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.6f) // 控制亮度
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.CustomPopWindowStyle) //使用自定义动画
                .create()
                .showAtLocation(findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 检查权限
     */
    private void checkFilePermission() {
        // Marshmallow+ 读取READ_EXTERNAL_STORAGE权限要求
        if (Build.VERSION.SDK_INT >= 23) {
            // Only READ_EXTERNAL_STORAGE is checked. If it is missing, the request is sent and the
            // method returns; chooseFile then runs from onRequestPermissionsResult. Below API 23
            // permissions are granted at install, so the picker opens at once.
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(permissions, REQUEST_FILE_PERMISSION);
                return;
            }
            chooseFile();
        } else {
            chooseFile();
        }
    }

    /**
     * 检查权限
     */
    private void checkCameraPermission() {
        // Marshmallow+ 读取READ_EXTERNAL_STORAGE及相机权限要求
        if (Build.VERSION.SDK_INT >= 23) {
            // Both storage read and camera are required. If either one is missing, both are
            // requested together under REQUEST_CAMERA_PERMISSION.
            int hasReadContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            int write = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED || write != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                requestPermissions(permissions, REQUEST_CAMERA_PERMISSION);
                return;
            }
            takePhoto();
        } else {
            takePhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request was interrupted, does nothing. Any single
        // denial also returns silently, so the user has to tap the option again. Only an
        // all-granted result resumes the pending action.
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == REQUEST_FILE_PERMISSION) {
            chooseFile();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            takePhoto();
        }
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // 调用相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh timestamped file is made for every capture and kept in the field, because the
        // camera result intent does not carry it back.
        mCameraResult = getNewFile();
        Uri mImageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            mImageUri = FileProvider.getUriForFile(this, "com.obrirex.sjtj.fileprovider", mCameraResult);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            mImageUri = Uri.fromFile(mCameraResult);
        }
        // With EXTRA_OUTPUT set, the camera writes the full image to this Uri. That is why the
        // result branch reads mCameraResult rather than the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    private File getNewFile() {
        // The directory is created on first use, and the name is the TimeUtils timestamp plus
        // ".png".
        File file = new File(Api.CAMERA_IMAGE_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, TimeUtils.getAdCurTimeString() + ".png");
        return file;
    }

    /**
     * 选择图片
     */
    private void chooseFile() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE_CHOOSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK only shows a cancel toast matching the request.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    // 相册图片不再沿用之前拍照的文件
                    mCameraResult = null;
                    // The gallery returns the chosen picture's content Uri in the result data.
                    Uri uri = data.getData();
                    placePictures(uri);
                    break;
                case REQUEST_CODE_PHOTO:
                    Uri mImage;
                    // The Uri is rebuilt from mCameraResult the same way takePhoto built the one
                    // it gave the camera.
                    if (Build.VERSION.SDK_INT >= 24) {
                        mImage = FileProvider.getUriForFile(this, "com.obrirex.sjtj.fileprovider", mCameraResult);
                    } else {
                        mImage = Uri.fromFile(mCameraResult);
                    }
                    placePictures(mImage);
                    break;
            }
        } else {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    ToastUtils.showShort("取消选择");
                    break;
                case REQUEST_CODE_PHOTO:
                    ToastUtils.showShort("取消拍照");
                    break;
            }
        }
    }

    /**
     * 摆放图片
     */
    private void placePictures(Uri uri) {
        // The upload starts as soon as a picture is placed. The source file is the camera file, or
        // the Uri converted by FileUtils.uriToFile for gallery picks. A null conversion passes
        // through, and updateImg skips it.
        Glide.with(this).load(uri).into(img);
        imgUri = uri;
        imgUrl = null;
        File file = this.mCameraResult;
        if (file == null) {
            file = FileUtils.uriToFile(this.imgUri, this);
        }
        updateImg(file);
    }

    private void postData() {
        // Both fields are trimmed, so input made only of whitespace counts as empty and stops the
        // submit with a toast.
        String title = edtTitle.getText().toString().trim();
        String content = edtIntro.getText().toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The dialog is built once and can be cancelled by back or an outside touch.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.show();

        // There are three outcomes. If the URL is ready, the item is submitted. If no picture was
        // placed, a toast is shown. Otherwise the chosen picture is uploaded again, and its
        // success sets imgUrl for the next submit.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            ContentApiUtils.markAdd(title, "image_text", imgUrl, content, new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    // Error code 100 sends the user to login. Every error closes the dialog and is
                    // logged.
                    if (e.getCode() == 100) {
                        GotoNext.gotoLogin(AddZxActivity.this);
                    }
                    dialog.dismiss();
                    L.e(e.toString());
                }

                @Override
                public void onSuccess(String s) {
                    try {
                        dialog.dismiss();
                        // Only "code" 1 counts as success: an EventZxBean of type 1 is posted on
                        // EventBus for subscribers, and the screen closes. Other codes just leave
                        // the dialog closed, and parse exceptions are printed.
                        int code = JsonUtils.getIntValue(s, "code");
                        if (code == 1) {
                            EventZxBean eventZxBean = new EventZxBean();
                            eventZxBean.setType(1);
                            EventBus.getDefault().post(eventZxBean);
                            ToastUtils.showShort("添加成功");
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            if (imgUri == null) {
                ToastUtils.showShort("请添加图片");
                dialog.dismiss();
                return;
            }
            // The file is resolved the same way as in placePictures, but here a null result stops
            // the submit with a toast.
            File file = this.mCameraResult;
            if (file == null) {
                file = FileUtils.uriToFile(this.imgUri, this);
            }
            if (file == null) {
                ToastUtils.showShort("图片读取失败");
                dialog.dismiss();
                return;
            }
            updateImg(file);
        }
    }

    /**
     * A null file skips the upload. imgUrl is set only in the success callback, so a failed
     * upload leaves it unset.
     */
    private void updateImg(File file) {
        if (file != null) {
            // Success only records the URL and leaves the dialog as it is. Failure shows a toast
            // and closes the dialog.
            ContentApiUtils.updatePhoto(this, file, new TxUploadImage.OnSuccessCallback() {
                @Override
                public void onUploadSuccess(String imageUrl) {
                    imgUrl = imageUrl;
                }

                @Override
                public void onUploadFail() {
                    ToastUtils.showShort("图片上传失败");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera path is saved under the key onCreate reads back; a gallery pick saves nothing
        // because mCameraResult is null.
        if (mCameraResult != null) {
            outState.putString("camera_result", mCameraResult.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
