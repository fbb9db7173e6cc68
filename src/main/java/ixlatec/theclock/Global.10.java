package ixlatec.theclock;
import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

public class Global {

    /**
     * Plain static fields with no synchronization, shared by every caller in the process. They
     * start at 0 or default arrays in each new process, so any saved choice has to be copied back
     * into them.
     */
    public static int nightSelectedAccent;
    public static int selectedAccent;
    public static int totalThemeCount;
    /**
     * Sized 100, but loadThemePresets fills only indices 0..70. A selectedTheme of 71..99 reads
     * false or 0 instead of failing, and 100 or more throws ArrayIndexOutOfBoundsException.
     */
    public static boolean[] isThemeDark = new boolean[100];
    public static boolean[] isThemeWhite = new boolean[100];
    public static int[] themeHeader = new int[100];
    public static int[] themePresetAccent = new int[100];
    public static boolean[] isThemeFree = new boolean[100];
    public static int[] themeDarkBackground = new int[100];

    public static int nightThemeAccentArray[] = new int[30];
    public static int appThemeAccentArray[] = new int[7];
    public static int alarmBackgroundTextColorArray[] = new int[7];
    public static int selectedTheme;

    /**
     * Options 1 and every unknown value both give textFullBlack, so an invalid option is
     * indistinguishable from option 1. mapClockBackgroundOverlay maps the same way.
     */
    public static int mapClockFaceOverlay(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                // accentIndex must be in 0..29 (the length of nightThemeAccentArray) or this
                // throws. An entry that was never written returns 0.
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.darkClockGreen);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    public static int mapClockBackgroundOverlay(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.darkClockGreen);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * The same mapping as the face overlay, except option 4 gives clockHandBrown instead of
     * darkClockGreen.
     */
    public static int mapNightClockHandsColor(Context context, int colorOption, int accentIndex) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                return nightThemeAccentArray[accentIndex];

            case 4:
                return ContextCompat.getColor(context, R.color.clockHandBrown);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    public static int mapNightClockSecondHandsColor(Context context, int colorOption) {
        switch (colorOption) {
            case 1:
                return ContextCompat.getColor(context, R.color.bedtimecolor);

            case 2:
                return ContextCompat.getColor(context, R.color.acikgri);

            case 3:
                // Option 3 uses the global nightSelectedAccent rather than a parameter. The result
                // therefore changes whenever that field does, and it must lie in 0..29.
                return nightThemeAccentArray[nightSelectedAccent];

            case 4:
                return ContextCompat.getColor(context, R.color.googleblue);

            default:
                return ContextCompat.getColor(context, R.color.textFullBlack);
        }
    }

