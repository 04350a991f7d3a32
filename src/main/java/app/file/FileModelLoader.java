package app.file;

import c2.g_2;
import c2.i_2;

import e2.u_2;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements i_2
{
    /**
     * Every model is cast to File; any other type throws ClassCastException.
     */
    @Override
    public u_2 a(Object model, int width, int height, g_2 options) throws IOException
    {
        return new FileDataFetcher((File) model);
    }

    /**
     * Accepts every model regardless of its type.
     */
    @Override
    public boolean b(Object model, g_2 options) throws IOException
    {
        return true;
    }
}
