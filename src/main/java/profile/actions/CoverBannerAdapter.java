/*
 * Supplies the pages of a banner carousel, one cover image per ProtoPreviewImage. Holders are
 * created with a bare full-size CoverImageView and filled on bind with the item's URL.
 */
package profile.actions;

import android.graphics.Color;
import android.view.ViewGroup;

import app.gallery.ProtoPreviewImage;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galbeto.meetby.common.widget.CoverImageView;
import com.youth.banner.adapter.BannerAdapter;

public final class CoverBannerAdapter extends BannerAdapter<ProtoPreviewImage, BaseViewHolder> {
    public CoverBannerAdapter() {
        // Passes null, so the adapter starts without data until items are set on it.
        super(null);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        CoverImageView coverImageView = new CoverImageView(parent.getContext());
        coverImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This fixed opaque color shows behind the picture wherever the image does not cover the
        // view.
        coverImageView.setBackgroundColor(Color.parseColor("#FF977FF2"));
        return new BaseViewHolder(coverImageView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ProtoPreviewImage data, int position, int size) {
        CoverImageView coverImageView = (CoverImageView) holder.itemView;
        // The holder's itemView is the CoverImageView built in onCreateHolder, so the cast holds.
        coverImageView.loadImage(data.url);
    }
}