    /**
     * Must run before any lookup in this class. Until then every table holds Java defaults (false
     * and 0), and a colour of 0 is fully transparent. Calling it again simply rewrites the same
     * values.
     */
    public static void loadThemePresets(Context context) {
        totalThemeCount = 16;




        isThemeDark[0] = false;
        isThemeDark[1] = false;
        isThemeDark[2] = false;
        isThemeDark[3] = false;
        isThemeDark[4] = false;
        isThemeDark[5] = false;
        isThemeDark[6] = false;
        isThemeDark[7] = false;
        isThemeDark[8] = false;
        isThemeDark[9] = false;
        isThemeDark[10] = true;
        isThemeDark[11] = true;
        isThemeDark[12] = true;
        isThemeDark[13] = true;
        isThemeDark[14] = true;
        isThemeDark[15] = false;
        isThemeDark[16] = false;
        isThemeDark[17] = false;
        isThemeDark[18] = true;
        isThemeDark[19] = true;
        isThemeDark[20] = true;
        isThemeDark[21] = false;
        isThemeDark[22] = false;
        isThemeDark[23] = false;
        isThemeDark[24] = false;
        isThemeDark[25] = false;
        isThemeDark[26] = false;
        isThemeDark[27] = false;
        isThemeDark[28] = false;
        isThemeDark[29] = false;
        isThemeDark[30] = true;
        isThemeDark[31] = true;
        isThemeDark[32] = false;
        isThemeDark[33] = false;
        isThemeDark[34] = false;
        isThemeDark[35] = false;
        isThemeDark[36] = false;
        isThemeDark[37] = true;
        isThemeDark[38] = false;
        isThemeDark[39] = true;
        isThemeDark[40] = true;
        isThemeDark[41] = false;
        isThemeDark[42] = false;
        isThemeDark[43] = false;
        isThemeDark[44] = false;
        isThemeDark[45] = false;
        isThemeDark[46] = false;
        isThemeDark[47] = false;
        isThemeDark[48] = false;
        isThemeDark[49] = false;
        isThemeDark[50] = false;
        isThemeDark[51] = false;
        isThemeDark[52] = false;
        isThemeDark[53] = false;
        isThemeDark[54] = false;
        isThemeDark[55] = false;
        isThemeDark[56] = false;
        isThemeDark[57] = false;
        isThemeDark[58] = false;
        isThemeDark[59] = true;
        isThemeDark[60] = true;
        isThemeDark[61] = true;
        isThemeDark[62] = false;
        isThemeDark[63] = true;
        isThemeDark[64] = false;
        isThemeDark[65] = false;
        isThemeDark[66] = false;
        isThemeDark[67] = false;
        isThemeDark[68] = false;
        isThemeDark[69] = false;
        isThemeDark[70] = false;




        isThemeWhite[0] = true;
        isThemeWhite[1] = false;
        isThemeWhite[2] = false;
        isThemeWhite[3] = false;
        isThemeWhite[4] = false;
        isThemeWhite[5] = false;
        isThemeWhite[6] = false;
        isThemeWhite[7] = false;
        isThemeWhite[8] = false;
        isThemeWhite[9] = true;
        isThemeWhite[10] = false;
        isThemeWhite[11] = false;
        isThemeWhite[12] = false;
        isThemeWhite[13] = false;
        isThemeWhite[14] = false;
        isThemeWhite[15] = false;
        isThemeWhite[16] = false;
        isThemeWhite[17] = false;
        isThemeWhite[18] = false;
        isThemeWhite[19] = false;
        isThemeWhite[20] = false;
        isThemeWhite[21] = true;
        isThemeWhite[22] = false;
        isThemeWhite[23] = false;
        isThemeWhite[24] = false;
        isThemeWhite[25] = true;
        isThemeWhite[26] = false;
        isThemeWhite[27] = false;
        isThemeWhite[28] = false;
        isThemeWhite[29] = false;
        isThemeWhite[30] = false;
        isThemeWhite[31] = false;
        isThemeWhite[32] = true;
        isThemeWhite[33] = true;
        isThemeWhite[34] = false;
        isThemeWhite[35] = false;
        isThemeWhite[36] = false;
        isThemeWhite[37] = false;
        isThemeWhite[38] = true;
        isThemeWhite[39] = false;
        isThemeWhite[40] = false;
        isThemeWhite[41] = false;
        isThemeWhite[42] = false;
        isThemeWhite[43] = false;
        isThemeWhite[44] = false;
        isThemeWhite[45] = true;
        isThemeWhite[46] = false;
        isThemeWhite[47] = false;
        isThemeWhite[48] = false;
        isThemeWhite[49] = false;
        isThemeWhite[50] = false;
        isThemeWhite[51] = false;
        isThemeWhite[52] = false;
        isThemeWhite[53] = false;
        isThemeWhite[54] = false;
        isThemeWhite[55] = false;
        isThemeWhite[56] = false;
        isThemeWhite[57] = true;
        isThemeWhite[58] = false;
        isThemeWhite[59] = false;
        isThemeWhite[60] = false;
        isThemeWhite[61] = false;
        isThemeWhite[62] = false;
        isThemeWhite[63] = false;
        isThemeWhite[64] = true;
        isThemeWhite[65] = false;
        isThemeWhite[66] = false;
        isThemeWhite[67] = false;
        isThemeWhite[68] = false;
        isThemeWhite[69] = false;
        isThemeWhite[70] = false;




        // Values must stay within 0..6. They select one of the seven accent styles in
        // setAccentColor, ConvertToAccentColor and appThemeAccentArray. For example, theme 8
        // presets accent 6 and theme 1 presets accent 0.
        themePresetAccent[0] = 1;
        themePresetAccent[1] = 0;
        themePresetAccent[2] = 1;
        themePresetAccent[3] = 0;
        themePresetAccent[4] = 3;
        themePresetAccent[5] = 4;
        themePresetAccent[6] = 5;
        themePresetAccent[7] = 0;
        themePresetAccent[8] = 6;
        themePresetAccent[9] = 2;
        themePresetAccent[10] = 0;
        themePresetAccent[11] = 0;
        themePresetAccent[12] = 0;
        themePresetAccent[13] = 3;
        themePresetAccent[14] = 4;
        themePresetAccent[15] = 2;
        themePresetAccent[16] = 0;
        themePresetAccent[17] = 0;
        themePresetAccent[18] = 6;
        themePresetAccent[19] = 1;
        themePresetAccent[20] = 0;
        themePresetAccent[21] = 1;
        themePresetAccent[22] = 5;
        themePresetAccent[23] = 0;
        themePresetAccent[24] = 2;
        themePresetAccent[25] = 1;
        themePresetAccent[26] = 5;
        themePresetAccent[27] = 3;
        themePresetAccent[28] = 3;
        themePresetAccent[29] = 0;
        themePresetAccent[30] = 6;
        themePresetAccent[31] = 1;
        themePresetAccent[32] = 1;
        themePresetAccent[33] = 5;
        themePresetAccent[34] = 0;
        themePresetAccent[35] = 0;
        themePresetAccent[36] = 0;
        themePresetAccent[37] = 0;
        themePresetAccent[38] = 5;
        themePresetAccent[39] = 0;
        themePresetAccent[40] = 4;
        themePresetAccent[41] = 4;
        themePresetAccent[42] = 6;
        themePresetAccent[43] = 3;
        themePresetAccent[44] = 0;
        themePresetAccent[45] = 2;
        themePresetAccent[46] = 2;
        themePresetAccent[47] = 5;
        themePresetAccent[48] = 0;
        themePresetAccent[49] = 1;
        themePresetAccent[50] = 0;
        themePresetAccent[51] = 0;
        themePresetAccent[52] = 0;
        themePresetAccent[53] = 0;
        themePresetAccent[54] = 0;
        themePresetAccent[55] = 0;
        themePresetAccent[56] = 0;
        themePresetAccent[57] = 1;
        themePresetAccent[58] = 5;
        themePresetAccent[59] = 0;
        themePresetAccent[60] = 1;
        themePresetAccent[61] = 3;
        themePresetAccent[62] = 0;
        themePresetAccent[63] = 0;
        themePresetAccent[64] = 5;
        themePresetAccent[65] = 5;
        themePresetAccent[66] = 2;
        themePresetAccent[67] = 5;
        themePresetAccent[68] = 0;
        themePresetAccent[69] = 1;
        themePresetAccent[70] = 0;




        // Themes 0-14 and 62-65 are free, and all other filled entries are false. Indices above 70
        // are never written, so they also read as false.
        isThemeFree[0] = true;
        isThemeFree[1] = true;
        isThemeFree[2] = true;
        isThemeFree[3] = true;
        isThemeFree[4] = true;
        isThemeFree[5] = true;
        isThemeFree[6] = true;
        isThemeFree[7] = true;
        isThemeFree[8] = true;
        isThemeFree[9] = true;
        isThemeFree[10] = true;
        isThemeFree[11] = true;
        isThemeFree[12] = true;
        isThemeFree[13] = true;
        isThemeFree[14] = true;
        isThemeFree[15] = false;
        isThemeFree[16] = false;
        isThemeFree[17] = false;
        isThemeFree[18] = false;
        isThemeFree[19] = false;
        isThemeFree[20] = false;
        isThemeFree[21] = false;
        isThemeFree[22] = false;
        isThemeFree[23] = false;
        isThemeFree[24] = false;
        isThemeFree[25] = false;
        isThemeFree[26] = false;
        isThemeFree[27] = false;
        isThemeFree[28] = false;
        isThemeFree[29] = false;
        isThemeFree[30] = false;
        isThemeFree[31] = false;
        isThemeFree[32] = false;
        isThemeFree[33] = false;
        isThemeFree[34] = false;
        isThemeFree[35] = false;
        isThemeFree[36] = false;
        isThemeFree[37] = false;
        isThemeFree[38] = false;
        isThemeFree[39] = false;
        isThemeFree[40] = false;
        isThemeFree[41] = false;
        isThemeFree[42] = false;
        isThemeFree[43] = false;
        isThemeFree[44] = false;
        isThemeFree[45] = false;
        isThemeFree[46] = false;
        isThemeFree[47] = false;
        isThemeFree[48] = false;
        isThemeFree[49] = false;
        isThemeFree[50] = false;
        isThemeFree[51] = false;
        isThemeFree[52] = false;
        isThemeFree[53] = false;
        isThemeFree[54] = false;
        isThemeFree[55] = false;
        isThemeFree[56] = false;
        isThemeFree[57] = false;
        isThemeFree[58] = false;
        isThemeFree[59] = false;
        isThemeFree[60] = false;
        isThemeFree[61] = false;
        isThemeFree[62] = true;
        isThemeFree[63] = true;
        isThemeFree[64] = true;
        isThemeFree[65] = true;
        isThemeFree[66] = false;
        isThemeFree[67] = false;
        isThemeFree[68] = false;
        isThemeFree[69] = false;
        isThemeFree[70] = false;

        // Each TypedArray is recycled as soon as its loop finishes. It must not be read after
        // recycle(), and skipping recycle() keeps the pooled array from being reused. A missing or
        // non-resource entry yields the default 0 given to getResourceId/getColor.
        TypedArray tArr = context.getResources().obtainTypedArray(R.array.themeHeaders);
        for (int x = 0; x < tArr.length(); x++) {
            themeHeader[x] = tArr.getResourceId(x, 0);
        }
        tArr.recycle();


        TypedArray bgArr = context.getResources().obtainTypedArray(R.array.themeDarkBackgroundArray);
        for (int x = 0; x < bgArr.length(); x++) {
            themeDarkBackground[x] = bgArr.getColor(x, 0);
        }
        bgArr.recycle();

        TypedArray accArr = context.getResources().obtainTypedArray(R.array.appThemeAccentColors);
        // appThemeAccentArray holds 7 slots, so this loop throws ArrayIndexOutOfBoundsException if
        // the appThemeAccentColors resource ever has more than 7 entries. The same holds for
        // alarmBackgroundTextColors below. The header and dark background loops allow up to 100.
        for (int x = 0; x < accArr.length(); x++) {
            appThemeAccentArray[x] = accArr.getColor(x, 0);
        }
        accArr.recycle();


        TypedArray alarmColor = context.getResources().obtainTypedArray(R.array.alarmBackgroundTextColors);
        for (int x = 0; x < alarmColor.length(); x++) {
            alarmBackgroundTextColorArray[x] = alarmColor.getColor(x, 0);
        }
        alarmColor.recycle();
    }

