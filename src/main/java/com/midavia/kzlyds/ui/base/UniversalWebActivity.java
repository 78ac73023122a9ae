/*
 * Shows one web page in a WebView under a title bar, with the URL and title taken from the Intent
 * that either start helper builds. initView reads those extras and configures the WebView. It
 * installs a client that keeps link navigations in the same view and pairs a loading dialog with
 * each page start and finish, then loads the page and exposes this activity to page script as
 * "androidjs". Page script can close the screen through close. The back key walks the WebView
 * history before leaving, and onDestroy releases the WebView before the bindings are cleared.
 */
package com.midavia.kzlyds.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.ui.widget.LoadingDialog;
import com.midavia.kzlyds.util.StatusBarUtil;

public class UniversalWebActivity extends BaseActivity {

    @BindView(R.id.title_content)
    TextView titleContent;
    @BindView(R.id.title_bar_right)
    ImageView titleBarRight;
    @BindView(R.id.universal_web)
    WebView universalWeb;

    /**
     * Puts only url and title into the Intent, so the shareTitle and shareContent extras read back
     * as null in initView.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, UniversalWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title, String shareTitle, String shareContent) {
        Intent intent = new Intent(context, UniversalWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    /**
     * Assigned from the Intent extras in initView, which overwrites these initial values, with
     * null when the three-argument start was used.
     */
    private String url = null;
    private String shareTitle = "";
    private String shareContent = "";

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        url = getIntent().getStringExtra("url");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareContent = getIntent().getStringExtra("shareContent");
        String title = getIntent().getStringExtra("title");
        titleContent.setText(title);
        // Wide viewport together with overview mode starts a page that is wider than the screen
        // zoomed out to fit it, and LOAD_NO_CACHE fetches each load from the network instead of
        // the HTTP cache.
        WebSettings webSetting = universalWeb.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        universalWeb.getSettings().setJavaScriptEnabled(true);
        universalWeb.getSettings().setSupportZoom(true);
        universalWeb.getSettings().setBuiltInZoomControls(true);

        // Pinch zoom from the built-in controls stays available while the on-screen zoom buttons
        // are hidden.
        universalWeb.getSettings().setDisplayZoomControls(false);

        universalWeb.getSettings().setUseWideViewPort(true);
        universalWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        universalWeb.getSettings().setLoadWithOverviewMode(true);
        // Both shouldOverrideUrlLoading overloads load the target in this same WebView and return
        // true, so followed links stay inside the activity and build up the history that onKeyDown
        // steps back through.
        universalWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                universalWeb.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                universalWeb.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LoadingDialog.showLoadingDialog(UniversalWebActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LoadingDialog.closeDialog();
            }
        });
        // The client is installed before this first load, so the initial page also drives the
        // loading dialog.
        universalWeb.loadUrl(url);
        Log.i("url11111", "initView: " + url);
        // Only methods annotated with @JavascriptInterface, here close, are callable from page
        // script under this name.
        universalWeb.addJavascriptInterface(this, "androidjs");
    }


    public class JavaScriptinterface {
        public JavaScriptinterface() {

        }
    }


    /**
     * Both bound views call this method, and the switch acts only on ll_back, by finishing the
     * screen.
     */
    @OnClick({R.id.title_bar_right, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_universal_web;
    }

    /**
     * The WebView is released before super.onDestroy, whose unbind clears the field.
     */
    @Override
    protected void onDestroy() {
        if (universalWeb != null) {
            universalWeb.removeAllViews();
            universalWeb.destroy();
        }
        super.onDestroy();
    }


    /**
     * Bridge calls from page script arrive on a WebView thread rather than the main thread, so
     * finish is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void close(final String type) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();

            }
        });
    }


    /**
     * With no WebView history left, the key falls through to the default activity handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && universalWeb.canGoBack()) {
            universalWeb.goBack();//返回上个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
