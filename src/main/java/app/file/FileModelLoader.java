/*
 * Glide decoder that claims every model and wraps it in a FileDataFetcher. decode casts the model
 * to File, so a model of any other type throws ClassCastException there.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public final class FileModelLoader implements ResourceDecoder
{
    @Override
    public Resource decode(Object model, int width, int height, Options options) throws IOException
    {
        return new FileDataFetcher((File) model);
    }

    @Override
    public boolean handles(Object model, Options options) throws IOException
    {
        return true;
    }
}
