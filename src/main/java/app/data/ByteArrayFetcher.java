package app.data;

import checks.PermissionCompat;

import resources.HeldResource;

public final class ByteArrayFetcher implements HeldResource<byte[]> {
    public final byte[] data;

    public ByteArrayFetcher(byte[] data) {
        // Rejects null up front so getSize and get always have an array.
        PermissionCompat.checkNotNull(data);
        this.data = data;
    }

    /**
     * Size is the array length in bytes.
     */
    @Override
    public final int getSize() {
        return data.length;
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public final void recycle() {
    }
}
