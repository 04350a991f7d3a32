/*
 * Value key combining an ApiKey and a FeatureDescriptor, with equality, hashing and toString all
 * based on both fields.
 */
package app.apiclient;

import connection.FeatureDescriptor;
import support.ObjectUtils;

import java.util.Arrays;

// Pairs an API key with a feature.
public final class FeatureKey {
    public final ApiKey<?> key;

    public final FeatureDescriptor feature;

    public FeatureKey(ApiKey<?> apiKey, FeatureDescriptor availableFeature) {
        key = apiKey;
        feature = availableFeature;
    }

    /** Compares key and feature of two FeatureKeys for equality */
    @Override
    public final boolean equals(Object other) {
        // Any object that is not a FeatureKey, including null, is unequal; two keys are equal only
        // when both fields match under ObjectUtils.equal.
        if (other != null && other instanceof FeatureKey) {
            FeatureKey that = (FeatureKey) other;
            return ObjectUtils.equal(key, that.key) && ObjectUtils.equal(feature, that.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys land in the same bucket
        // of a hash map.
        return Arrays.hashCode(new Object[] {key, feature});
    }

    @Override
    public final String toString() {
        ObjectUtils.ToStringBuilder builder = new ObjectUtils.ToStringBuilder(this);
        builder.add(key, "key");
        builder.add(feature, "feature");
        return builder.toString();
    }
}
