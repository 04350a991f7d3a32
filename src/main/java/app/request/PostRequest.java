package app.request;

import app.util.Curl;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import xc.m_2;
import xc.p_2;
import xc.r_2;
import xc.s_2;
import xc.w_2;
import xc.y_2;

/**
 * 基础Post请求，可以添加上传文件等
 */
public final class PostRequest extends AbstractRequest<PostRequest> implements SizeValidated {
    /**
     * Form fields, which stay null until the first one is added.
     */
    public ArrayList<Param> params;
    public ArrayList<FileParam> files;
    /**
     * The default limit is Integer.MAX_VALUE bytes. The total is summed as a long, so it can
     * exceed that without overflowing.
     */
    public long maxFileSize = (long) Integer.MAX_VALUE;

    public PostRequest(String url) {
        super(url);
    }

    @Override
    public final void validateFileSize() {
        long fileLength = 0L;
        ArrayList<FileParam> listFiles = files;
        if (listFiles != null) {
            Iterator<FileParam> it = listFiles.iterator();
            while (it.hasNext()) {
                FileParam next = it.next();
                // Null entries count as zero bytes. For example, files of 1500 and 2500 bytes
                // total 4000, and with no files the total is 0.
                fileLength += next == null ? 0L : next.length();
            }
        }
        if (fileLength > maxFileSize) {
            throw new IllegalArgumentException("The current total file length is " + fileLength + " byte, this length cannot be greater than " + maxFileSize + " byte");
        }
    }

    @Override
    public final y_2 buildBody() {
        y_2 requestBody;
        ArrayList<Param> listParams = params;
        ArrayList<FileParam> listFiles = files;
        // Without files, fields go into an m_2 body. With at least one file, everything goes into
        // a multipart s_2 body.
        if (listFiles == null || listFiles.size() <= 0) {
            m_2.a_2 builder = new m_2.a_2();
            if (listParams != null) {
                for (Param entry : listParams) {
                    // The name and value of an entry are always treated the same way, chosen by
                    // entry.encoded.
                    if (entry.encoded) {
                        String key = entry.name;
                        // value must not be null; addParam substitutes an empty string for null.
                        String value = entry.value.toString();
                        builder.a.add(p_2.b_2.a(p_2.l, key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, builder.c, 83));
                        builder.b.add(p_2.b_2.a(p_2.l, value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", true, false, true, false, builder.c, 83));
                    } else {
                        String key = entry.name;
                        String value = entry.value.toString();
                        builder.a.add(p_2.b_2.a(p_2.l, key, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, builder.c, 91));
                        builder.b.add(p_2.b_2.a(p_2.l, value, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, false, builder.c, 91));
                    }
                }
            }
            requestBody = new m_2(builder.a, builder.b);
        } else {
            s_2.a_2 builder = new s_2.a_2();
            r_2 mediaType = s_2.g;
            // The type must have the multipart major type, otherwise building fails below.
            if (sc.b_2.a(mediaType.b, "multipart")) {
                builder.b = mediaType;
                if (listParams != null) {
                    for (Param entry : listParams) {
                        String key = entry.name;
                        String value = entry.value.toString();
                        // Field values are sent as bytes in the vc.a_2.a charset, with no filename
                        // or content type.
                        byte[] bytes = value.getBytes(vc.a_2.a);
                        s_2.c_2 createFormData = s_2.c_2.a_2.a(key, null, y_2.a_2.a(bytes, null, 0, bytes.length));
                        builder.c.add(createFormData);
                    }
                }
                for (FileParam file : listFiles) {
                    // Missing files and directories are skipped without error.
                    if (file.exists() && file.isFile()) {
                        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getName());
                        // An unknown extension falls back to application/octet-stream, while a
                        // name like photo.png yields image/png.
                        if (guessContentTypeFromName == null || guessContentTypeFromName.isEmpty()) {
                            guessContentTypeFromName = "application/octet-stream";
                        }
                        r_2 fileType = null;
                        // An unparsable type leaves fileType null instead of failing the request.
                        try {
                            fileType = r_2.a_2.a(guessContentTypeFromName);
                        } catch (IllegalArgumentException e) {
                        }
                        w_2 fileRequestBody = new w_2(file, fileType);
                        // The part is keyed by fieldName and carries the file's own name as its
                        // filename.
                        String key = file.fieldName;
                        String name = file.getName();
                        s_2.c_2 createFormData = s_2.c_2.a_2.a(key, name, fileRequestBody);
                        builder.c.add(createFormData);
                    }
                }
                // Fields count as parts, so this throws only when there are no fields and no
                // usable files.
                if (builder.c.isEmpty()) {
                    throw new IllegalStateException("Multipart body must have at least one part.".toString());
                }
                requestBody = new s_2(builder.a, builder.b, yc.c_2.w(builder.c));
            } else {
                throw new IllegalArgumentException(("multipart != " + mediaType).toString());
            }
        }
        return requestBody;
    }

    @Override
    public String toString() {
        // The curl text is built from the url and fields only, so files never appear in it.
        return Curl.create(url, params).value;
    }
}
