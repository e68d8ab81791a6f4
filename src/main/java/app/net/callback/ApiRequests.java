package app.net.callback;

/**
 * The name most callers use for ApiHelper: the same request methods, ResultCallback and error path.
 */
public class ApiRequests extends ApiHelper {
}
