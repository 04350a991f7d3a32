package app.apiclient;

import com.google.android.gms.common.api.a_2;

import support.ObjectUtils;

import java.util.Arrays;

/**
 * Key for an API, its options and account name. The hash code is computed once.
 *
 * @param <O> the options type for the specified Api.
 */
public final class ApiKey<O extends a_2.c_2> {
    public final a_2<O> api;

    public final O options;

    public final String accountName;

    /**
     * The fields are final, so a hash computed once stays valid.
     */
    public final int hash;

    public ApiKey(a_2<O> apiInternal, O apiOptions, String apiAccountName) {
        api = apiInternal;
        options = apiOptions;
        accountName = apiAccountName;
        // Hashes the same three fields equals compares; null fields are allowed.
        hash = Arrays.hashCode(new Object[] {api, options, accountName});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> that = (ApiKey<?>) other;
        // api, options and accountName must all match for two keys to be equal.
        return ObjectUtils.equal(api, that.api)
          && ObjectUtils.equal(options, that.options)
          && ObjectUtils.equal(accountName, that.accountName);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
