/*
 * An executed async contract test: the scenario run, its result, the timer that measured it and
 * the spec file it came from.
 */
package io.ralraro.async.core.engine.test.contract

import io.ralraro.async.core.engine.scenario.AsyncResult
import io.ralraro.async.core.engine.scenario.AsyncScenario
import java.io.File

class ContractTest(private val scenario: AsyncScenario, private val result: AsyncResult, private val timer: Timer, private val specFile: File) {
    fun scenario(): AsyncScenario = scenario

    fun result(): AsyncResult = result

    fun timer(): Timer = timer

    fun specFile(): File = specFile
}

/**
 * The test's duration in milliseconds.
 */
class Timer(private val duration: Long) {
    fun duration(): Long = duration
}
