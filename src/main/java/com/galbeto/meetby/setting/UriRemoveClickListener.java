/*
 * Each listener holds one attachment's Uri and the shared adapter. A click asks the adapter to
 * drop that Uri, so a strip of n images needs n listeners.
 */
package com.galbeto.meetby.setting;

import android.net.Uri;
import android.view.View;

/** Removes one attached image from the contact-us attachment strip. */
public final class UriRemoveClickListener implements View.OnClickListener {
    public final FragmentSettingContactUs.AttachmentAdapter adapter;
    public final Uri uri;

    public UriRemoveClickListener(FragmentSettingContactUs.AttachmentAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        adapter.remove(uri);
    }
}
