/*
 * View model for one grid cell. It wraps a server file with the HTTP headers needed to load its
 * image and with the screen's edit-mode and selection flags. The static mappers turn server
 * responses into these models. Equality depends only on the server file id, so list operations
 * such as removeAll match models by id whatever their flags are.
 */
package ru.veltania.mytech.ui.screen.documents;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

import java.util.ArrayList;
import java.util.List;

import ru.veltania.mytech.data.model.ServerFile;

public class DocumentListModel {
    private final ServerFile mServerFile;
    private boolean mInEditMode;
    private final Headers mHeaders;
    private boolean mIsSelected;

    public DocumentListModel(ServerFile serverFile, Headers headers) {
        mServerFile = serverFile;
        mHeaders = headers;
    }

    public static List<DocumentListModel> mapFromServerFile(List<ServerFile> serverFiles, Headers headers) {
        // A null list yields an empty list. Null elements become null entries, because the
        // single-item mapper returns null for them.
        if (serverFiles == null) {
            return new ArrayList<>();
        }

        final List<DocumentListModel> documentListModels = new ArrayList<>(serverFiles.size());
        for (ServerFile serverFile : serverFiles) {
            documentListModels.add(mapFromServerFile(serverFile, headers));
        }
        return documentListModels;
    }

    public static DocumentListModel mapFromServerFile(ServerFile serverFile, Headers headers) {
        if (serverFile == null) {
            return null;
        }

        return new DocumentListModel(serverFile, headers);
    }

    public int getId() {
        return mServerFile.id();
    }

    public boolean isInEditMode() {
        return mInEditMode;
    }

    public DocumentListModel setInEditMode(boolean inEdit) {
        mInEditMode = inEdit;
        return this;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public DocumentListModel setSelected(boolean isSelected) {
        mIsSelected = isSelected;
        return this;
    }

    public GlideUrl getUrl() {
        // Builds a new GlideUrl on each call, pairing the file URL with the stored headers so
        // image requests carry them.
        return new GlideUrl(mServerFile.fileUrl(), mHeaders);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DocumentListModel that = (DocumentListModel) o;
        return mServerFile.id() == that.getId();
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, which is consistent with equals comparing only ids.
        int result = 0;
        result += mServerFile.id();
        return result;
    }
}
