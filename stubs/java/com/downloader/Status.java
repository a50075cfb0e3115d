// Stand-in for PRDownloader (package com.downloader), which no registry serves: state of
// a download.
package com.downloader;

public enum Status {
    QUEUED,
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED,
    UNKNOWN
}
