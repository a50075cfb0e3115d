// Stand-in for PRDownloader (package com.downloader), which no registry serves: the end
// of a download, called on the main thread.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
