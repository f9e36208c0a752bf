/*
 * Plugs into Retrofit so that every request body and every response body goes through Gson-backed
 * converters tied to the SNRD base request and response types. On the way out, the request
 * converter casts the body to BaseSNRDRequest and sends only its bizData as UTF-8 JSON. On the way
 * back, the response converter reads the whole body as text and parses it with the adapter for the
 * declared return type. It then casts the result to BaseSNRDResponse and throws instead of
 * returning when the response reports failure. Both converter methods ignore the type and
 * annotations, so any body that is not one of these base types fails with a ClassCastException.
 */
package com.branotra.buyyer.data.service.snrd.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.branotra.buyyer.data.exception.SDEXception;
import com.branotra.buyyer.data.service.snrd.BaseSNRDRequest;
import com.branotra.buyyer.data.service.snrd.BaseSNRDResponse;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class SDServiceConvertFatory extends Converter.Factory {
    private final Gson gson;

    private SDServiceConvertFatory(Gson gson) {
        // Failing here on a null Gson keeps the converters from hitting a null later, inside a
        // network call.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static SDServiceConvertFatory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static SDServiceConvertFatory create(Gson gson) {
        return new SDServiceConvertFatory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up once for each declared return type and reused for every
        // response of that call.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new SNRDResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The body type and annotations are ignored, so this converter handles every body
        // parameter of every service method.
        return new SNRDRequestBodyConverter<>(gson);
    }

    public static class SNRDRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json;charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;

        SNRDRequestBodyConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            // Only bizData is serialized, so other fields on the request object never reach the
            // wire.
            BaseSNRDRequest request = (BaseSNRDRequest) value;
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            writer.write(gson.toJson(request.bizData));
            // Closing flushes the writer's internal buffer into the okio Buffer. Without it,
            // readByteString could see partial or empty bytes.
            writer.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }

    public static class SNRDResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final TypeAdapter<T> adapter;

        SNRDResponseBodyConverter(TypeAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            //处理异常
            String bodyStr = value.string();
            // The body is read fully into a string before parsing, so a large response is held in
            // memory at once.
            T result = adapter.fromJson(bodyStr);
            // The declared response type must extend BaseSNRDResponse, or this cast throws before
            // the success check.
            BaseSNRDResponse response = (BaseSNRDResponse) result;
            if (response.isSucess() == false) {
                value.close();
                //服务端异常信息
                if (response.isServerError()) {
                    // Server-side failures surface as a plain IOException, so callers see them
                    // like transport errors. Business failures below carry their result code in
                    // SDEXception instead.
                    throw new IOException(response.getErrorMsg());
                }
                //BUS错误信息
                throw new SDEXception(response.getResultCode(), response.getErrorMsg());
            }
            return result;
        }

    }
}
