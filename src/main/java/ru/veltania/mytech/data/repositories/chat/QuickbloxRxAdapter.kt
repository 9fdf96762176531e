package ru.veltania.mytech.data.repositories.chat

import android.os.Bundle

import com.quickblox.core.QBEntityCallback
import com.quickblox.core.exception.QBResponseException

import io.reactivex.Emitter

class QuickbloxRxAdapter<T>(private val emitter: Emitter<T>) : QBEntityCallback<T> {
    override fun onSuccess(result: T, bundle: Bundle?) {
        emitter.onNext(result)
    }

    override fun onError(e: QBResponseException) {
        emitter.onError(e)
    }
}
