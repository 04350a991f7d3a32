/*
 * Builds a simple page-viewer screen from the fragment arguments: getLayoutId supplies the layout,
 * and initView fills its top bar and web view. A missing argument bundle counts as empty.
 */
package com.galbeto.meetby.common.frame;

import android.os.Bundle;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows a web page: "EXTRA_URL" in a CommonWebView under a top bar titled "EXTRA_TITLE" with a
 * back button.
 */
public class FragmentWebExplorer extends BaseFragment {
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_TITLE = "EXTRA_TITLE";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_explorer;
    }

    @Override
    public void initView() {
        // With no arguments, an empty Bundle stands in, so both getString calls give null: the
        // title is null and no page loads.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        QMUITopBarLayout topBar = findView(R.id.topbar);
        topBar.setTitle(args.getString(EXTRA_TITLE));
        topBar.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        CommonWebView webView = findView(R.id.web_view);
        String url = args.getString(EXTRA_URL);
        // A null URL skips loading, so the web view stays blank and the screen does not fail.
        if (url != null) webView.loadUrl(url);
    }
}
