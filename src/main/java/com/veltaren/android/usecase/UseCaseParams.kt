package com.veltaren.android.usecase

/**
 * Abstract class for a Use Case Parameters.
 * Every time you define a new use case you have to pass an [UseCaseParams],
 * which contains the parameters you will need to execute the [UseCase].
 * Here you can implement any params validations before it goes
 * into your use case.
 */
abstract class UseCaseParams
