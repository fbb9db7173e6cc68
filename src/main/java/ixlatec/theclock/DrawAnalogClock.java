package ixlatec.theclock;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws the analog clock that the widgets show as an image, since RemoteViews cannot host a
 * clock view of the app's own.
 */
public class DrawAnalogClock {

    /**
     * Returns a width x height dp bitmap with the face at hours:minutes (hours 0-23).
     * lineScale widens every stroke. style picks the colour of marks, hands and text: 4 black,
     * 5 red, 6 blue, 7 green, 8 yellow, 9 brown, any other white. numbers draws 12, 3, 6 and 9.
     * minuteMark and hourMark are the tick lengths in dp. dialColor fills the face; -1 leaves it
     * open, as the very small widget shows the face alone on the wallpaper. topText and
     * bottomText are drawn above and below the hub when not empty.
     */
    public static Bitmap widgetBitmap(int hours, int minutes, int width, int height, float lineScale, int style,
                                      boolean numbers, int minuteMark, int hourMark, boolean hub, int dialColor,
                                      String bottomText, String topText, AppWidgetManager appWidgetManager,
                                      Context context, int appWidgetId) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width * density), Math.round(height * density), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(density, density);

        float cx = width / 2f, cy = height / 2f;
        float r = Math.min(width, height) / 2f - 2 * lineScale;
        int color = context.getResources().getColor(styleColor(style));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (dialColor != -1) {
            paint.setColor(dialColor);
            canvas.drawCircle(cx, cy, r, paint);
        }

        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1.5f * lineScale);
        canvas.drawCircle(cx, cy, r, paint);

        // One tick per minute; every fifth is an hour mark.
        for (int i = 0; i < 60; i++) {
            boolean hourTick = i % 5 == 0;
            paint.setStrokeWidth((hourTick ? 1.5f : 0.7f) * lineScale);
            float len = hourTick ? hourMark : minuteMark;
            double a = Math.toRadians(i * 6);
            float sin = (float) Math.sin(a), cos = (float) Math.cos(a);
            canvas.drawLine(cx + sin * (r - 2), cy - cos * (r - 2), cx + sin * (r - 2 - len), cy - cos * (r - 2 - len), paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (numbers) {
            paint.setTextSize(r * 0.22f);
            float inner = r - 2 - hourMark - paint.getTextSize() * 0.6f;
            float shift = paint.getTextSize() * 0.35f;
            canvas.drawText("12", cx, cy - inner + shift, paint);
            canvas.drawText("3", cx + inner, cy + shift, paint);
            canvas.drawText("6", cx, cy + inner + shift, paint);
            canvas.drawText("9", cx - inner, cy + shift, paint);
        }
        paint.setTextSize(r * 0.2f);
        if (!topText.isEmpty()) canvas.drawText(topText, cx, cy - r * 0.35f, paint);
        if (!bottomText.isEmpty()) canvas.drawText(bottomText, cx, cy + r * 0.35f + paint.getTextSize() * 0.7f, paint);

        paint.setStyle(Paint.Style.STROKE);
        drawHand(canvas, paint, cx, cy, (hours % 12) * 30 + minutes * 0.5f, r * 0.5f, 3f * lineScale);
        drawHand(canvas, paint, cx, cy, minutes * 6, r * 0.75f, 2f * lineScale);
        if (hub) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cx, cy, 3f * lineScale, paint);
        }
        return bitmap;
    }

    // degree is clockwise from 12 o'clock.
    private static void drawHand(Canvas canvas, Paint paint, float cx, float cy, float degree, float length, float stroke) {
        double a = Math.toRadians(degree);
        paint.setStrokeWidth(stroke);
        canvas.drawLine(cx, cy, cx + (float) Math.sin(a) * length, cy - (float) Math.cos(a) * length, paint);
    }

    private static int styleColor(int style) {
        switch (style) {
            case 4: return R.color.widgetTextColorBlack;
            case 5: return R.color.widgetTextColorRed;
            case 6: return R.color.widgetTextColorBlue;
            case 7: return R.color.widgetTextColorGreen;
            case 8: return R.color.widgetTextColorYellow;
            case 9: return R.color.widgetTextColorBrown;
            default: return R.color.widgetTextColorWhite;
        }
    }
}
