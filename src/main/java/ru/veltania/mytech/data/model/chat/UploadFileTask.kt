/*
 * Models a QuickBlox file upload as sealed stages: a start signal, a temporary chat message,
 * integer progress and the uploaded QBFile.
 */
package ru.veltania.mytech.data.model.chat

import com.quickblox.chat.model.QBChatMessage
import com.quickblox.content.model.QBFile

sealed class UploadFileTask() {
    object  StartFileUploading: UploadFileTask()
    class TempFileUploading(val message: QBChatMessage): UploadFileTask()
    data class ProgressStatus(val progress:Int): UploadFileTask()
    data class FileUploaded(val file:QBFile):UploadFileTask()
}
