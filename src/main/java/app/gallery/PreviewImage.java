/*
 * Parcelable description of one preview image: id, full URL, optional thumbnail URL, on-screen
 * bounds and a position value. Identity rests on the id alone, so lookups and de-duplication treat
 * two objects with the same id as the same image.
 */
package app.gallery;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class PreviewImage implements IThumbViewInfo {
    public long id;
    public String url;
    public Rect bounds;
    public int position;
    public String thumbUrl;

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj instanceof PreviewImage) {
            return ((PreviewImage) obj).id == id;
        }
        // obj is not a PreviewImage here, so Object.equals returns false.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits: id 4294967298 (high word 1, low word 2) hashes to 1
        // xor 2 = 3.
        return (int) (id ^ (id >>> 32));
    }

    @Nullable
    @Override
    public final Rect getBounds() {
        return bounds;
    }

    @NonNull
    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final void reset() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly; ProtoPreviewImage appends
        // its own data after these fields.
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeParcelable(bounds, flags);
        dest.writeString(thumbUrl);
        dest.writeInt(position);
    }

    public PreviewImage(Parcel in) {
        id = in.readLong();
        url = in.readString();
        bounds = in.readParcelable(Rect.class.getClassLoader());
        thumbUrl = in.readString();
        position = in.readInt();
    }

    /**
     * bounds and thumbUrl stay null.
     */
    public PreviewImage(int position, long id, @NonNull String url) {
        this.id = id;
        this.position = position;
        this.url = url;
    }

    public static final Parcelable.Creator<PreviewImage> CREATOR = new Parcelable.Creator<PreviewImage>() {
        public final PreviewImage createFromParcel(Parcel in) {
            return new PreviewImage(in);
        }

        public final PreviewImage[] newArray(int size) {
            return new PreviewImage[size];
        }
    };
}
