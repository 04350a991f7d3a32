package request;

import app.request.AbstractRequest;

import com.google.protobuf.MessageLite;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST of one protobuf envelope (PackageReq) to the API base URL.
 */
public final class PackageRoute extends AbstractRequest<PackageRoute> {
    public static final MediaType PROTOBUF = MediaType.get("application/x-protobuf");
    public MessageLite packageReq;

    public PackageRoute(String url) {
        super(url);
    }

    @Override
    public final RequestBody buildBody() {
        return RequestBody.create(packageReq.toByteArray(), PROTOBUF);
    }
}
