/*
 * PreviewImage that also carries a protocol PhotoObject and takes its URL from the photo at
 * original size. Parcelling writes the base fields, then the photo's serialized bytes behind a
 * length, and the Parcel constructor reads them back in that order.
 */
package app.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.pb.core.ProtocolCommon;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import proto.ProtoParser;
import app.util2.Logger;

public final class ProtoPreviewImage extends PreviewImage {
    /**
     * Argument order is id then position, while the superclass takes position then id.
     */
    public ProtoPreviewImage(long id, int position, ProtocolCommon.PhotoObject photo) {
        super(position, id, DCUserInfo.getPhotoUrl(photo, ProtocolCommon.PictureSizeType.PicSizeTypeOriginal));
        this.photo = photo;
    }

    public ProtocolCommon.PhotoObject photo;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Replaces a null photo with an empty message, so a length and bytes are written even
        // without a photo.
        if (photo == null) {
            photo = ProtocolCommon.PhotoObject.newBuilder().build();
        }
        MessageLite message = photo;
        if (message == null) {
            Logger.logWarn("c", "writeProtoMsgToParcel params invalid");
        } else {
            try {
                byte[] bytes = message.toByteArray();
                // The explicit length lets the reader size the array before readByteArray, which
                // expects an array of the stored length.
                dest.writeInt(bytes.length);
                dest.writeByteArray(bytes);
            } catch (Exception e) {
                Logger.logError("c", "writeProtoMsgToParcel exception", e.getMessage());
            }
        }
    }

    public ProtoPreviewImage(Parcel in) {
        super(in);
        Parser<ProtocolCommon.PhotoObject> parser = ProtocolCommon.PhotoObject.parser();
        MessageLite message = null;
        if (parser == null) {
            Logger.logWarn("c", "writeProtoMsgToParcel params invalid");
        } else {
            try {
                byte[] bytes = new byte[in.readInt()];
                in.readByteArray(bytes);
                message = ProtoParser.parseFrom(bytes, parser);
            } catch (Exception e) {
                Logger.logWarn("c", "readProbufMsgFromParcel exception", e.getMessage());
            }
        }
        // Stays null when reading or parsing throws.
        photo = (ProtocolCommon.PhotoObject) message;
    }

    /**
     * Needed alongside the base CREATOR so that unparcelling produces this subclass with its
     * photo.
     */
    public static final Parcelable.Creator<ProtoPreviewImage> CREATOR = new Parcelable.Creator<ProtoPreviewImage>() {
        public final ProtoPreviewImage createFromParcel(Parcel in) {
            return new ProtoPreviewImage(in);
        }

        public final ProtoPreviewImage[] newArray(int size) {
            return new ProtoPreviewImage[size];
        }
    };

}
