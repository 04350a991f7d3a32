/*
 * Wraps a non-null File as a Glide Resource. get hands back that file, the resource class comes
 * from the file's runtime class, the size always counts as 1, and recycle releases nothing.
 */
package app.file;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class FileDataFetcher implements Resource
{
    public final Object data;

    public FileDataFetcher(File data)
    {
        Preconditions.checkNotNull(data);
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<File> getResourceClass()
    {
        return (Class<File>) this.data.getClass();
    }

    @Override
    public Object get()
    {
        return this.data;
    }

    @Override
    public int getSize()
    {
        return 1;
    }

    @Override
    public void recycle()
    {

    }
}
