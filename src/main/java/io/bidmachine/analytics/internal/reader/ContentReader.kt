/*
 * Reads content for each rule of the latest stored payload on an IO coroutine and hands the
 * resulting outcomes to that payload's callback. onResult stores the payload, onResume cancels any
 * running read and starts a fresh pass, and onPause cancels it. Subclasses supply read, and every
 * failure except cancellation becomes an outcome carrying a typed error.
 */
package io.bidmachine.analytics.internal.reader

import android.content.Context

import io.bidmachine.analytics.ReaderConfig
import io.bidmachine.analytics.internal.error.AnalyticsError
import io.bidmachine.analytics.internal.monitor.Monitor
import io.bidmachine.analytics.internal.monitor.MonitorCallback
import io.bidmachine.analytics.internal.utils.ThrowableUtils

import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ContentReader : Monitor() {

    val scope: CoroutineScope by lazy { CoroutineScope(Dispatchers.IO) }

    private var job: Job? = null
    private var payload: Payload? = null

    abstract suspend fun read(rule: ReaderConfig.Rule): String

    open val isEnabled: Boolean
        get() = true

    override fun onResume(context: Context) {
        // Cancelling first keeps at most one read job running; with no payload stored yet, resume
        // starts nothing.
        job?.cancel()
        payload?.also { current ->
            job = scope.launch {
                // readRule returns success for each non-cancelled rule, so outcomes holds one
                // entry per rule, in rule order.
                val outcomes = current.items.mapNotNull { rule -> readRule(rule).getOrNull() }
                current.info.onOutcomes(outcomes)
            }
        }
    }

    override fun onPause(context: Context) {
        job?.cancel()
    }

    override fun onResult(payload: Any) {
        // Expects a Payload; any other type makes the cast throw.
        updatePayload(payload as Payload)
    }

    open fun updatePayload(payload: Payload) {
        this.payload = payload
    }

    // Failures other than cancellation are reported as an outcome carrying the error
    private suspend fun readRule(rule: ReaderConfig.Rule): Result<MonitorCallback.Outcome> {
        try {
            val content = read(rule)
            return Result.success(MonitorCallback.Outcome(rule, content))
        } catch (t: Throwable) {
            // Rethrowing lets onPause or a new onResume stop the pass instead of recording
            // cancellation as a read failure.
            if (t is CancellationException) {
                throw t
            } else {
                val reason = when (t) {
                    is FileNotFoundException -> AnalyticsError.Type.READER_NO_CONTENT
                    is SecurityException -> AnalyticsError.Type.READER_NO_ACCESS
                    is IllegalStateException -> AnalyticsError.Type.READER_BAD_CONTENT
                    else -> AnalyticsError.Type.READER_INVALID
                }
                val sub = ThrowableUtils.describe(t) ?: ""
                return Result.success(MonitorCallback.Outcome(rule, null, AnalyticsError(name, reason, sub)))
            }
        }
    }

    class Payload(
        val timestamp: Long,
        val items: List<ReaderConfig.Rule>,
        val info: MonitorCallback,
    )
}
