/*
 * Resolves a file or content Uri to a File. For a file Uri, the decoded path is looked up in the
 * external MediaStore images table; if rows match, the stored _data of the last one replaces it.
 * For a content Uri, the first row's _data column is used. Other schemes, or a content query with
 * no path, return null.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class UriUtils
{
    /**
     * get file from a file or content uri
     */
    public static File getFileFromUri(Context context, Uri uri)
    {
        File temp = null;
        String tempPath = null;

        if ("file".equals(uri.getScheme()))
        {
            String uriPath = uri.getEncodedPath();
            if (uriPath != null)
            {
                // Decoding undoes percent escapes, e.g. /sdcard/a%20b.jpg becomes /sdcard/a b.jpg,
                // before it is compared with stored _data values.
                uriPath = Uri.decode(uriPath);
                tempPath = uriPath;
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                String MediaStoreImagesPath = "_data";

                // Builds the selection "(_data=?)". The path is bound as an argument rather than
                // joined into the text.
                buff.append("(").append(MediaStoreImagesPath).append("=").append("?").append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[] {"_id", MediaStoreImagesPath},
                        buff.toString(), new String[] {uriPath}, null);

                int index = 0;
                int dataIdx = 0;
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext())
                {
                    // The inner assignment stores the _ID column index, and the outer one
                    // overwrites it with that row's id. After the loop, index holds the last row's
                    // id, or 0 when no row matched.
                    index = cur.getInt(index = cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    dataIdx = cur.getColumnIndex(MediaStoreImagesPath);
                    tempPath = cur.getString(dataIdx);
                }

                cur.close();
                if (index != 0)
                {
                    // The rebuilt content Uri is only printed; the returned File still comes from
                    // tempPath.
                    Uri uri_temp = Uri.parse("content://media/external/images/media/" + index);
                    if (uri_temp != null)
                    {
                        uri = uri_temp;
                    }

                    System.out.println("temp uri is :" + uri);
                }
            }

            if (tempPath != null)
            {
                temp = new File(tempPath);
            }
        }

        else if ("content".equals(uri.getScheme()))
        {
            String[] proj = {"_data"};
            ContentResolver cr = context.getContentResolver();
            Cursor cursor = cr.query(uri, proj, null, null, null);

            // With no cursor or no rows tempPath stays null, and null is returned.
            if (cursor != null && cursor.moveToFirst())
            {
                // Throws IllegalArgumentException if the provider has no _data column.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                tempPath = cursor.getString(column_index);
            }

            if (cursor != null)
            {
                cursor.close();
            }

            if (tempPath != null)
            {
                temp = new File(tempPath);
            }
        }
        return temp;
    }

}