    public static int mapThemeDarkBackground(int themeIndex) {
        // Only the themes listed here get a background other than slot 0. Every other index,
        // including dark theme 10, falls through to slot 0, so cases 60 and 63 give the same
        // result as the default. The slots index themeDarkBackground, so themeDarkBackgroundArray
        // must have at least 5 entries. Missing ones stay 0, which as an ARGB int is fully
        // transparent.
        switch (themeIndex) {
            case 11:
                return themeDarkBackground[1];
            case 12:
                return themeDarkBackground[2];
            case 13:
                return themeDarkBackground[3];
            case 14:
                return themeDarkBackground[4];
            case 19:
                return themeDarkBackground[1];
            case 20:
                return themeDarkBackground[4];
            case 29:
                return themeDarkBackground[1];
            case 30:
                return themeDarkBackground[3];
            case 31:
                return themeDarkBackground[1];
            case 39:
                return themeDarkBackground[2];
            case 40:
                return themeDarkBackground[4];
            case 59:
                return themeDarkBackground[1];
            case 60:
                return themeDarkBackground[0];
            case 61:
                return themeDarkBackground[3];
            case 63:
                return themeDarkBackground[0];
            default:
                return themeDarkBackground[0];
        }
    }

    public static void setActivityTheme(Context context) {

        // The dark cases here (10-14, 18-20, 30, 31, 37, 39, 40, 59-61, 63) are exactly the
        // indices where isThemeDark is true. The AppThemeWhite0 cases (0, 9, 21, 25, 32, 33, 38,
        // 45, 57, 64) are exactly the indices where isThemeWhite is true. Adding or moving a theme
        // means changing both places together. A selectedTheme outside 0..65 matches no case, so
        // the context keeps whatever theme it already had.
        switch (selectedTheme) {

            case 0://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 1://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 2://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 3://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 4://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 5://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 6://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 7://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 8://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 9://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 10://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 11://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 12://dark
                context.setTheme(R.style.AppThemeDark12);
                break;

            case 13://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 14://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 15://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 16://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 17://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 18://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 19://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 20://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 21://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 22://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 23://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 24://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 25://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 26://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 27://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 28://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 29://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 30://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 31://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 32://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 33://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 34://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 35://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 36://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 37://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 38://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 39://dark
                context.setTheme(R.style.AppThemeDark12);
                break;

            case 40://dark
                context.setTheme(R.style.AppThemeDark14);
                break;

            case 41://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 42://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 43://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 44://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 45://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 46://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 47://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 48://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 49://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 50://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 51://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 52://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 53://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 54://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 55://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 56://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 57://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 58://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 59://dark
                context.setTheme(R.style.AppThemeDark11);
                break;

            case 60://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 61://dark
                context.setTheme(R.style.AppThemeDark13);
                break;

            case 62://white
                context.setTheme(R.style.AppThemeLight);
                break;

            case 63://dark
                context.setTheme(R.style.AppThemeDark10);
                break;

            case 64://white
                context.setTheme(R.style.AppThemeWhite0);
                break;

            case 65://white
                context.setTheme(R.style.AppThemeLight);
                break;

        }
    }


