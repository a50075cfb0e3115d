/*
 * Callbacks for a single download: start, progress per chunk as a percentage and byte counts,
 * completion with the saved file, and a typed failure.
 */
package com.misavex.tadbirsoapp.update_app.downloader_listener;

import com.misavex.tadbirsoapp.enums.ResponseType;

import java.io.File;

public interface FileDownloaderListener {

    void onStart();

    void onProgressDownload(int progress, int downloaded_size, int total_size);

    void onCompeleteDownload(File downloaded_file, String file_name);

    void onFailure(ResponseType responseType);
}
