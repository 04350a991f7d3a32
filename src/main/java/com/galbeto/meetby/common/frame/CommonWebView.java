/*
 * WebView that every constructor routes through the three-argument one, which configures
 * JavaScript, zoom, viewport, storage and cache settings. It also appends an app token with the
 * platform, SDK level and screen metrics to the existing user agent.
 */
package com.galbeto.meetby.common.frame;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import app.util.ListUtils;

public class CommonWebView extends QMUIWebView
{
    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public CommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings(context);
    }

    @Override
    protected final int getExtraInsetTop(float density) {
        // 获取QMUIWidget默认的topBar高度，公式为(qmui_topbar_height / density)，单位为dp
        return (int) (QMUIResHelper.getAttrDimen(getContext(), R.attr.qmui_topbar_height) / density);
    }


    private void initSettings(Context context)
    {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        // Pages that declare no charset are decoded as GBK.
        webSetting.setDefaultTextEncodingName("GBK");
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setTextZoom(100);
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Width in pixels, then screen height, for example "1080x2340".
        String screenSize = context.getResources().getDisplayMetrics().widthPixels + "x" + QMUIDisplayHelper.getScreenHeight(context);

        // The version name is read once and cached
        if (ListUtils.versionName == null) {
            PackageManager packageManager = context.getPackageManager();
            try {
                ListUtils.versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String versionName = ListUtils.versionName;

        // With a null versionName this yields a token such as "QMUIDemo/ (Android; 33;
        // Screen/1080x2340; Scale/2.75)".
        String ua = "QMUIDemo/" + (versionName == null ? "" : versionName)
                + " (Android; "
                + Build.VERSION.SDK_INT
                + "; Screen/" + screenSize
                + "; Scale/" + context.getResources().getDisplayMetrics().density
                + ")";
        String ua_org = getSettings().getUserAgentString();
        // The contains check stops the token being appended twice; a null original agent makes the
        // new string begin with "null ".
        if (ua_org == null || !ua_org.contains(ua)) {
            getSettings().setUserAgentString(ua_org + " " + ua);
        }
    }
}
