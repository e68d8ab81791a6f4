/*
 * Wraps another Retrofit response converter so that a body with a declared length of zero converts
 * to null instead of reaching the wrapped converter.
 */
package app.net.callback;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class NullOnEmptyConverter implements Converter<ResponseBody, Object> {

    public final NullOnEmptyConverterFactory factory;
    public final Converter delegate;

    public NullOnEmptyConverter(NullOnEmptyConverterFactory factory, Converter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        // An empty body yields null instead of being handed to the next converter
        if (value.contentLength() == 0L) {
            return null;
        }
        // A length of -1 means unknown, which is not zero. Such bodies still go to the delegate
        // even if they turn out to be empty.
        return delegate.convert(value);
    }

}
