package app.file;

import b9.c_2;

import e2.u_2;

import java.io.File;

public final class FileDataFetcher implements u_2
{
    public final Object data;

    public FileDataFetcher(File data)
    {
        c_2.m(data);
        this.data = data;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<File> c()
    {
        // Returns the runtime class of data, which may be a subclass of File.
        return (Class<File>) this.data.getClass();
    }

    @Override
    public Object get()
    {
        return this.data;
    }

    @Override
    public int b()
    {
        return 1;
    }

    /**
     * Nothing is held apart from the File reference.
     */
    @Override
    public void recycle()
    {

    }
}
