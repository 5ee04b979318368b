/*
 * Runs a camera scan screen. A background loop takes a preview picture about every two seconds
 * while no earlier picture is in flight, and posts it as base64 to a Baidu custom classification
 * endpoint. A result is acted on only if its first class is not "[default]" and scores above 0.7.
 * A "door_plate" hit first goes through text recognition, and any other hit goes straight to the
 * backend scan lookup, whose AiAction picks the next screen in gotoOther. The volatile busy flag
 * gates the loop, switchScan keeps it alive, and isAlbum lets a picture picked from the album
 * reuse the same detection path; the access token must exist before the loop starts.
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.bean.AiAction;
import com.obrirex.sjtj.bean.BaiduAiInfo;
import com.obrirex.sjtj.bean.BaiduAiWord;
import com.obrirex.sjtj.bean.TestPojo;
import com.obrirex.sjtj.utils.Base64Util;
import com.obrirex.sjtj.utils.ContentApiUtils;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.utils.GotoNext;
import com.obrirex.sjtj.utils.HttpUtil;
import com.obrirex.sjtj.utils.JsonUtils;
import com.obrirex.sjtj.utils.RecognizeService;
import com.obrirex.sjtj.utils.ToastUtils;
import com.obrirex.sjtj.widget.StatusBarCompat;
import com.baidu.ai.edge.ui.camera.CameraListener;
import com.baidu.ai.edge.ui.util.ImageUtil;
import com.baidu.ai.edge.ui.util.ThreadPoolManager;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mPreviewView and album are inherited from the base scan activity, which also calls
 * onActivityCreate and onActivityDestory.
 */
public class CameraActivity extends com.baidu.ai.edge.ui.activity.MainActivity {  //扫一扫界面
    private static final int INTENT_CODE_PICK_IMAGE = 100;
    private static final int REQUEST_PERMISSION_CODE_STORAGE = 101;
    /**
     * Filled from getBaiduToken's response and sent with every classification request.
     */
    private String accessToken;
    /**
     * Set when a picture enters detection and in onPause; cleared when a result is rejected or a
     * request fails, and by onResume unless an album pick is pending. It is volatile because the
     * loop thread, the HTTP callbacks and the UI thread all touch it.
     */
    private volatile boolean isProcessingAutoTakePicture = false;
    private boolean hasGotToken = false;
    /**
     * Keeps the scan loop running. It is cleared when the album opens or the activity is
     * destroyed, and onResume sets it again and restarts the loop.
     */
    private volatile boolean switchScan = true;
    /**
     * While true, onResume leaves the busy flag and the preview untouched. The album worker sets
     * it and clears it again when the picture gives no hit; gotoOther or resetData clears it
     * before navigating.
     */
    private boolean isAlbum=false;
    /**
     * Read from the intent; true routes lookups to getScanTop, false (the default) to getScan.
     */
    private boolean isStart;
    /**
     * Time of the last navigation in resetData, used for a 3000 ms guard against opening two
     * content screens.
     */
    private long firstTime=0;