    public static void setHeaderImage(ImageView headerImage) {

        // selectedTheme must index a filled header. Positions past the length of the themeHeaders
        // resource still hold 0.
        headerImage.setImageResource(themeHeader[selectedTheme]);
    }

    public static void setDatePickerHeader(LinearLayout headerImage) {

        headerImage.setBackgroundResource(themeHeader[selectedTheme]);
    }

    public static void setAccentColor(Context context) {

        // applyStyle with force true lets the accent style replace attributes the current theme
        // already defines. A selectedAccent outside 0..6 applies nothing and keeps the theme's own
        // accent.
        switch (selectedAccent) {
            case 0:
                context.getTheme().applyStyle(R.style.AccentStyle0, true);
                break;

            case 1:
                context.getTheme().applyStyle(R.style.AccentStyle1, true);
                break;

            case 2:
                context.getTheme().applyStyle(R.style.AccentStyle2, true);
                break;

            case 3:
                context.getTheme().applyStyle(R.style.AccentStyle3, true);
                break;

            case 4:
                context.getTheme().applyStyle(R.style.AccentStyle4, true);
                break;

            case 5:
                context.getTheme().applyStyle(R.style.AccentStyle5, true);
                break;

            case 6:
                context.getTheme().applyStyle(R.style.AccentStyle6, true);
                break;
        }

    }


