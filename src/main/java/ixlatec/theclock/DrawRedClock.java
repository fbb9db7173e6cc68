package ixlatec.theclock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the bed clock (dial marks, hour and minute hands, optional date) into one bitmap. The
 * callers show the seconds hand in a view of its own. Lengths are in clock units: a clock of
 * width x height units becomes a bitmap of (width * scale) x (height * scale) pixels.
 */
public class DrawRedClock {

    // One-colour clock, e.g. the black or white clock of the alarm screen
    public static Bitmap drawClockBitmap(int hour, int minute, int width, int height, float scale, int style,
                                         boolean showMarks, int shortMark, int longMark, boolean showHands,
                                         int color, String day, String month, boolean showDate, int rimWidth,
                                         Context context) {
        return drawClockBitmap(hour, minute, width, height, scale, style, showMarks, shortMark, longMark,
                showHands, Color.TRANSPARENT, day, month, showDate, rimWidth, color, context);
    }

    /**
     * Night clock: faceColor fills the dial (0 leaves it clear) and everything else is drawn in
     * accentColor. The style number is kept by the callers' theme tables; all styles share this dial.
     */
    public static Bitmap drawClockBitmap(int hour, int minute, int width, int height, float scale, int style,
                                         boolean showMarks, int shortMark, int longMark, boolean showHands,
                                         int faceColor, String day, String month, boolean showDate, int rimWidth,
                                         int accentColor, Context context) {
        Bitmap bitmap = Bitmap.createBitmap(Math.round(width * scale), Math.round(height * scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float cx = bitmap.getWidth() / 2f;
        float cy = bitmap.getHeight() / 2f;
        float r = Math.min(cx, cy) - (rimWidth + 1) * scale;

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        if (faceColor != Color.TRANSPARENT) {
            paint.setColor(faceColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
        paint.setColor(accentColor);

        if (rimWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(rimWidth * scale);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // Long marks at the hours, short marks at the minutes
        if (showMarks) {
            for (int i = 0; i < 60; i++) {
                boolean isHour = i % 5 == 0;
                paint.setStrokeWidth((isHour ? 2.5f : 1f) * scale);
                float inner = r - (isHour ? longMark : shortMark) * scale;
                double a = Math.toRadians(i * 6);
                canvas.drawLine(cx + (float) Math.sin(a) * inner, cy - (float) Math.cos(a) * inner,
                        cx + (float) Math.sin(a) * r, cy - (float) Math.cos(a) * r, paint);
            }
        }

        if (showDate) {
            paint.setTextSize(8 * scale);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(day + " " + month, cx, cy + r * 0.5f, paint);
        }

        if (showHands) {
            drawHand(canvas, paint, cx, cy, ((hour % 12) + minute / 60f) * 30f, r * 0.5f, 4f * scale);
            drawHand(canvas, paint, cx, cy, minute * 6f, r * 0.75f, 2.5f * scale);
            canvas.drawCircle(cx, cy, 3f * scale, paint);
        }
        return bitmap;
    }

    // degrees run clockwise from 12 o'clock
    private static void drawHand(Canvas canvas, Paint paint, float cx, float cy, float degrees, float length, float thickness) {
        double a = Math.toRadians(degrees);
        paint.setStrokeWidth(thickness);
        canvas.drawLine(cx, cy, cx + (float) Math.sin(a) * length, cy - (float) Math.cos(a) * length, paint);
    }
}
