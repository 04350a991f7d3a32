// Stand-in for Play services' API method call (com.google.android.gms.common.api.internal.a_2 in
// this code): a pending result that an API client runs.
package com.google.android.gms.common.api.internal;

public abstract class a_2<R> extends BasePendingResult<R> {
}
