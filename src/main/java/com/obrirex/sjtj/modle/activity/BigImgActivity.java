/*
 * Shows full-screen, zoomable images in a ViewPager. Parallel lists and a start index come from
 * the Intent, and there is one page per title_list entry. Each page loads its url_list entry with
 * Glide into a ZoomImageView, and the header shows the current title. The adapter records every
 * inflated page in Views by position, and the page listener keeps pos on the visible page. The
 * save button reads the visible page's bitmap and stores it through FileUtils.
 */
package com.obrirex.sjtj.modle.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.utils.FileUtils;
import com.obrirex.sjtj.widget.ZoomImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class BigImgActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    /**
     * Index of the visible page. It starts from the "pos" extra, which defaults to 0, and is
     * updated by onPageSelected.
     */
    private int pos;
    /**
     * The title count sets the page count; url_list is read with the same index, so it needs at
     * least as many entries.
     */
    private ArrayList<String> title_list;
    private ArrayList<String> url_list;
    private ArrayList<String> content_list;
    private ImageView iv_back;
    TextView txView;
    private LayoutInflater inflater;
    /**
     * Page views indexed by position and sized to the title count. destroyItem does not clear a
     * slot, so a slot can still hold a removed page.
     */
    private View[] Views;
    /**
     * Last ZoomImageView instantiated. Because ViewPager prepares neighbouring pages, this can be
     * a page next to the visible one.
     */
    ZoomImageView imgView;
    ImageView save_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_big_img);
        String ps[] = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        //检测是否有权限，检测的权限与动态权限对应
        boolean checkPermission = (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED);
        // Read and write storage are requested together under code 110, and the screen carries on
        // without waiting for the answer.
        if (checkPermission) {
            /**
             * 第一个参数上下文
             * 第二个参数是要申请的权限数组
             * 第三个参数是请求码
             */
            ActivityCompat.requestPermissions(this, ps, 110);
        }
        iv_back = findViewById(R.id.iv_back);
        txView=findViewById(R.id.title);
        save_image=findViewById(R.id.save_image);
        iv_back.setOnClickListener(this);
        pos = getIntent().getIntExtra("pos", 0);
        title_list = getIntent().getStringArrayListExtra("title_list");
        url_list = getIntent().getStringArrayListExtra("url_list");
        content_list = getIntent().getStringArrayListExtra("content_list");
        // 初始化
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Precondition: the Intent must carry title_list, or size() is called on null and throws.
        Views = new View[title_list.size()];
        mViewPager = (ViewPager) findViewById(R.id.id_viewPager);
        mViewPager.setAdapter(new MyPageAdapter());
        // pos must lie within the title range, or title_list.get throws.
        mViewPager.setCurrentItem(pos);
        txView.setText(title_list.get(pos));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                txView.setText(title_list.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        save_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存当前显示的页面，而非最后加载的页面
                ZoomImageView current = imgView;
                // Example: pages 0 to 2 are loaded while page 1 is shown, so imgView may point at
                // page 2. Views[1] gives the right image, and imgView is used only if that slot is
                // empty.
                if (pos >= 0 && pos < Views.length && Views[pos] != null) {
                    current = (ZoomImageView) Views[pos].findViewById(R.id.zoom_img);
                }
                Bitmap getbitmap = FileUtils.getBitmapFromView(current);
                // Files are named by the current millisecond plus ".JPEG".
                FileUtils.saveBitmap(BigImgActivity.this,getbitmap,System.currentTimeMillis()+".JPEG");
            }
        });
    }


    /**
     * 功能：返回，或以转场动画结束
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // ry ends the screen with the shared-element exit transition instead of a plain
            // finish.
            case R.id.ry:
                finishAfterTransition();
                break;
        }
    }


    public class MyPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return title_list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = inflater.inflate(R.layout.item_big_img, container, false);
            //取出图片路径
            ZoomImageView zoomImageView = view.findViewById(R.id.zoom_img);
            // skipMemoryCache keeps large images out of Glide's memory cache.
            Glide.with(BigImgActivity.this).load(url_list.get(position)).skipMemoryCache(true).into(zoomImageView);
            imgView=zoomImageView;
            container.addView(view);
            // The page view itself is returned as the key, which matches the identity check in
            // isViewFromObject.
            Views[position] = view;
            return Views[position];
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Views[position] is the same view that instantiateItem returned for this position.
            container.removeView(Views[position]);
        }
    }

}
