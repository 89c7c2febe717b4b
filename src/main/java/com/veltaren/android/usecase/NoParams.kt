package com.veltaren.android.usecase

/**
 * In case the use case does not need any parameters you can
 * pass [NoParams]
 */
object NoParams : UseCaseParams()
