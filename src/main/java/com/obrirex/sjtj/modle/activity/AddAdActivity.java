/*
 * Lets the user create an ad or, when a MyAdBean arrives in the intent extra "data", edit it: the
 * form is prefilled, the picture is loaded from the ad's JSON data and the position is restored. A
 * picture comes from the gallery or the camera after runtime permission checks, and
 * onActivityResult shows it and keeps its Uri in imgUri. The server request carries only the
 * uploaded picture URL held in imgUrl, so the picture must be uploaded first. In edit mode
 * placePictures uploads at once; in add mode postData uploads and the upload callback calls
 * postData again. On a success code the activity posts an EventAdBean on EventBus and finishes.
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.Api;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.bean.AdJsonPostBean;
import com.obrirex.sjtj.bean.EventAdBean;
import com.obrirex.sjtj.bean.MyAdBean;
import com.obrirex.sjtj.utils.ClickUtil;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.utils.GlideImageLoader;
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
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * (添加 && 编辑)广告
 */

public class AddAdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Their trimmed text is sent as entered; only the title is checked for emptiness.
     */
    private EditText
            edtTitle,       //广告标题
            edtPhone,       //电话
            edtAddress,     //地址
            edtIntro,       //简介
            edtLink;        //链接

    /**
     * The loading dialog is built lazily in postData and reused. The upload callbacks null-check
     * it because in edit mode an upload can finish before any submission has created it.
     */
    private Dialog
            dialog;

    /**
     * These codes tell permission results and activity results apart, so each must stay distinct
     * within its kind.
     */
    private final int
            REQUEST_FILE_PERMISSION = 201,
            REQUEST_CAMERA_PERMISSION = 202,
            REQUEST_CODE_PHOTO = 102,
            REQUEST_CODE_CHOOSE = 100;

    private ImageView
            img,
            back;                    //返回键

    /**
     * num shows the intro length as count/50.
     */
    private TextView
            num,
            title,
            sure;

    private RelativeLayout
            addPic;                 //添加图片

    private Gson
            gson;

    /**
     * Sent as the ad position: 1 for ly_up, 2 for ly_top, 3 for ly_bottom. A new ad starts at 2,
     * and only setPosition changes it.
     */
    private int
            adPlase = 2;    //广告位置


    /**
     * The Uri of the picture last picked or taken, set in placePictures. Null means no picture has
     * been chosen in this screen.
     */
    private Uri
            imgUri;

    /**
     * The uploaded picture URL. A non-empty value lets postData submit directly. It is seeded from
     * the ad data in init, set by upload success and cleared by placePictures.
     */
    private String
            imgUrl;

    /**
     * Non-null selects edit mode for init, placePictures, postData and the upload callback.
     */
    private MyAdBean
            myAdBean;

    private LinearLayout
            lyTop,                  //上首页
            lyBottom,               //下首页
            lyUp;                   //热门医院上

    private RadioButton
            cBottom,                //底部
            cUp,                    //热门医院上部
            cTop;                   //顶部
    private CustomPopWindow
            mCustomPopWindow;

    /**
     * The file the camera writes to. It is null after a gallery pick, so uploads then read the
     * picked Uri instead; it is saved and restored across recreation.
     */
    private File
            mCameraResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring the capture path lets onActivityResult find the photo file when the activity
        // was recreated while the camera app was in front.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_result");
            if (cameraPath != null) {
                mCameraResult = new File(cameraPath);
            }
        }
        setContentView(R.layout.activity_ad_add);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        back = (ImageView) findViewById(R.id.back);                 //返回键
        img = (ImageView) findViewById(R.id.img);
        title = (TextView) findViewById(R.id.title);
        sure = (TextView) findViewById(R.id.sure);
        num = (TextView) findViewById(R.id.num);
        edtTitle = (EditText) findViewById(R.id.edt_title);         //标题
        edtPhone = (EditText) findViewById(R.id.edt_phone);         //电话
        edtAddress = (EditText) findViewById(R.id.edt_address);     //地址
        edtIntro = (EditText) findViewById(R.id.edt_intro);         //简介
        edtIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts the untrimmed text. Above 50 characters only a toast appears and
                // the counter keeps its last value, e.g. 50/50.
                if (edtIntro.getText().toString().length() > 50) {
                    ToastUtils.showShort("已达最大字数");
                } else {
                    num.setText(edtIntro.getText().toString().length() + "/50");
                }
            }
        });
        edtLink = (EditText) findViewById(R.id.edt_link);           //链接
        addPic = (RelativeLayout) findViewById(R.id.add_pic);
        lyTop = (LinearLayout) findViewById(R.id.ly_top);
        lyBottom = (LinearLayout) findViewById(R.id.ly_bottom);
        cUp = (RadioButton) findViewById(R.id.checkbox_up);
        cTop = (RadioButton) findViewById(R.id.checkbox_top);
        cBottom = (RadioButton) findViewById(R.id.checkbox_bottom);
        lyUp = (LinearLayout) findViewById(R.id.ly_up);
        back.setOnClickListener(this);
        addPic.setOnClickListener(this);
        lyTop.setOnClickListener(this);
        lyBottom.setOnClickListener(this);
        lyUp.setOnClickListener(this);
        sure.setOnClickListener(this);
        // init runs last because it fills the views found above.
        init();
    }

    //初始化数据
    private void init() {
        // A missing "data" extra means add mode, and the form stays empty.
        myAdBean = (MyAdBean) getIntent().getSerializableExtra("data");
        if (myAdBean != null) {
            edtTitle.setText(myAdBean.getTitle());
            edtPhone.setText(myAdBean.getPhone());
            edtAddress.setText(myAdBean.getAddress());
            edtLink.setText(myAdBean.getLocation());
            edtIntro.setText(myAdBean.getDescription());
            if (gson == null) {
                gson = new Gson();
            }
            if (myAdBean.getAd_data() != null) {
                // ad_data is a JSON array of AdJsonPostBean. Only the first entry's src is used,
                // both as the preview and as imgUrl, so an edit without a new picture can submit
                // straight away.
                List<AdJsonPostBean> postBeans = gson.fromJson(myAdBean.getAd_data(),
                        new TypeToken<List<AdJsonPostBean>>() {
                        }.getType());
                if (postBeans != null && postBeans.size() > 0) {
                    imgUrl = postBeans.get(0).getSrc();
                    GlideImageLoader.onDisplayImage(this, img, imgUrl);
                }
            }
            setPosition(myAdBean.getPosition());
        }
    }

    //设置广告展示位置
    private void setPosition(int position) {
        // Each case leaves exactly one radio button checked and keeps adPlase in step with it.
        // Unknown values such as 0 or 4 fall to the bottom position, 3.
        switch (position) {
            case 1://热门医院上部
                cTop.setChecked(false);
                cUp.setChecked(true);
                cBottom.setChecked(false);
                adPlase = 1;
                break;
            case 2://顶部
                cTop.setChecked(true);
                cUp.setChecked(false);
                cBottom.setChecked(false);
                adPlase = 2;
                break;
            case 3://底部
                cTop.setChecked(false);
                cUp.setChecked(false);
                cBottom.setChecked(true);
                adPlase = 3;
                break;
            default:
                cTop.setChecked(false);
                cUp.setChecked(false);
                cBottom.setChecked(true);
                adPlase = 3;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A tap is handled only when ClickUtil.canClick() allows it.
        if (ClickUtil.canClick()) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.sure:
                    postData();
                    break;
                case R.id.add_pic:
                    // If the soft keyboard is showing, InputMethodUtils toggles it before the
                    // picture popup opens.
                    if (InputMethodUtils.isShowing(this)) {
                        InputMethodUtils.showOrHide(this, this);
                    }
                    takePhotoPop();
                    break;
                case R.id.ly_top:
                    setPosition(2);
                    break;
                case R.id.ly_bottom:
                    setPosition(3);
                    break;
                case R.id.ly_up:
                    setPosition(1);
                    break;
            }
        }
    }


    /**
     * popwindow 选择图片
     */
    private void takePhotoPop() {
        // Builds a bottom popup with album, camera and cancel items. Each item dismisses the popup
        // first and then goes on.
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_photo, null);
        TextView album, photo, cancel;
        album = (TextView) contentView.findViewById(R.id.sel_in_album);//相册
        photo = (TextView) contentView.findViewById(R.id.take_photo);//拍照
        cancel = (TextView) contentView.findViewById(R.id.cancel);//取消
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.canClick()) {
                    // mCustomPopWindow is assigned at the end of this method, before the popup
                    // shows, so it is set by the time any item can be tapped.
                    mCustomPopWindow.onDismiss();

                    checkFilePermission();//读数据流的权限
                }
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.canClick()) {
                    mCustomPopWindow.onDismiss();
                    checkCameraPermission();//用相机拍摄的权限
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtil.canClick()) {
                    mCustomPopWindow.onDismiss();
                }
            }
        });

        //显示PopupWindow
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.6f) // 控制亮度
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.CustomPopWindowStyle)
                .create()
                .showAtLocation(findViewById(R.id.ll_content), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 检查文件读取权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkFilePermission() {
        // From Android M, storage read access is requested at runtime, and the flow resumes in
        // onRequestPermissionsResult. Older versions open the picker at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_FILE_PERMISSION);
            } else {
                chooseFile();
            }
        } else {
            chooseFile();
        }
    }

    /**
     * 检查照片拍摄权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The camera path needs both storage read and camera access; if either is missing,
            // both are requested together.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else {
            takePhoto();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted is true only for a non-empty result array with every entry granted. For example,
        // {GRANTED, DENIED} gives false, and an empty array also gives false, so nothing happens.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (!granted) {
            return;
        }
        // The request code decides which action resumes after the grant.
        if (requestCode == REQUEST_FILE_PERMISSION) {
            chooseFile();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION) {
            takePhoto();
        }
    }

    /**
     * 新建照片
     */
    private void takePhoto() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh file is created for each capture, replacing the previous mCameraResult.
        mCameraResult = getNewFile();
        Uri profileUri = null;
        // From Android N a file Uri cannot be handed to another app, so a FileProvider content Uri
        // with read and write grants is used. Its authority must equal the one in onActivityResult
        // and the provider's declared authority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            profileUri = FileProvider.getUriForFile(this, "com.obrirex.sjtj.fileprovider", mCameraResult);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            profileUri = Uri.fromFile(mCameraResult);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, profileUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_PHOTO);
    }

    /**
     * 获取新拍照的照片地址
     */
    private File getNewFile() {
        File dirFile = new File(Api.CAMERA_IMAGE_PATH);

        // The directory is created when missing so the camera app has somewhere to write. The name
        // is TimeUtils.getAdCurTimeString() plus ".png".
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return new File(dirFile, TimeUtils.getAdCurTimeString() + ".png");
    }

    /**
     * 调用图库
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
        // Only RESULT_OK proceeds; any other result for these codes just shows a cancel toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE: //从相册选择照片
                    // Clearing the capture file makes the gallery Uri the upload source in
                    // placePictures and postData.
                    mCameraResult = null;
                    placePictures(data.getData());
                    break;
                case REQUEST_CODE_PHOTO: //拍摄照片
                    Uri imgPath = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The photo is read from the file given as EXTRA_OUTPUT, so its Uri is
                        // rebuilt from mCameraResult the same way takePhoto built it.
                        imgPath = FileProvider.getUriForFile(this, "com.obrirex.sjtj.fileprovider", mCameraResult);
                    } else {
                        imgPath = Uri.fromFile(mCameraResult);
                    }
                    placePictures(imgPath);
                    break;
            }
        } else {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE: //取消选择图片
                    ToastUtils.showShort("取消选择");
                    break;
                case REQUEST_CODE_PHOTO: //取消拍照
                    ToastUtils.showShort("取消拍照");
                    break;
            }
        }
    }

    /**
     * 显示图片
     */
    private void placePictures(Uri imgPath) {
        // Glide shows the preview right away, before any upload.
        Glide.with(this).load(imgPath).into(img);
        this.imgUri = imgPath;
        // imgUrl stays empty until the new image is uploaded. In edit mode the upload starts right
        // away; in add mode it waits for postData.
        imgUrl = null;
        if (myAdBean != null) {
            // The upload source is the capture file when one is set, else the Uri converted by
            // FileUtils.uriToFile. A null result starts no upload.
            updateImg(mCameraResult == null ? FileUtils.uriToFile(imgUri, this) : mCameraResult);
        }
    }

    //提交的数据
    private void postData() {
        String s_title = edtTitle.getText().toString().trim();
        String s_phone = edtPhone.getText().toString().trim();
        String s_address = edtAddress.getText().toString().trim();
        String s_intro = edtIntro.getText().toString().trim();
        String s_link = edtLink.getText().toString().trim();
        // An empty title stops the submission before the dialog shows.
        if (s_title.isEmpty()) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        // The dialog is built once, cancelable by touch outside or back, and reused on later
        // submissions.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_loading);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.width = RadioGroup.LayoutParams.WRAP_CONTENT;
            params.height = RadioGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.show();
        // With an uploaded URL the request is sent now. Otherwise the picture is uploaded first,
        // and in add mode the upload callback re-enters here.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            // This builds a one-entry array with ad_type 1 and src imgUrl, the same shape init
            // reads back.
            List<AdJsonPostBean> postBeans = new ArrayList<>();
            AdJsonPostBean postBean = new AdJsonPostBean();
            postBean.setAd_type(1);
            postBean.setSrc(imgUrl);
            postBeans.add(postBean);
            try {
                String s_adJsonData = JsonUtils.List2json(postBeans).toString();
                if (myAdBean != null) {
                    // Numeric values such as the ad id and adPlase are sent as strings, e.g.
                    // adPlase 3 becomes "3".
                    ContentApiUtils.adEdit(myAdBean.getId() + "", s_title, "1", s_adJsonData, s_link, adPlase + "",
                            s_intro, s_phone, s_address, new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    dialog.dismiss();
                                    // Error code 100 opens the login screen. The dialog is closed
                                    // for every error.
                                    if (e.getCode() == 100) {
                                        GotoNext.gotoLogin(AddAdActivity.this);
                                    }
                                    L.e(e.toString());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        dialog.dismiss();
                                        int code = JsonUtils.getIntValue(response, "code");
                                        // Only code 1 counts as success: an EventAdBean of type 2
                                        // marks an edit, then a toast shows and the activity
                                        // finishes. Any other code just closes the dialog and
                                        // stays on the form.
                                        if (code == 1) {
                                            EventAdBean eventAdBean = new EventAdBean();
                                            eventAdBean.setType(2);
                                            EventBus.getDefault().post(eventAdBean);
                                            ToastUtils.showShort("修改成功");
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    ContentApiUtils.adInsert(s_title, "1", s_adJsonData, s_link, adPlase + "",
                            s_intro, s_phone, s_address, new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    if (e.getCode() == 100) {
                                        GotoNext.gotoLogin(AddAdActivity.this);
                                    }
                                    dialog.dismiss();
                                    L.e(e.toString());
                                }

                                @Override
                                public void onSuccess(String response) {
                                    try {

                                        dialog.dismiss();
                                        int code = JsonUtils.getIntValue(response, "code");
                                        if (code == 1) {
                                            EventAdBean eventAdBean = new EventAdBean();
                                            // Type 1 marks an insert, against type 2 for an edit.
                                            eventAdBean.setType(1);
                                            EventBus.getDefault().post(eventAdBean);
                                            ToastUtils.showShort("添加成功");
                                            finish();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            } catch (JSONException e) {
                dialog.dismiss();
                e.printStackTrace();
            }
        } else {
            // With neither an uploaded URL nor a chosen picture, the user is asked to add one.
            if (imgUri == null) {
                ToastUtils.showShort("请添加图片");
                dialog.dismiss();
                return;
            }
            // The file is chosen the same way as in placePictures.
            File file = mCameraResult == null ? FileUtils.uriToFile(imgUri, this) : mCameraResult;
            if (file == null) {
                ToastUtils.showShort("图片读取失败");
                dialog.dismiss();
                return;
            }
            // The dialog stays up during the upload; the callback either resubmits or dismisses
            // it.
            updateImg(file);
        }
    }

    //上传图片
    private void updateImg(File file) {
        if (file != null) {
            ContentApiUtils.updatePhoto(this, file, new TxUploadImage.OnSuccessCallback() {
                @Override
                public void onUploadSuccess(String URL) {
                    // Storing the URL makes the next postData take the direct-submit path.
                    imgUrl = URL;
                    // In edit mode it only closes a dialog if one exists, and a later tap submits.
                    // In add mode it resumes the submission.
                    if (myAdBean != null) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        postData();
                    }
                }

                @Override
                public void onUploadFail() {
                    // imgUrl stays null after a failure, so the next submission uploads again.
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
        if (mCameraResult != null) {
            // Saved under the key that onCreate reads back.
            outState.putString("camera_result", mCameraResult.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
