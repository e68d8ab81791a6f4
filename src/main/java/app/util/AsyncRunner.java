/*
 * Runs work on the RxJava io scheduler and delivers results on the Android main thread. Every
 * caller of getSchedulerTransformer gets the one shared RxSchedulerTransformer. runInBackground
 * wraps a task in TaskEmitter so the task runs when the chain is subscribed.
 */
package app.util;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AsyncRunner {
  public static final io.reactivex.ObservableTransformer ioToMainTransformer = new RxSchedulerTransformer();
    
  /**
   * 获取统一的rxjava线程调度转换器
   */
  public static <T> io.reactivex.ObservableTransformer<T, T> getSchedulerTransformer() {
    // The unchecked cast holds because the transformer only moves threads and never changes the
    // element type.
    return (io.reactivex.ObservableTransformer<T, T>) ioToMainTransformer;
  }
    
  /**
   * 后台线程执行任务
   */
  public static void runInBackground(AsyncTask task) {
    io.reactivex.Observable.create(new TaskEmitter(task))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new TaskSubscriber());
  }
    
  /**
   * 异步任务回调接口
   */
  public interface AsyncTask {
    void run();
  }
}
