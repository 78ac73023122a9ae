package com.midavia.kzlyds.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.midavia.kzlyds.R;
import com.midavia.kzlyds.app.AccountPreference;
import com.midavia.kzlyds.model.FileResp;
import com.midavia.kzlyds.model.Version;
import com.midavia.kzlyds.mvp.upload.UploadContract;
import com.midavia.kzlyds.mvp.upload.UploadPresenter;
import com.midavia.kzlyds.mvp.version.VersionContract;
import com.midavia.kzlyds.mvp.version.VersionPresenter;
import com.midavia.kzlyds.ui.base.LceNormalActivity;

import java.io.File;

import javax.inject.Inject;

/**
 * Main screen: the H5 page the server named, which can hand files to upload through the "androidjs"
 * bridge. On start it asks the server for the newest version.
 */
public class MainActivity extends LceNormalActivity implements UploadContract.View, VersionContract.View {

    @Inject
    UploadPresenter presenter;
    @Inject
    VersionPresenter versionPresenter;

    WebView webView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
        versionPresenter.attachView(this);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(this, "androidjs");
        webView.loadUrl(AccountPreference.getMainUrl());
        versionPresenter.getVersion();
    }

    /**
     * Called by the page with the path of the file to upload; the answer comes back in upload.
     */
    @JavascriptInterface
    public void uploadFile(String path) {
        presenter.upload(new File(path));
    }

    /**
     * Hands the server's answer to the page's onUpload.
     */
    @Override
    public void upload(FileResp resp) {
        webView.evaluateJavascript("onUpload(" + new Gson().toJson(resp) + ")", null);
    }

    /**
     * A newer version than the installed one is offered for download.
     */
    @Override
    public void getVersion(Version version) {
        if (version.getVersionCode() > installedVersionCode()) {
            new XPopup.Builder(this).asConfirm(getString(R.string.new_version), version.getVersionName(),
                    getString(R.string.cancel), getString(R.string.update),
                    () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl()))), null, false).show();
        }
    }

    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
