/*
 * Draws an analog clock face with hour, minute and second hands, refreshed about twice a second,
 * using colours chosen from the app's selected accent and theme. Pixel sizes are measured once, on
 * the first onDraw, from the view's width and height, and stored in fields that every draw helper
 * reads. Each onDraw recolours the shared Paint objects from Global, then paints layers in a fixed
 * order: outer circle, numerals, hour and minute hands, second hand, centre dot, tick marks. Hand
 * angles come from Calendar at draw time, in units of sixtieths of a turn.
 */
package ixlatec.theclock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClockViewGMT extends View {
    /**
     * Set at the end of initClock, so sizes come from the first draw only and are not recomputed
     * if the view later changes size.
     */
    private boolean isInit;
    private int width = 0;
    private int padding = 0;
    private int fontSize = 0;
    private int fontSizeGMT = 0;

    private int numeralSpacing = 0;
    /**
     * Lengths cut from the radius: handTruncation shortens every hand, hourHandTruncation shortens
     * the hour hand further.
     */
    private int handTruncation,hourHandTruncation;
    private int radius = 0;
    private Paint paintAkrepYelkovan,paintGradientCircle;
    private int height;
    private Rect rect = new Rect();
    private double numeralTruncation;
    private Paint paintRakamlar,paintOuterCircle,paintGMT,paintSaniye,paintMerkezDaire,paintFiveMinTicks,paintOneMinTicks;
    /**
     * Face labels; drawNumeral derives each label's angle from its value.
     */
    private int[] numbers = {1,2,3,4,5,6,7,8,9,10,11,12};

    public ClockViewGMT(Context context) {
        super(context);
    }

    public ClockViewGMT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockViewGMT(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Worked example for a 600x600 view: min 600, fontSize (600/12)*1.2 = 60, radius 600/2-25 =
     * 275, handTruncation 42, hourHandTruncation 85.
     */
    private void initClock() {
        height = getHeight();
        width = getWidth();
        padding = 25;
        // The local fontSize is 10sp in pixels and only seeds fontSizeGMT; the field of the same
        // name is set two lines below from the view size.
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics());
        int min = Math.min(height, width);
        this.fontSizeGMT = fontSize;
        // Integer division happens before the 1.2 scale, so a 500px view gives 41*1.2 = 49, not
        // 50.
        this.fontSize = (int)((min / 12)*1.2f   );
        this.fontSizeGMT = (int)(fontSizeGMT * 1.0f);
        // Padding keeps the outer ring, drawn at 1.04 times the radius, plus its shadow inside the
        // view bounds.
        radius = min / 2 - padding;
        handTruncation = min / 14;
        numeralTruncation =Math.min(height,width)/19;

        hourHandTruncation = min / 7;
        paintAkrepYelkovan = new Paint();
        paintSaniye = new Paint();

        paintOuterCircle = new Paint();
        paintRakamlar = new Paint();
        paintGMT = new Paint();
        paintMerkezDaire = new Paint();
        paintFiveMinTicks = new Paint();
        paintOneMinTicks  = new Paint();
        paintGradientCircle = new Paint();
        isInit = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizing needs getWidth and getHeight, which are only meaningful after layout, so it is
        // deferred to the first draw.
        if (!isInit) {
            initClock();
        }

        // Accent colours the second hand and centre dot; a value outside 0 to 6 leaves both with
        // their earlier colour.
        switch (Global.selectedAccent) {
            case 0:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor0));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor0));
                break;
            case 1:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor1));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor1));
                break;
            case 2:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor2));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor2));
                break;
            case 3:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor3));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor3));
                break;
            case 4:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor4));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor4));
                break;
            case 5:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor5));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor5));
                break;
            case 6:
                paintSaniye.setColor(getResources().getColor(R.color.accentColor6));
                paintMerkezDaire.setColor(getResources().getColor(R.color.accentColor6));
                break;
        }

        // In the light branch the hand paint is not set here; the checks below may still set it.
        if(Global.isThemeDark[Global.selectedTheme]) {
            paintFiveMinTicks.setColor(getResources().getColor(R.color.kremRengi));
            paintAkrepYelkovan.setColor(getResources().getColor(R.color.kremRengi));
            paintRakamlar.setColor(getResources().getColor(R.color.kremRengi));
            paintOneMinTicks.setColor(getResources().getColor(R.color.kremRengi));
            paintOuterCircle.setColor(getResources().getColor(R.color.grey400));
        } else {
            paintFiveMinTicks.setColor(getResources().getColor(R.color.OuterCircleRengi));
            paintOneMinTicks.setColor(getResources().getColor(R.color.OuterCircleRengi));
            paintRakamlar.setColor(getResources().getColor(R.color.RakamlarRengi));
            paintOuterCircle.setColor(getResources().getColor(R.color.acikgri));
        }



        // Checks run in order and the last one that matches wins, so the per-theme switch below
        // can override this.
        if(Global.isThemeWhite[Global.selectedTheme]) {
            paintAkrepYelkovan.setColor(getResources().getColor(R.color.textFullBlack));
        }


        // Themes 1 to 8 each have their own hand colour; other values keep the colour picked
        // above.
        switch (Global.selectedTheme) {
            case 1:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor1));
                break;
            case 2:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor2));
                break;
            case 3:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor3));
                break;
            case 4:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor4));
                break;
            case 5:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor5));
                break;
            case 6:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor6));
                break;
            case 7:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor7));
                break;
            case 8:
                paintAkrepYelkovan.setColor(getResources().getColor(R.color.themeMainColor8));
                break;
        }
        paintGradientCircle.setStrokeWidth((float)(radius*0.08));
        // Gradient centred on the face that repeats every 0.213 of the radius between two greys.
        Shader shader = new RadialGradient(width/2,height/2, radius*0.213f, getResources().getColor(R.color.grey400),getResources().getColor(R.color.acikgri), Shader.TileMode.REPEAT);
        paintGradientCircle.setShader(shader);
        // Layer order matters: the ticks are drawn last, so they sit on top of the circle and
        // hands.
        drawCircle(canvas);
        drawNumeral(canvas);
        drawHandsAkrepYelkovan(canvas);
        drawHandsSaniye(canvas);
        drawCenter(canvas);
        drawFiveMinTicks(canvas);
        // Schedules the next frame so the second hand keeps moving without any outside timer.
        postInvalidateDelayed(500);
        invalidate();
    }

    /**
     * loc is a position in sixtieths of a turn, so 0 points up and 15 points right; isHour selects
     * the shorter hour length.
     */
    private void drawHandAkrepYelkovan(Canvas canvas, double loc, boolean isHour) {
        paintAkrepYelkovan.setStrokeWidth((float)(radius*0.06));
        paintAkrepYelkovan.setStyle(Paint.Style.STROKE);
        paintAkrepYelkovan.setDither(true);
        paintAkrepYelkovan.setStrokeJoin(Paint.Join.ROUND);
        paintAkrepYelkovan.setStrokeCap(Paint.Cap.ROUND);
        paintAkrepYelkovan.setPathEffect(new CornerPathEffect(3));
        paintAkrepYelkovan.setAntiAlias(true);

        // Screen y grows downward, so subtracting a quarter turn puts 0 at twelve; loc 15 gives
        // angle 0, pointing toward three.
        double angle = Math.PI * loc / 30 - Math.PI / 2;
        double ters=angle-Math.PI;
        // For the 600px example the minute hand is 275-42 = 233 px, and the hour hand is 233-85 =
        // 148 px.
        int uzunluk=(radius - handTruncation);

        if(isHour)
        {
            uzunluk=uzunluk- hourHandTruncation; //daha kısa yapsın mı yoksa ayrı bir uzunluk belirtilsin mi...
        }
        canvas.drawLine(width / 2, height / 2,
                (float) (width / 2 + Math.cos(angle)
                        * uzunluk),
                (float) (height / 2 + Math.sin(angle)
                        * uzunluk),
                paintAkrepYelkovan);
        // Short tail past the centre in the opposite direction, fixed at 20% of the radius for
        // both hands.
        canvas.drawLine(width / 2, height / 2,
                (float) (width / 2 + Math.cos(ters)
                        *(radius*0.20f)),
                (float) (height / 2 + Math.sin(ters)
                        * (radius*0.2f)),
                paintAkrepYelkovan);
    }

    /**
     * Draws 12 thick marks from 0.99 to 0.92 of the radius, then 60 thin marks from 0.99 to 0.96.
     */
    private void drawFiveMinTicks(Canvas canvas) {
        paintFiveMinTicks.setStrokeWidth((float)(radius*0.025));
        paintOneMinTicks.setStrokeWidth((float)(radius*0.015));
        paintFiveMinTicks.setAntiAlias(true);
        paintOneMinTicks.setAntiAlias(true);

        for (int i = 0; i < 60; i+=5) {
            double angle = Math.PI * i / 30 - Math.PI / 2;
            canvas.drawLine((float) (width / 2 + Math.cos(angle) * (radius-(radius*0.01f))),
                    (float) (height / 2 + Math.sin(angle) * (radius-(radius*0.01f))),
                    (float) (width / 2 + Math.cos(angle) * (radius - (radius*0.08f))),
                    (float) (height / 2 + Math.sin(angle) * (radius - (radius*0.08f))),
                    paintFiveMinTicks);
        }
        // Also runs over the five-minute positions, drawing thin marks on top of the thick ones
        // there.
        for (int i = 0; i < 60; i++) {
            double angle = Math.PI * i / 30 - Math.PI / 2;
            canvas.drawLine((float) (width / 2 + Math.cos(angle) * (radius-(radius*0.01f))),
                    (float) (height / 2 + Math.sin(angle) * (radius-(radius*0.01f))),
                    (float) (width / 2 + Math.cos(angle) * (radius - (radius*0.04f))),
                    (float) (height / 2 + Math.sin(angle) * (radius - (radius*0.04f))),
                    paintOneMinTicks);
        }
    }

    /**
     * Same geometry as the hour and minute hands, but it uses the accent paint and a thinner
     * stroke, with a tail scaled to the hand length.
     */
    private void drawHandSaniye(Canvas canvas, double loc, boolean isHour) {
        paintSaniye.setStrokeWidth((float)(radius*0.015));
        paintSaniye.setAntiAlias(true);
        double angle = Math.PI * loc / 30 - Math.PI / 2;
        double ters=angle-Math.PI;
        int uzunluk=(radius - handTruncation);

        if(isHour)
        {
            uzunluk=uzunluk- hourHandTruncation; //daha kısa yapsın mı yoksa ayrı bir uzunluk belirtilsin mi...
        }
        canvas.drawLine(width / 2, height / 2,
                (float) (width / 2 + Math.cos(angle)
                        * uzunluk),
                (float) (height / 2 + Math.sin(angle)
                        * uzunluk),
                paintSaniye);
        // Tail is 30% of this hand's length, about 70 px in the 600px example.
        canvas.drawLine(width / 2, height / 2,
                (float) (width / 2 + Math.cos(ters)
                        *(uzunluk*0.30f)),
                (float) (height / 2 + Math.sin(ters)
                        * (uzunluk*0.3f)),
                paintSaniye);
    }

    /**
     * Converts wall-clock time into the sixtieths-of-a-turn positions that drawHandAkrepYelkovan
     * expects.
     */
    private void drawHandsAkrepYelkovan(Canvas canvas) {
        Calendar cal = Calendar.getInstance();
        float hour = cal.get(Calendar.HOUR_OF_DAY);
        // Folds 13 to 23 onto 1 to 11; 0 and 12 both land at the top because 12*5 = 60 is a full
        // turn.
        hour = hour > 12 ? hour - 12 : hour;
        int dakika=cal.get(Calendar.MINUTE);

        // Adds the minute fraction so the hour hand creeps between numerals: at 15:30, (3 + 0.5)*5
        // = 17.5, which is 15 degrees past three.
        double hourFinal=hour+((dakika/60.0));
        hourFinal=(hourFinal)*5.0;

        drawHandAkrepYelkovan(canvas, (hourFinal), true);
        // Whole minutes only, so the minute hand steps once per minute rather than gliding.
        drawHandAkrepYelkovan(canvas, cal.get(Calendar.MINUTE), false );
    }

    private void drawHandsSaniye(Canvas canvas) {
        Calendar cal = Calendar.getInstance();
        float hour = cal.get(Calendar.HOUR_OF_DAY);
        // Seconds already run 0 to 59, matching the sixtieths-of-a-turn scale directly.
        drawHandSaniye(canvas, cal.get(Calendar.SECOND), false );
    }

    /**
     * Places the twelve labels on a circle at 0.77 of the radius, text centred on each point.
     */
    private void drawNumeral(Canvas canvas) {

        paintRakamlar.setTextSize(fontSize);
        // Loads the face font from app assets on every draw.
        Typeface fontFace= Typeface.createFromAsset(getResources().getAssets(),"fonts/0.ttf");
        paintRakamlar.setTypeface(fontFace);
        paintRakamlar.setAntiAlias(true);

        for (int number : numbers) {

            String number2=Global.toLocale(number);
            paintRakamlar.getTextBounds(number2, 0, number2.length(), rect);
            // Measured from three o'clock: number 3 gives 0, and 12 gives 3π/2, which points up on
            // screen.
            double angle = Math.PI / 6 * (number - 3);
            // drawText takes the left edge and the baseline, so half the measured width is
            // subtracted and half the height added to centre the label on its point.
            int x = (int) (width / 2 + Math.cos(angle) * (radius - (radius*0.23f)) - rect.width() / 2);
            int y = (int) (height / 2 + Math.sin(angle) * (radius - (radius*0.23f)) + rect.height() / 2);
            canvas.drawText(number2, x, y, paintRakamlar);
        }

        // Size scales with the radius: a 20px base at radius 275 gives 20*275*0.01 = 55 px.
        paintGMT.setTextSize((fontSizeGMT * (radius)* 0.01f));
        paintGMT.setColor((getResources().getColor(R.color.RakamlarRengi)));
        paintGMT.setAntiAlias(true);
        int x = (int) (width / 2);
        int y = (int) (height / 2);

        // Formats the current zone offset with the four-letter Z pattern in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("ZZZZ", Locale.getDefault());
        String timezone = sdf.format(new Date());
    }

    private void drawCenter(Canvas canvas) {

        paintMerkezDaire.setStyle(Paint.Style.FILL);
        // Cap covering where the hands meet, 5% of the radius.
        canvas.drawCircle(width / 2, height / 2, (radius)*0.05f, paintMerkezDaire);
    }

    /**
     * On dark themes the paint is set to stroke, giving a ring; a fresh Paint fills, giving a
     * solid disc.
     */
    private void drawCircle(Canvas canvas) {
        paintOuterCircle.setStrokeWidth((float)(radius*0.07));

        if(Global.isThemeDark[Global.selectedTheme]) {
            paintOuterCircle.setStyle(Paint.Style.STROKE);
        }

        // half-transparent black shadow
        paintOuterCircle.setShadowLayer(5.5f,6.0f,6.0f,0x80000000);
        paintOuterCircle.setAntiAlias(true);
        // Shadow is offset 6 px right and down, and the 1.04 factor sets the ring just outside the
        // tick marks.
        canvas.drawCircle(width / 2, height / 2, radius+(radius*0.04f), paintOuterCircle);
    }
    /**
     * Translucent gradient ring at 0.955 of the radius, using the shader that onDraw builds each
     * frame.
     */
    private void drawGradientCircle(Canvas canvas)
    {
        paintGradientCircle.setStyle(Paint.Style.STROKE);
        paintGradientCircle.setAlpha(120);
        paintGradientCircle.setAntiAlias(true);
        canvas.drawCircle(width/2, height/2, radius-(radius*0.045f), paintGradientCircle);
    }
}
