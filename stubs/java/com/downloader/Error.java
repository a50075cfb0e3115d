// Stand-in for PRDownloader (package com.downloader), which no registry serves: why a
// download failed, the server's answer (HTTP status 400 and up) or the connection.
package com.downloader;

public class Error {

    private final boolean serverError;
    private final String message;

    Error(boolean serverError, String message) {
        this.serverError = serverError;
        this.message = message;
    }

    public boolean isServerError() {
        return serverError;
    }

    public boolean isConnectionError() {
        return !serverError;
    }

    @Override
    public String toString() {
        return message;
    }
}
