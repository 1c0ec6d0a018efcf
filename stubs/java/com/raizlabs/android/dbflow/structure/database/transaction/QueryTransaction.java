// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): a query run in the background whose result is handed to the main thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.Where;

public final class QueryTransaction<TResult> {

  /** Receives the first row of the query, or null, on the main thread. */
  public interface QueryResultSingleCallback<TResult> {
    void onSingleQueryResult(QueryTransaction<TResult> transaction, TResult tResult);
  }

  private final Where<TResult> query;
  private final QueryResultSingleCallback<TResult> singleCallback;

  public QueryTransaction(Where<TResult> query, QueryResultSingleCallback<TResult> singleCallback) {
    this.query = query;
    this.singleCallback = singleCallback;
  }

  /** Runs the query on the calling thread and posts the result to the main thread. */
  public void execute() {
    // DBFlow's QueryTransaction is an ITransaction that runs inside a database transaction. Here
    // the query runs with no transaction around it.
    final TResult result = query.querySingle();
    if (singleCallback != null) {
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {
          singleCallback.onSingleQueryResult(QueryTransaction.this, result);
        }
      });
    }
  }
}
