/*
 * Shows a feedback dialog with two actions: one opens an email app with a prefilled bug report,
 * and the other sets Global.avoidRateScreen, saves usage data and opens the app's store page.
 * Global.selectedTheme is read twice. onCreate picks the dialog style from it, and onCreateView
 * picks the background and text colors from it, so it must hold its final value before the dialog
 * is shown.
 */
package ixlatec.theclock;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

public class FeedbackFragment  extends DialogFragment {

    private Button buttonReportBugs;
    private Button buttonGiveFiveStars;

    public FeedbackFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feedbackdialog, container, false);
        // Window features must be requested before content is added to the window, which has not
        // happened yet while onCreateView runs; requesting them after that throws an
        // AndroidRuntimeException.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        ConstraintLayout backFF = v.findViewById(R.id.backLayoutFF);
        TextView textIntro= v.findViewById(R.id.textTitle);
        TextView textAmp= v.findViewById(R.id.textAmp);
        // Themes 10 to 14 each get their matching light background with white text on textAmp; any
        // other value gets a white background and black text.
        switch (Global.selectedTheme)
        {
            case 10:backFF.setBackgroundColor(getResources().getColor(R.color.themeColor10light));textAmp.setTextColor(getResources().getColor(R.color.fullWhite));break;
            case 11:backFF.setBackgroundColor(getResources().getColor(R.color.themeColor11light));textAmp.setTextColor(getResources().getColor(R.color.fullWhite));break;
            case 12:backFF.setBackgroundColor(getResources().getColor(R.color.themeColor12light));textAmp.setTextColor(getResources().getColor(R.color.fullWhite));break;
            case 13:backFF.setBackgroundColor(getResources().getColor(R.color.themeColor13light));textAmp.setTextColor(getResources().getColor(R.color.fullWhite));break;
            case 14:backFF.setBackgroundColor(getResources().getColor(R.color.themeColor14light));textAmp.setTextColor(getResources().getColor(R.color.fullWhite));break;
            default:backFF.setBackgroundColor(getResources().getColor(R.color.fullWhite));textAmp.setTextColor(getResources().getColor(R.color.textFullBlack));break;
        }

        buttonGiveFiveStars = (Button) v.findViewById(R.id.buttonRateFiveStars);
        buttonReportBugs = (Button) v.findViewById(R.id.buttonReportBugs);

        buttonReportBugs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that
                // scheme.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@clockapp.example"));
                String sDeviceName,sAndroidVersion;
                // A literal rather than a value read from the package info, so the report shows
                // this version until it is edited here.
                String sAppVersion="5.4.3";
                sDeviceName=getDeviceName();
                sAndroidVersion=Build.VERSION.RELEASE;
                // Resources.getSystem() gives the device-wide configuration, so this is the system
                // locale even when the app's own resources use another; it is appended through
                // toString, giving a form such as en_US.
                Locale currentLocale = Resources.getSystem().getConfiguration().locale;

                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bug report - Feature Suggestion");
                // The body opens with two blank lines so the user types above the device details;
                // every line break is CRLF.
                emailIntent.putExtra(Intent.EXTRA_TEXT,
                        "\r\n\r\n"+"Device: "+sDeviceName+
                            "\r\n"+"Android Version: "+sAndroidVersion+
                            "\r\n"+"App Version: "+sAppVersion+
                            "\r\n\r\n"+"Language: "+currentLocale+
                            "\r\n"+"To: Sample Developer Team "+ "\r\n\r\n");

                startActivity(Intent.createChooser(emailIntent, ""));
            }
        });

        buttonGiveFiveStars.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The flag is set before SaveToLocals.SaveUsageData runs, so that call sees the
                // new value before the user leaves for the store.
                Global.avoidRateScreen=true;
                SaveToLocals.SaveUsageData(v.getContext());

                // Built from the running package name, so the link follows whatever application id
                // the installed build has.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" +v.getContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                startActivity(goToMarket);
            }
        });

        return v;
    }

    /**
     * Returns the model alone when it already begins with the manufacturer, to avoid a doubled
     * name. For example, manufacturer Maker with model Maker 7 gives Maker 7, while model 7X gives
     * Maker 7X. The check is case-sensitive, so model maker 7 gives Maker maker 7.
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the dialog is created, so the style takes effect. Themes 10 to 14 each get
        // their own dialog style; any other value falls back to theme 10's style.
        switch (Global.selectedTheme)
        {
            case 10:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme10);break;
            case 11:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme11);break;
            case 12:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme12);break;
            case 13:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme13);break;
            case 14:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme14);break;
            default:setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAlertDialogTheme10);break;
        }
    }
}
