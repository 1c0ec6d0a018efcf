// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): runs a query on a background thread.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.database.transaction.QueryTransaction;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Queries run one after another on a single background thread; callbacks run on the main thread.
 */
public final class AsyncQuery<TModel> {
  /**
   * DBFlow runs async queries through the transaction queue of the table's database. This stub
   * uses its own single daemon thread, which it shares with nothing else.
   */
  private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "DBFlow query");
      thread.setDaemon(true);
      return thread;
    }
  });

  private final Where<TModel> query;
  private QueryTransaction.QueryResultSingleCallback<TModel> singleCallback;

  public AsyncQuery(Where<TModel> query) {
    this.query = query;
  }

  public AsyncQuery<TModel> querySingleResultCallback(
      QueryTransaction.QueryResultSingleCallback<TModel> callback) {
    singleCallback = callback;
    return this;
  }

  public void execute() {
    final QueryTransaction<TModel> transaction = new QueryTransaction<>(query, singleCallback);
    QUEUE.execute(new Runnable() {
      @Override
      public void run() {
        transaction.execute();
      }
    });
  }
}
