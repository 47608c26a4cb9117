/*
 * Builds an Error from a code, taking its message from the mapper's map.
 */
package com.example.chatgpt.usecase.errors

import com.example.chatgpt.data.error.Error
import com.example.chatgpt.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(
    private val errorMapper: ErrorMapper,
) : ErrorUseCase {

    override fun getError(errorCode: Int): Error {
        // getValue throws NoSuchElementException for codes missing from the map.
        return Error(code = errorCode, message = errorMapper.getErrorsMap().getValue(errorCode))
    }

}
