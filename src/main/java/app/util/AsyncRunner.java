package app.util;

import g.a.a.b.b_2;

public class AsyncRunner {
  public static final g.a.x ioToMainTransformer = new RxSchedulerTransformer();
    
  /**
   * 获取统一的rxjava线程调度转换器
   */
  public static <T> g.a.x<T, T> getSchedulerTransformer() {
    // The unchecked cast holds because the transformer only switches threads and passes items
    // through unchanged.
    return (g.a.x<T, T>) ioToMainTransformer;
  }
    
  /**
   * 后台线程执行任务
   */
  public static void runInBackground(AsyncTask task) {
    // The task runs on the subscribeOn scheduler, not on the calling thread.
    io.reactivex.Observable.create(new TaskEmitter(task))
        .subscribeOn(g.a.k.b_2.b())
        .observeOn(b_2.a())
        .subscribe(new TaskSubscriber());
  }
    
  /**
   * 异步任务回调接口
   */
  public interface AsyncTask {
    void run();
  }
}
