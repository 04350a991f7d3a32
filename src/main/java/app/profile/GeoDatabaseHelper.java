/*
 * Gives access to a read-only geographic database of parent and child places. getInstance makes
 * sure the database file has been copied from the app's assets into the databases folder under the
 * app data directory, then creates one shared helper under a class lock. getStates reads the
 * children of a parent id ordered by name and returns a cached list when cache already holds one
 * for that id.
 */
package app.profile;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import base.App;
import app.util.ListUtils;
import app.sync.Key;
import app.util2.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class GeoDatabaseHelper extends GeoDatabaseHelper2
{
    /**
     * Log tag taken from the class name.
     */
    public static final String TAG2 = GeoDatabaseHelper.class.getSimpleName();
    /**
     * Shared helper, created lazily by getInstance and guarded by the class lock there.
     */
    public static GeoDatabaseHelper instance = null;

    /**
     * Maps a parent id to its child list; 100 is only the initial capacity.
     */
    public static SparseArray<List<Key>> cache = new SparseArray<>(100);

    public static ArrayList pendingList = null;

    public GeoDatabaseHelper()
    {
        super(App.instance);
    }

    /*
    主要功能：数据库文件不存在时，从assets拷贝地理数据库到应用私有目录
    返回值：void
    其它说明：路径为<应用数据目录>/databases/Geo.sqlite，取不到数据目录时用/data/data/<pkg>
    */
    public static void copyDatabaseIfMissing()
    {
        // TARGET collects the data directory, then the databases folder, then the full file path.
        String TARGET = "";
        {
            String FILES = "/files";
            try
            {
                String PACKAGE_PATH = App.instance.getFilesDir().getPath();

                {
                    if(PACKAGE_PATH!=null)
                    {
                        // Strips the last "/files" segment; for example "/data/user/0/pkg/files"
                        // becomes "/data/user/0/pkg". If the path has no "/files", substring
                        // throws and the catch leaves TARGET empty.
                        PACKAGE_PATH = PACKAGE_PATH.substring(0, PACKAGE_PATH.lastIndexOf(FILES));
                        if(PACKAGE_PATH!=null && PACKAGE_PATH.length()>0)
                        {
                            TARGET = PACKAGE_PATH;
                        }
                    }
                }
            }
            catch(Throwable Ign)
            {
            }

            // Fallback path: "/data/data/" plus the package name, or just "/data/data/" if the
            // name cannot be read.
            if(TARGET==null || TARGET.length()<=0)
            {
                {
                    StringBuffer sb2 = new StringBuffer();
                    sb2.append("/data/data/");
                    try
                    {
                        sb2.append(App.instance.getPackageName());
                    }
                    catch(Throwable Ign)
                    {
                    }
                    String v = sb2.toString();
                    TARGET = v;
                }
            }

            StringBuffer filePathBuffer = new StringBuffer();
            filePathBuffer.append(TARGET);
            filePathBuffer.append("/databases/");
            TARGET = filePathBuffer.toString();
        }

        StringBuffer buff = new StringBuffer();
        // 数据库文件路径
        String Geo = "Geo.sqlite";
        buff.append(TARGET);
        buff.append(Geo);
        TARGET = buff.toString();

        File dbFile = new File(TARGET);
        // The parent folders are created first so the FileOutputStream below can create the file.
        if(!dbFile.exists())
        {
            File dir = dbFile.getParentFile();
            dir.mkdirs();
        }

        // A copy happens only when the file is missing, so an existing database is never
        // overwritten.
        boolean bGeoDatabaseFlied = ListUtils.isEmpty(TARGET) ? true : !new File(TARGET).exists();

        if(bGeoDatabaseFlied)
        {
            try
            {
                FileOutputStream outputStream = new FileOutputStream(TARGET);
                String src = "db/Geo.sqlite";
                InputStream inputStream = App.instance.getAssets().open(src);

                // Copies the asset in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int nReadCount;
                while((nReadCount = inputStream.read(buffer))!=-1)
                {
                    outputStream.write(buffer, 0, nReadCount);
                }

                inputStream.close();
                outputStream.close();
            }
            catch(IOException e)
            {
                // A copy failure is logged and the partial file removed, so the next launch copies
                // again. getInstance still constructs the helper afterwards.
                new File(TARGET).delete();
                Logger.logError(TAG2, "copyGeoDb failed", e.getMessage());
                e.printStackTrace();
            }
        }

    }

    /**
     * Does nothing on a version change, so the existing file is kept as it is.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
    }

    public static GeoDatabaseHelper getInstance()
    {
        // The class lock makes the check, the copy and construction happen at most once even when
        // several threads call at once.
        synchronized(GeoDatabaseHelper.class)
        {
            if(instance==null)
            {
                // The copy runs before the helper is constructed, so the file is in place the
                // first time the helper is built.
                copyDatabaseIfMissing();

                instance = new GeoDatabaseHelper();
            }
            return instance;
        }
    }

    /*
    主要功能：读取指定父级ID下的子级列表（如省->市、市->区）
    参数：parentId=父级ID
    返回值：List<Key>条目列表
    其它说明：先查缓存，缓存中没有则查询数据库
    */
    public final List<Key> getStates(int parentId)
    {
        // A cached list is returned as the same object, not a copy.
        List<Key> cachedStates = cache.get(parentId);
        if(cachedStates!=null)
        {
            return cachedStates;
        }

        // parentId is an int concatenated into the SQL text, and rows come back sorted by name.
        String sql = "select id, name from state where parent = "+parentId+" order by name asc";
        SafeCursor cursor = null;

        ArrayList<Key> stateList = new ArrayList<>();
        try
        {
            cursor = query(sql);
            if(cursor!=null && cursor.moveToFirst())
            {
                // Column 0 is the id and column 1 the name, following the select order.
                do
                {
                    int id = cursor.getInt(0);
                    String name = cursor.getString(1);

                    Key state = new Key(id, name);
                    stateList.add(state);
                }
                while(cursor.moveToNext());
            }
        }
        catch(Throwable localThrowable)
        {
            // On any error the rows read so far are returned; a parent with no rows yields an
            // empty list.
            Logger.logError(TAG2, "getCountryList failed", localThrowable.getMessage());
        }
        finally
        {
            if(cursor!=null)
            {
                // The cursor is closed on both the success and the error path.
                cursor.close();
            }
        }
        return stateList;
    }
}
