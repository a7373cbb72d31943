// Stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui, not served by the
// registry), written from the app's calls (SupportChatUtils) with only the members it calls.
package com.salesforce.android.service.common.utilities.control;

/** A result that arrives later; handlers added after it arrived run at once. */
public class Async<T> {
  public interface ResultHandler<T> {
    void handleResult(Async<?> operation, T result);
  }

  private T result;
  private boolean complete;
  private final java.util.List<ResultHandler<? super T>> handlers = new java.util.ArrayList<>();

  public static <T> Async<T> completed(T result) {
    Async<T> async = new Async<>();
    async.setResult(result);
    return async;
  }

  public void setResult(T result) {
    this.result = result;
    this.complete = true;
    for (ResultHandler<? super T> handler : handlers) handler.handleResult(this, result);
    handlers.clear();
  }

  public Async<T> onResult(ResultHandler<? super T> handler) {
    if (complete) handler.handleResult(this, result); else handlers.add(handler);
    return this;
  }
}
