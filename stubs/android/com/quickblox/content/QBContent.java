// Stand-in for the QuickBlox SDK (not served): file upload and look-up on the in-memory server (QBServer).
package com.quickblox.content;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.server.Performer;
import com.quickblox.core.server.QBServer;

import java.io.File;

public class QBContent {

    public static Performer<QBFile> uploadFileTask(final File file, final boolean publicAccess, String tags,
            final QBProgressCallback progressCallback) {
        // Tags are ignored and progress arrives once, at 100; the SDK reports it during the
        // upload.
        return new Performer<>(() -> {
            QBFile uploaded = QBServer.uploadFile(file, publicAccess);
            if (progressCallback != null) {
                progressCallback.onProgressUpdate(100);
            }
            return uploaded;
        });
    }

    public static Performer<QBFile> getFile(final int fileId) {
        return new Performer<>(() -> QBServer.getFile(fileId));
    }
}