    /**
     * With no token yet, the loop is started only from getBaiduToken's success callback.
     */
    @Override
    public void onActivityCreate() {  //初始化功能
        StatusBarCompat.setStatusBarColor(this,this.getResources().getColor(R.color.white));
        isStart =getIntent().getBooleanExtra("isStart",false);
        if (accessToken==null||accessToken.isEmpty()){
            getBaiduToken();
        }else {
            setAutoTakePictureProcess();
        }
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermissionAlbum();
            }
        });
    }

    /**
     * With storage permission already granted the album opens at once; otherwise
     * onRequestPermissionsResult opens it after the user grants request code 101.
     */
    private void requestPermissionAlbum() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION_CODE_STORAGE);
            // REQUEST_PERMISSION_CODE是应用自身定义的请求code
        } else {
            openAlum();
        }
    }

    /**
     * Returning from a result screen clears the busy flag and restarts the preview, unless an
     * album picture is still being handled. If openAlum had stopped the loop, the flag is restored
     * and a new loop is started.
     */
    @Override
    protected void onResume() { //重新开启：当从其他页面回到该界面的时候 数据的重新请求和开启扫一扫
        super.onResume();
        if (!isAlbum){
            isProcessingAutoTakePicture = false;
            if (mPreviewView != null) {
                mPreviewView.start();
            }
        }
        if (!switchScan){
            switchScan=true;
            setAutoTakePictureProcess();
        }
    }

    /**
     * Initializes the OCR SDK with a fixed key pair and marks hasGotToken on a non-empty token;
     * errors are only printed.
     */
    private void initAccessTokenWithAkSk() {  //AccessTokenWithAkSk 这个没用动态获取后台的opensource key代码中写死

        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                if (token != null && !token.isEmpty()) {
                    hasGotToken = true;
                }
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, getApplicationContext(), "YOUR_API_KEY",
                "YOUR_SECRET_KEY");

    }

    /**
     * A request error or a missing "access_token" key (which makes getString throw) only shows a
     * toast, so the loop is never started in those cases.
     */
    private void getBaiduToken() {  //获取百度AI Access_token 通过后台获取
        ContentApiUtils.getBaiduToken(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                ToastUtils.showShort(e.toString());
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    accessToken=  jsonObject.getString("access_token");
                    if (accessToken == null||accessToken.isEmpty()) {
                        // An empty token retries at once, with no limit and no delay.
                        getBaiduToken();
                    }else {
                        setAutoTakePictureProcess();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(e.toString());
                }
            }
        });
    }

    /**
     * 持续自动拍摄
     */
    private void setAutoTakePictureProcess() { //不停的调用后台的扫一扫获取数据
        // Runs the scan loop off the UI thread, since detection makes a blocking HTTP call.
        ThreadPoolManager.executeSingle(new Runnable() {
            @Override
            public void run() {
                // While the busy flag is set, each pass skips straight to the next check of
                // switchScan.
                while (switchScan) {
                    // Locks on the Runnable itself, not on the activity.
                    synchronized (this) {
                        if (!isProcessingAutoTakePicture) {// 防止上一张未处理完~
                            try {
                                // 再次发起拍照
                                Thread.sleep(2000);
                                mPreviewView.takePicture(new CameraListener.TakePictureListener() {
                                    @Override
                                    public void onTakenPicture(Bitmap bitmap) {// 去询问服务器
                                        easydlObjectDetection(bitmap);
                                    }
                                });
                            } catch (InterruptedException e) {
                                // An interrupted sleep clears the flag and the loop goes on.
                                isProcessingAutoTakePicture = false;// 发生失败状态，复位
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Blocking call, so it must run off the UI thread; it is used by the loop and by the album
     * worker. It returns the raw response, even when the result is rejected, or null if anything
     * throws.
     */
    public String easydlObjectDetection(final Bitmap image) {  //发送请求 并 处理百度AI返回
        // 设置标志位正忙~
        isProcessingAutoTakePicture = true;
        try {
            Map<String, Object> detectionRequest = new HashMap<String, Object>();
            detectionRequest.put("image", Base64Util.bitmapToBase64(image));
            // Asks the service for only its single best class.
            detectionRequest.put("top_num", 1);
            final String json = JsonUtils.toJson(detectionRequest);
            final String result = HttpUtil.post("https://aip.baidubce.com/rpc/2.0/ai_custom/v1"
                    + "/classification/shijie_ai", accessToken, "application/json", json);
            BaiduAiInfo baiduAiInfo = JsonUtils.fromJson(result, BaiduAiInfo.class);
            if (baiduAiInfo != null && baiduAiInfo.getResults() != null && baiduAiInfo.getResults().size() > 0) {  //该数据请严格按照后台的返回走
                // Only the first result counts. For example, "door_plate" at 0.85 goes to text
                // recognition, a class at 0.65 is rejected and clears the flag, and "[default]" is
                // rejected at any score.
                if (!baiduAiInfo.getResults().get(0).getName().equals("[default]")
                        && baiduAiInfo.getResults().get(0).getScore() > 0.7f) {
                    if (baiduAiInfo.getResults().get(0).getName().equals("door_plate")) {
                        // The busy flag stays set until the text recognition callback finishes.
                        Word(image, baiduAiInfo.getResults().get(0).getName());
                    }else {
                        // Non-plate classes carry no extra text, so the last three fields are
                        // empty.
                        getScanAction(baiduAiInfo.getResults().get(0).getName(),"","","");
                    }
                }else {
                    isProcessingAutoTakePicture = false;
                }
            }else {
                isProcessingAutoTakePicture = false;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            isProcessingAutoTakePicture = false;
        }
        return null;
    }

    /**
     * Saves the picture as pic.jpg, then reads it back from SJTJ/pic.jpg under external storage
     * for accurate text recognition.
     */
    private void Word(Bitmap image, final String imgName) {  //百度的图片文字识别 调用的超级快速集成SDK（请自行看说么）
        FileUtils.saveBitmap2(this,image,"pic.jpg");  //存储图片
        RecognizeService.recAccurateBasic(this, new File(new File(Environment.getExternalStorageDirectory(),"SJTJ"), "pic.jpg").getAbsolutePath(),
                new RecognizeService.ServiceListener() {
                    @Override
                    public void onResult(String result) {
                        BaiduAiWord baiduAiWord= JsonUtils.fromJson(result,BaiduAiWord.class);
                        // Up to three recognized lines fill cardNumber, name and type in order,
                        // and missing lines become "". For example, lines "A" and "B" give
                        // ("door_plate", "A", "B", "").
                        if (baiduAiWord!=null&&baiduAiWord.getWords_result_num() >0){  //这里数据必须按照百度返回的去选取的
                            getScanAction(imgName,baiduAiWord.getWords_result().get(0).getWords(),baiduAiWord.getWords_result().size()>1?baiduAiWord.getWords_result().get(1).getWords():"",
                                    baiduAiWord.getWords_result().size()>2?baiduAiWord.getWords_result().get(2).getWords():"");
                        }else {
                            isProcessingAutoTakePicture = false;
                        }
                    }

                    @Override
                    public void onError(OCRError error) {
                        isProcessingAutoTakePicture = false;
                    }
                });
    }

    /**
     * Both lookups send success to gotoOther and clear the busy flag on error.
     */
    private void getScanAction(String filed, String cardNumber, String name, String type) { //获取扫一扫的返回数据
        if (isStart){
            ContentApiUtils.getScanTop(filed, cardNumber, name, type, new SimpleCallBack<AiAction>() {
                @Override
                public void onError(ApiException e) {
                    isProcessingAutoTakePicture = false;
                }
                @Override
                public void onSuccess(AiAction aiAction) {
                    gotoOther(aiAction);
                }
            });
        }else {
            ContentApiUtils.getScan(filed, cardNumber, name, type, new SimpleCallBack<AiAction>() {
                @Override
                public void onError(ApiException e) {
                    isProcessingAutoTakePicture = false;
                }
                @Override
                public void onSuccess(AiAction aiAction) {
                    gotoOther(aiAction);
                }
            });
        }
    }

    public void gotoOther(AiAction aiAction) {  //处理扫一扫后返回的aiAction
        // With isAlbum cleared, onResume will reset the busy flag and restart the preview when the
        // user comes back.
        isAlbum=false;
        // Action 1 opens AiActionActivity, 2 a single big image, 3 a web page, and 4 fetches
        // content for resetData. Any other value opens nothing and clears the busy flag, leaving
        // the preview running.
        switch (aiAction.action){
            case 1:
                Intent intent2=new Intent(this, AiActionActivity.class);
                // This putExtra overload compiles only because AiAction is Serializable or
                // Parcelable.
                intent2.putExtra("aiAction",aiAction);
                startActivity(intent2);
                break;
            case 3:
                WebViewActivity.startActivity(this, aiAction.title, aiAction.address);
                break;
            case 4:
                ContentApiUtils.content(aiAction.resourceID+"", aiAction.dataType, aiAction.descriptionID + "", new SimpleCallBack<TestPojo>() {
                    @Override
                    public void onError(ApiException e) {
                        // Code 100 sends the user to login, and code 1 shows no toast. Every error
                        // clears the busy flag and restarts the preview.
                        if (e.getCode()==100){
                            GotoNext.gotoLogin(CameraActivity.this);
                        }else if (e.getCode()!=1){
                            ToastUtils.showShort(e.getMessage());
                        }
                        mPreviewView.start();
                        isProcessingAutoTakePicture = false;
                    }

                    @Override
                    public void onSuccess(TestPojo testPojo) {
                        // On success the busy flag stays set until onResume clears it on return.
                        resetData(testPojo, aiAction);
                    }
                });
                break;
            case 2:
                // The image viewer gets one-item lists (a blank title and the action's address as
                // the URL), an empty content list, and position 0.
                Intent intent1 = new Intent(this, BigImgActivity.class);
                ArrayList<String> title_list = new ArrayList<>();
                ArrayList<String> url_list = new ArrayList<>();
                ArrayList<String> content_list = new ArrayList<>();
                title_list.add(" ");
                url_list.add(aiAction.address);
                intent1.putStringArrayListExtra("title_list", title_list);
                intent1.putStringArrayListExtra("url_list", url_list);
                intent1.putStringArrayListExtra("content_list", content_list);
                intent1.putExtra("pos", 0);
                startActivity(intent1);
                break;
            default:
                isProcessingAutoTakePicture = false;
                return;
        }
        // Runs for every known action. For action 4 it runs before the content callback returns.
        mPreviewView.stopPreview();  //关闭扫一扫  注意要不自动
    }


    /**
     * The first branch runs for any request code. A grant calls initAccessToken, and a denial
     * shows the long toast. A storage grant then also opens the album, and a storage denial shows
     * both toasts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //相机
            initAccessToken();
        } else {
            Toast.makeText(getApplicationContext(), "需要android.permission.READ_PHONE_STATE",
                    Toast.LENGTH_LONG).show();
        }
        if (requestCode == REQUEST_PERMISSION_CODE_STORAGE) {
            if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "请选择权限", Toast.LENGTH_SHORT).show();
            } else {
                openAlum();
            }
        }
    }

    /**
     * Clears switchScan so the loop ends before the picker opens; onResume starts a new loop
     * afterwards.
     */
    private void openAlum() {        // 从相册选择
        switchScan=false;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, INTENT_CODE_PICK_IMAGE);
    }

    /**
     * Only a successful album pick is handled. An unresolvable path or an undecodable file returns
     * silently, and an unreadable EXIF block is treated as normal orientation, that is, no
     * rotation.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {  //相册选择
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INTENT_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            String path = getRealPathFromURI(data.getData());
            Bitmap bitmap = path == null ? null : readFile(path);
            if (bitmap == null) {
                return;
            }
            ExifInterface exif = null;
            try {
                exif = new ExifInterface(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            final Bitmap rotateBitmap = ImageUtil.createRotateBitmap(bitmap, ImageUtil.exifToDegrees(exif == null
                    ? ExifInterface.ORIENTATION_NORMAL
                    : exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));
            // Detection blocks on HTTP, so it runs on its own thread here.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // While true, onResume leaves the busy flag and preview alone. If detection
                    // already rejected or failed the picture, the flag is clear and isAlbum is
                    // reset at once; on a hit, gotoOther resets it later.
                    isAlbum=true;
                    easydlObjectDetection(rotateBitmap);
                    if (!isProcessingAutoTakePicture) {
                        isAlbum=false;
                    }
                }
            }).start();

        }
    }

    /**
     * When the query throws or returns no cursor, the URI's own path is used. A cursor with no row
     * or no DATA column yields null, and the cursor is always closed.
     */
    private String getRealPathFromURI(Uri uri) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                return cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Returns null for a missing file and when BitmapFactory cannot decode the stream; the stream
     * is closed in every case.
     */
    private Bitmap readFile(String filePath) {
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            return BitmapFactory.decodeStream(inputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Initializes the OCR SDK token from the application context; errors are only printed.
     */
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext());
    }


    /**
     * Copies the fields that matter for each data type into the generic reserve slots, with
     * numbers turned into strings, before handing testPojo to GotoNext. "image_text" and unknown
     * types leave testPojo as received.
     */
    private void resetData(TestPojo testPojo, AiAction aiAction) {  //扫一扫返回字段到testPojo统一数据结构（请严格按照逻辑走）
        switch (aiAction.dataType) {
            case "image_text":
                break;
            case "image":
                testPojo.reserve1 = testPojo.width + "";
                testPojo.reserve2 = testPojo.height + "";
                testPojo.reserve3 = testPojo.url;
                break;
            case "video":
                testPojo.dataType = "video";
                testPojo.reserve1 = testPojo.duration;
                testPojo.reserve2 = testPojo.hdURL;
                testPojo.reserve3 = testPojo.purchase;
                testPojo.reserve4 = testPojo.freeTime;
                testPojo.reserve5 = testPojo.message;
                testPojo.resourceID=aiAction.resourceID;
                testPojo.uniqueID=aiAction.uniqueID;
                testPojo.id=Integer.valueOf(aiAction.id);
                break;
            case "link":
                testPojo.reserve1 = testPojo.url + "";
                break;
            case "live":
                testPojo.dataType = "live";
                testPojo.reserve1 = testPojo.startTime + "";
                testPojo.reserve2 = testPojo.status + "";
                testPojo.reserve3 = testPojo.m3u8URL;
                testPojo.reserve4 = testPojo.prepareVideo;
                testPojo.reserve5 = testPojo.hdURL;
                testPojo.reserve6 = testPojo.duration;
                testPojo.reserve7 = testPojo.purchase;
                testPojo.reserve8 = testPojo.freeTime;
                testPojo.reserve9 = testPojo.message;
                testPojo.resourceID=aiAction.resourceID;
                testPojo.uniqueID=aiAction.uniqueID;
                testPojo.id=Integer.valueOf(aiAction.id);
                break;
            case "shop":
                testPojo.reserve1 = testPojo.status + "";
                testPojo.reserve2 = testPojo.manufacturer + "";
                testPojo.reserve3 = testPojo.phone;
                testPojo.reserve4 = testPojo.address;
                testPojo.reserve5 = testPojo.website;
                break;
            case "file":
                testPojo.reserve1 = testPojo.url + "";
                testPojo.reserve2 = testPojo.suffix + "";
                testPojo.reserve3 = testPojo.fileSize;
                break;
            case "dir":
                testPojo.reserve1 = testPojo.type;
                // hdURL is copied only for displayType 2, and purchase only when non-empty;
                // otherwise those slots keep whatever they held.
                if (testPojo.displayType==2){
                    testPojo.reserve2 = testPojo.hdURL;
                }
                if (testPojo.purchase!=null&&!testPojo.purchase.isEmpty()){
                    testPojo.reserve3 = testPojo.purchase;
                }
                testPojo.reserve4 = testPojo.status + "";
                testPojo.reserve5 = testPojo.message;
                break;
            case "vote_entity":
                testPojo.reserve1 = testPojo.introVideo + "";
                testPojo.reserve2 = testPojo.votes + "";
                testPojo.reserve3 = testPojo.white;
                testPojo.reserve4 = testPojo.blue;
                testPojo.reserve5 = testPojo.red;
                break;
        }
        // The first call always passes, since firstTime starts at 0. After a navigation at t=10000
        // ms, a result at t=12500 is dropped (2500 is not over 3000), and one at t=13500
        // navigates.
        if (System.currentTimeMillis()-firstTime >3000){
            isAlbum=false;
            GotoNext.goNext(this, testPojo);
            mPreviewView.stopPreview();
            firstTime=System.currentTimeMillis();
        }

    }

    @Override  //暂停：当从该界面离开的时候该界面扫一扫数据停止 数据不停止请求
    protected void onPause() {
        super.onPause();
        // Setting the busy flag keeps the loop from taking pictures while the screen is hidden;
        // onResume clears it.
        isProcessingAutoTakePicture=true;

    }

    @Override
    public void onActivityDestory() {
        try {
            switchScan = false;
            if (OCR.getInstance(this) != null) {
                OCR.getInstance(this).release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
