/*
 * Shows a web page in a WebView under a fixed agreement title, loading the address passed in the
 * "url" extra that RegisterActivity sets. initViews loads the page and installs a WebViewClient
 * that shows the progress bar when a page starts and hides it when the page finishes. It also
 * installs a WebChromeClient that feeds load progress into the bar and turns script alerts into
 * native dialogs. The activity itself is exposed to page script as "android". The back key walks
 * back through web history before it leaves the screen.
 */
package com.bravivik.worksend.Base.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bravivik.worksend.Base.BaseActivity;
import com.bravivik.worksend.R;

public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibn_go_back)
    ImageButton ibnGoBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    private String url;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_service;
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        tvTitle.setText("用户协议");
        ibnGoBack.setOnClickListener(ServiceActivity.this);
        // The url extra is read here rather than in initVariables; if the extra is missing, url is
        // null.
        url = getIntent().getStringExtra("url");
        // The int "flag" extra defaults to 0 when absent, and either value leads to the same
        // loadUrl call.
        int flag = getIntent().getIntExtra("flag", 0);
        if (flag == 1) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url);
        }

        // Page script can call this activity's @JavascriptInterface methods under the name
        // "android"; getClient is the one annotated here.
        webView.addJavascriptInterface(this, "android");
        // webChromeClient and webViewClient are field initializers, so they already exist by the
        // time initViews runs.
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        //允许JS执行
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void dataLiberation() {

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void mEventBusDispose(String eventType, Bundle bundle) {

    }

    @Override
    protected void mOnRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    protected void mOnActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void mOnSuccess(Object data, String url) {

    }

    @Override
    protected void mOnFail(Object data, String url) {

    }


    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    protected void mOnRefreshListener() {

    }

    /**
     * Script entry point under "android"; its body does nothing with the value it receives.
     */
    @JavascriptInterface
    public void getClient(String client) {
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Returning true cancels navigation to one fixed address; every other url gets the default
        // handling.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.equals("http://www.google.com/")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            // result is confirmed right away rather than from the dialog button, so page script
            // continues while the dialog is still showing. Returning true stops the WebView from
            // showing its own alert.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and is set directly on the bar.
            progressBar.setProgress(newProgress);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through web history. Only when there is none does the default back
        // behavior close the activity.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibn_go_back:
                ServiceActivity.this.finish();
                break;
        }
    }
}
