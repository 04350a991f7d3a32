/*
 * POST request that gathers form fields and upload files and turns them into an OkHttp body.
 * validateFileSize checks the summed file length against maxFileSize. buildBody picks a
 * URL-encoded form body or a multipart body depending on whether any file was added. toString
 * passes only the url and fields, not the files, to Curl.create.
 */
package app.request;

import app.util.Curl;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 基础Post请求，可以添加上传文件等
 */
public final class PostRequest extends AbstractRequest<PostRequest> implements SizeValidated {
    public ArrayList<Param> params;
    public ArrayList<FileParam> files;
    /**
     * Defaults to Integer.MAX_VALUE bytes, about 2 GiB, across all files together.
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
                // Null entries count as zero bytes; for example, files of 1500 and 2000 bytes with
                // maxFileSize 3000 total 3500 and throw.
                fileLength += next == null ? 0L : next.length();
            }
        }
        if (fileLength > maxFileSize) {
            throw new IllegalArgumentException("The current total file length is " + fileLength + " byte, this length cannot be greater than " + maxFileSize + " byte");
        }
    }

    @Override
    public final RequestBody buildBody() {
        RequestBody requestBody;
        ArrayList<Param> listParams = params;
        ArrayList<FileParam> listFiles = files;
        // Without files, fields go into a form body. With at least one file, everything goes into
        // a multipart body.
        if (listFiles == null || listFiles.size() <= 0) {
            FormBody.Builder builder = new FormBody.Builder();
            if (listParams != null) {
                for (Param entry : listParams) {
                    // Encoded fields are taken as already percent-encoded; FormBody encodes the
                    // others itself.
                    if (entry.encoded) {
                        String key = entry.name;
                        String value = entry.value.toString();
                        builder.addEncoded(key, value);
                    } else {
                        String key = entry.name;
                        String value = entry.value.toString();
                        builder.add(key, value);
                    }
                }
            }
            requestBody = builder.build();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            MediaType mediaType = MultipartBody.FORM;
            if ("multipart".equals(mediaType.type())) {
                // FORM gives the body the multipart/form-data content type.
                builder.setType(mediaType);
                // The encoded flag is not consulted in multipart bodies.
                if (listParams != null) {
                    for (Param entry : listParams) {
                        String key = entry.name;
                        String value = entry.value.toString();
                        // Field values are sent as UTF-8 bytes, with no filename or content type.
                        builder.addFormDataPart(key, value);
                    }
                }
                for (FileParam file : listFiles) {
                    // Missing paths and directories are skipped silently rather than failing the
                    // request.
                    if (file.exists() && file.isFile()) {
                        String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file.getName());
                        if (guessContentTypeFromName == null || guessContentTypeFromName.isEmpty()) {
                            // An extension with no known type gets the generic binary type.
                            guessContentTypeFromName = "application/octet-stream";
                        }
                        MediaType fileType = null;
                        try {
                            fileType = MediaType.get(guessContentTypeFromName);
                        } catch (IllegalArgumentException e) {
                        }
                        RequestBody fileRequestBody = RequestBody.create(file, fileType);
                        String key = file.fieldName;
                        String name = file.getName();
                        // The part's form name is the file's fieldName, and its filename is the
                        // file's own name.
                        builder.addFormDataPart(key, name, fileRequestBody);
                    }
                }
                // Fields count as parts, so build throws only when there are no fields and no
                // usable files.
                requestBody = builder.build();
            } else {
                throw new IllegalArgumentException(("multipart != " + mediaType).toString());
            }
        }
        return requestBody;
    }

    @Override
    public String toString() {
        return Curl.create(url, params).toString();
    }
}
