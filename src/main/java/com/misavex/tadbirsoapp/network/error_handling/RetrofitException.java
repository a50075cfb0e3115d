package com.misavex.tadbirsoapp.network.error_handling;

import java.io.IOException;

import retrofit2.Response;

/**
 * Every failed web service call ends in one of these (RxErrorHandlingCallAdapterFactory wraps
 * Retrofit's and OkHttp's errors): HTTP with the server's response, NETWORK when the server could
 * not be reached or read, UNEXPECTED for anything else, such as an answer that does not parse.
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final Response<?> response;
    private final Kind kind;

    private RetrofitException(String message, Response<?> response, Kind kind, Throwable exception) {
        super(message, exception);
        this.response = response;
        this.kind = kind;
    }

    public static RetrofitException httpError(Response<?> response, Throwable exception) {
        return new RetrofitException(response.code() + " " + response.message(), response, Kind.HTTP, exception);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception);
    }

    /**
     * The server's response of an HTTP error, null for the other kinds.
     */
    public Response<?> getResponse() {
        return response;
    }

    public Kind getKind() {
        return kind;
    }
}