    public static void setCardViewBackground(Context context, CardView cardview) {

        // The dark/light choice comes from isThemeDark, so a theme marked dark there but not
        // listed in mapThemeDarkBackground gets slot 0's colour.
        if (isThemeDark[selectedTheme]) {

            cardview.setCardBackgroundColor(mapThemeDarkBackground(selectedTheme));
        } else {

            cardview.setCardBackgroundColor(context.getResources().getColor(R.color.fullWhite));
        }

    }

    /**
     * A code outside 0..6 leaves accentColor at 0, which a caller gets back as a transparent
     * colour, not an error.
     */
    public static int ConvertToAccentColor(Context context, int argaccentColor) {

        int accentColor = 0;

        switch (argaccentColor) {
            case 0:
                accentColor = ContextCompat.getColor(context, R.color.accentColor0);
                break;

            case 1:
                accentColor = ContextCompat.getColor(context, R.color.accentColor1);
                break;

            case 2:
                accentColor = ContextCompat.getColor(context, R.color.accentColor2);
                break;

            case 3:
                accentColor = ContextCompat.getColor(context, R.color.accentColor3);
                break;

            case 4:
                accentColor = ContextCompat.getColor(context, R.color.accentColor4);
                break;

            case 5:
                accentColor = ContextCompat.getColor(context, R.color.accentColor5);
                break;

            case 6:
                accentColor = ContextCompat.getColor(context, R.color.accentColor6);
                break;

        }

        return accentColor;

    }

    /**
     * Hand colour codes here run 4..9. They are not the 1..4 option codes used by
     * mapNightClockHandsColor. Any code outside 4..9 returns 0, a transparent colour, rather than
     * a fallback.
     */
    public static int getNightHandOverlay(Context context, int argHandColor) {

        switch (argHandColor) {


            case 4:
                return ContextCompat.getColor(context, R.color.textFullBlack);

            case 5:
                return ContextCompat.getColor(context, R.color.grey400);

            case 6:
                return ContextCompat.getColor(context, R.color.accentColor3);

            case 7:
                return ContextCompat.getColor(context, R.color.accentColor4);

            case 8:
                return ContextCompat.getColor(context, R.color.accentColor5);

            case 9:
                return ContextCompat.getColor(context, R.color.accentColor6);

            default:
                return 0;
        }

    }

    /**
     * Second hand codes run 1..6, a different numbering from getNightHandOverlay. Anything else
     * returns 0.
     */
    public static int getNightSecondHandOverlay(Context context, int argSecondHandColor) {

        switch (argSecondHandColor) {


            case 1:
                return ContextCompat.getColor(context, R.color.bedtimecolor);

            case 2:
                return ContextCompat.getColor(context, R.color.grey400);

            case 3:
                return ContextCompat.getColor(context, R.color.accentColor3);

            case 4:
                return ContextCompat.getColor(context, R.color.accentColor4);

            case 5:
                return ContextCompat.getColor(context, R.color.accentColor5);

            case 6:
                return ContextCompat.getColor(context, R.color.accentColor6);

            default:
                return 0;
        }
    }

}
