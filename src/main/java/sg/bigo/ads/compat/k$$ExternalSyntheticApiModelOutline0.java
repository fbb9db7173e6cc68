/*
 * Gathers static one-line helpers, each wrapping exactly one constructor, cast, type check or
 * method call on Android platform, media3 UI, gradient or coroutine classes. Callers pass
 * arguments straight through and get the underlying result back unchanged; no helper keeps state
 * or needs calls in any order. Many helpers share the name m and differ only in parameter types,
 * so the argument types at each call site pick the overload.
 */
package sg.bigo.ads.compat;

import android.content.Context;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.media.MediaRouter2;
import android.net.http.HttpEngine;
import android.view.SurfaceControl;
import android.window.OnBackInvokedCallback;
import android.window.SurfaceSyncGroup;

import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.util.gradient.BilinearGradientApi33;

import java.util.List;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

public final /* synthetic */ class k$$ExternalSyntheticApiModelOutline0 {
    /**
     * The colors array holds packed long color values rather than int colors; it and stops go to
     * the constructor as given.
     */
    public static /* synthetic */ RadialGradient m(float startX, float startY, float startRadius, float endX, float endY, float endRadius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        return new RadialGradient(startX, startY, startRadius, endX, endY, endRadius, colors, stops, tileMode);
    }

    public static /* synthetic */ MediaPlayer m(Context context) {
        return new MediaPlayer(context);
    }

    /**
     * The cast is unchecked, so an object of another type throws ClassCastException; m_3 below
     * behaves the same way.
     */
    public static /* synthetic */ MediaRouter2.ControllerCallback m(Object obj) {
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static /* synthetic */ MediaRouter2.RouteCallback m_3(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }

    public static /* synthetic */ HttpEngine.Builder m_4(Context context) {
        return new HttpEngine.Builder(context);
    }

    public static /* synthetic */ SurfaceControl.Transaction m() {
        return new SurfaceControl.Transaction();
    }

    public static /* synthetic */ SurfaceSyncGroup m(String str) {
        return new SurfaceSyncGroup(str);
    }

    /**
     * The class is the lookup key, and the result is returned typed as Object.
     */
    public static /* synthetic */ Object m(ClassValueCtorCache$cache$1 cache, Class clazz) {
        return cache.get(clazz);
    }

    public static /* synthetic */ void m(DefaultTimeBar defaultTimeBar, List list) {
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static /* synthetic */ void m(BilinearGradientApi33 gradient, String str, float f) {
        gradient.setFloatUniform(str, f);
    }

    public static /* synthetic */ void m(BilinearGradientApi33 gradient, String str, int i) {
        gradient.setColorUniform(str, i);
    }

    /**
     * A null argument yields false, because instanceof is false for null.
     */
    public static /* synthetic */ boolean m_5(Object obj) {
        return obj instanceof OnBackInvokedCallback;
    }
}
