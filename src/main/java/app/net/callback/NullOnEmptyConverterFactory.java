/*
 * Supplies a NullOnEmptyConverter for every response type, wrapping whichever converter Retrofit
 * would pick next.
 */
package app.net.callback;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullOnEmptyConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Passing this makes Retrofit skip this factory and find the following one, such as Gson,
        // instead of returning to itself.
        Converter delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new NullOnEmptyConverter(this, delegate);
    }

}
