/*
 * Shows a dialog of six radio buttons numbered 0 to 5, at most one of which is checked at a time.
 * tempTheme starts as Global.selectedTheme and is overwritten by setTheme on every radio click;
 * setTheme clears all six buttons before checking the one that matches. The dialog's background
 * and the OK and CANCEL text colors follow Global.selectedTheme as read when the view is created.
 * OK and CANCEL each close the dialog.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentThemeSelector extends DialogFragment {

    /**
     * Choice being edited in the dialog: it holds Global.selectedTheme until a radio button is
     * clicked, then holds that button's index.
     */
    private int tempTheme;

    private TableRow tr0,tr1,tr2,tr3,tr4,tr5,tr6,tr7,tr8,tr9;
    private TextView tv0,tv1,tv2,tv3,tv4,tv5,tv6,tv7,tv8,tv9;
    private TextView tvFont0,tvFont1,tvFont2,tvFont3,tvFont4,tvFont5,tvFont6,tvFont7,tvFont8,tvFont9;
    private RadioButton r0,r1,r2,r3,r4,r5,r6,r7,r8,r9;
    private TextView textOK, textCANCEL;
    private ConstraintLayout backLayout;

    public FragmentThemeSelector() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_theme_selector, container, false);
        // Must come before the dialog's content is added to its window; requesting it later throws
        // an AndroidRuntimeException.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme10);

        // Copied before setTheme(tempTheme) below, so the initial check reflects the current
        // global choice.
        tempTheme=Global.selectedTheme;

        tr0=(TableRow)v.findViewById(R.id.tableRow0);
        tr1=(TableRow)v.findViewById(R.id.tableRow1);
        tr2=(TableRow)v.findViewById(R.id.tableRow2);
        tr3=(TableRow)v.findViewById(R.id.tableRow3);
        tr4=(TableRow)v.findViewById(R.id.tableRow4);
        tr5=(TableRow)v.findViewById(R.id.tableRow5);

        r0=(RadioButton) v.findViewById(R.id.radio0);
        r1=(RadioButton) v.findViewById(R.id.radio1);
        r2=(RadioButton) v.findViewById(R.id.radio2);
        r3=(RadioButton) v.findViewById(R.id.radio3);
        r4=(RadioButton) v.findViewById(R.id.radio4);
        r5=(RadioButton) v.findViewById(R.id.radio5);

        textOK=(TextView)v.findViewById(R.id.textOK);
        textCANCEL=(TextView)v.findViewById(R.id.textCANCEL);

        backLayout = v.findViewById(R.id.backLayout);

        // Themes 10 to 14 get their own light background, and all five use the accent10 color for
        // OK and CANCEL; any other value gets a white background and black button text.
        switch (Global.selectedTheme)
        {
            case 10:backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor10light));
                    textOK.setTextColor(getResources().getColor(R.color.accent10));
                    textCANCEL.setTextColor(getResources().getColor(R.color.accent10));break;
            case 11:backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor11light));
                textOK.setTextColor(getResources().getColor(R.color.accent10));
                textCANCEL.setTextColor(getResources().getColor(R.color.accent10));break;
            case 12:backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor12light));
                textOK.setTextColor(getResources().getColor(R.color.accent10));
                textCANCEL.setTextColor(getResources().getColor(R.color.accent10));break;
            case 13:backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor13light));
                textOK.setTextColor(getResources().getColor(R.color.accent10));
                textCANCEL.setTextColor(getResources().getColor(R.color.accent10));break;
            case 14:backLayout.setBackgroundColor(getResources().getColor(R.color.themeColor14light));
                textOK.setTextColor(getResources().getColor(R.color.accent10));
                textCANCEL.setTextColor(getResources().getColor(R.color.accent10));break;
            default:backLayout.setBackgroundColor(getResources().getColor(R.color.fullWhite));
                textOK.setTextColor(getResources().getColor(R.color.textFullBlack));
                textCANCEL.setTextColor(getResources().getColor(R.color.textFullBlack));break;
        }


        // Checks the button matching the current choice. A Global.selectedTheme outside 0 to 5,
        // such as 10, leaves every button unchecked while tempTheme keeps that value.
        setTheme(tempTheme);
        // Each listener passes its own fixed index, so these six blocks decide which number each
        // radio stands for.
        r0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(0);
            }
        });
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(1);
            }
        });
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(2);
            }
        });
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(3);
            }
        });
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(4);
            }
        });
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTheme(5);
            }
        });

        // Both actions end in dismiss(), which closes the dialog and removes this fragment.
        textOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textCANCEL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        getDialog().setTitle(R.string.strBackground);
        return v;
    }


    /**
     * Clears all six buttons and then checks only the one whose index equals iTheme, so exactly
     * one is checked for 0 to 5 and none for any other value; the argument is stored in tempTheme
     * either way. It uses the r0 to r5 fields, so it throws a NullPointerException if called
     * before onCreateView has looked them up.
     */
    public void setTheme(int iTheme){
        r0.setChecked(false);
        r1.setChecked(false);
        r2.setChecked(false);
        r3.setChecked(false);
        r4.setChecked(false);
        r5.setChecked(false);

        if(iTheme==0)r0.setChecked(true);
        if(iTheme==1)r1.setChecked(true);
        if(iTheme==2)r2.setChecked(true);
        if(iTheme==3)r3.setChecked(true);
        if(iTheme==4)r4.setChecked(true);
        if(iTheme==5)r5.setChecked(true);

        tempTheme=iTheme;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
