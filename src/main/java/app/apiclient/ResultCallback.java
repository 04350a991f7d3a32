/*
 * Callback handed a ResultHolder through onResult.
 */
package app.apiclient;

import results.ResultHolder;

public interface ResultCallback<R> {
  public abstract void onResult(ResultHolder result);
}
