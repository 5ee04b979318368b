/*
 * Hosts SxListFragment for a user id and list type taken from the launching intent, and sets the
 * title from both. Types 1 and 2 each get their own title, in the other-person form unless the id
 * equals the user id in SpUtlis.getSxInfo. In that case the own form is used, and any other type
 * leaves the layout's title. Both extras default to 0 when missing. The fragment does the listing;
 * this screen only keeps the no-data view hidden and handles back.
 */
package com.obrirex.sjtj.modle.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrirex.sjtj.R;
import com.obrirex.sjtj.base.BaseActivity;
import com.obrirex.sjtj.modle.fragment.SxListFragment;
import com.obrirex.sjtj.utils.SpUtlis;
import com.obrirex.sjtj.widget.StatusBarCompat;

public class SxListActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private RelativeLayout withoutData;
    private FrameLayout fragmentContainer;
    private int type;
    private int userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_list);
        StatusBarCompat.setStatusBarColor(this, this.getResources().getColor(R.color.white));
        init();
    }

    private void init() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);

        back.setOnClickListener(this);
        withoutData = (RelativeLayout) findViewById(R.id.without_data);
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_container);
        type = getIntent().getIntExtra("type", 0);
        userId = getIntent().getIntExtra("userId", 0);
        if (userId != SpUtlis.getSxInfo().getUser_id()) {
            if (type == 1) {
                title.setText("TA的关注");
            } else if (type == 2) {
                title.setText("TA的粉丝");
            }
        } else {
            if (type == 1) {
                title.setText("我的关注");
            } else if (type == 2) {
                title.setText("我的粉丝");
            }

        }

        // The same type and user id are handed to the fragment, which does the loading.
        setFragment(SxListFragment.newInstance(type, userId));
    }

    /**
     * The fragment is added only when the container holds none, so a restored fragment is kept.
     */
    private void setFragment(Fragment fragment) {
        withoutData.setVisibility(View.GONE);
        fragmentContainer.setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes the screen through the base class's finishActivity rather than
                // finish.
                finishActivity();
                break;
        }

    }
}
