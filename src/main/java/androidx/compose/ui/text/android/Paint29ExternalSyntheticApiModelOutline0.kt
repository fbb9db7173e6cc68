/*
 * Wraps direct calls to Android framework constructors, and one cast, in plain functions on a
 * single object, so callers get a RenderNode, a LineBreakConfig builder, a BoringLayout, a
 * ViewTranslationRequest builder or a typed ViewTranslationCallback. The functions keep no state
 * and don't call each other, so they can be called in any order.
 */
package androidx.compose.ui.text.android

import android.graphics.RenderNode
import android.graphics.text.LineBreakConfig
import android.text.BoringLayout
import android.text.Layout
import android.text.TextPaint
import android.text.TextUtils
import android.view.autofill.AutofillId
import android.view.translation.ViewTranslationCallback
import android.view.translation.ViewTranslationRequest

public object Paint29ExternalSyntheticApiModelOutline0 {
    public fun createRenderNode(name: String?): RenderNode {
        return RenderNode(name)
    }

    public fun createLineBreakConfigBuilder(): LineBreakConfig.Builder {
        return LineBreakConfig.Builder()
    }

    /**
     * All eleven arguments go to the BoringLayout constructor unchanged and in the same order.
     */
    public fun createBoringLayout(charSequence: CharSequence?, textPaint: TextPaint?, outerWidth: Int, alignment: Layout.Alignment?, spacingMultiplier: Float, spacingAmount: Float, metrics: BoringLayout.Metrics?, includePad: Boolean, truncateAt: TextUtils.TruncateAt?, ellipsizedWidth: Int, useFallbackLineSpacing: Boolean): BoringLayout {
        return BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMultiplier, spacingAmount, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing)
    }

    /**
     * Passing an object that is not a ViewTranslationCallback, or passing null, makes this cast
     * throw at runtime, because the return type is non-null.
     */
    public fun asViewTranslationCallback(translationCallback: Any?): ViewTranslationCallback {
        return translationCallback as ViewTranslationCallback
    }

    public fun createViewTranslationRequestBuilder(id: AutofillId?, virtualChildId: Long): ViewTranslationRequest.Builder {
        return ViewTranslationRequest.Builder(id, virtualChildId)
    }

    /**
     * The body is empty, so a call does nothing.
     */
    public fun touch() {
    }
}
