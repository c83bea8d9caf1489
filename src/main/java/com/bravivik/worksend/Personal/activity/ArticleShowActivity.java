package com.bravivik.worksend.Personal.activity;

import android.widget.TextView;

import com.bravivik.worksend.Base.account.ServiceActivity;
import com.bravivik.worksend.R;

/**
 * 文章/活动页：和用户协议一样用 WebView 打开 "url"，标题按 "flag" 说明从哪里打开：
 * "HomePageEnter"（首页轮播图）、"infor"（文章列表）、没有 flag（企业端设置——关于我们）。
 */
public class ArticleShowActivity extends ServiceActivity {

    @Override
    protected void initViews() {
        super.initViews();
        TextView tvTitle = findViewById(R.id.tv_title_name);
        // flag may be absent, so it is only compared, never dereferenced.
        String flag = getIntent().getStringExtra("flag");
        if ("infor".equals(flag)) {
            tvTitle.setText("文章详情");
        } else if ("HomePageEnter".equals(flag)) {
            tvTitle.setText("详情");
        } else {
            tvTitle.setText("关于我们");
        }
    }
}
